/*
 * Applies native scan events to the shared scan result in session.results. Each branch updates
 * through a retry loop: it reads the snapshot, builds a new ScanResult from it, and stores that
 * with compareAndSet. If another writer got there first, it rebuilds from the fresh value, which
 * is why every derived value is computed inside the loop. Kind 1 marks a stage running, 2 records
 * a stage result, 3 reports progress, 4 sets the final verdict and 5 ends the scan as failed;
 * kinds 4 and 5 first call ScanState.finish. Depth 0 stands for the whole scan, and other depths
 * map to a layer through ScanState.layerIndex.
 */
package unnamed;

import android.content.Context;

import com.lingqing.trustattestor.NativeScanCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ScanEventListener implements NativeScanCallback {
    /**
     * Shared scan state; its results holder is what every event replaces, and its helpers map
     * depths to layers and progress.
     */
    public final ScanState session;
    /**
     * Used only to look up extra info, for depth 3 results and for the end-of-scan event.
     */
    public final Context context;

    public ScanEventListener(ScanState session, Context context) {
        this.session = session;
        this.context = context;
    }

    @Override
    public final void onNativeEvent(final int kind, final int depth, final int param, final String text) {
        ScanState session = this.session;
        switch (kind) {
            // At depth 0, kind 1 resets the top-level fields to a running state with progress 0.
            // The last argument of ScanResult.copy is a mask whose set bits keep the snapshot's
            // value for that argument. 524224 clears bits 0 to 5, so the first six arguments are
            // replaced and every later field is kept.
            case 1: {
                if (depth == 0) {
                    ActionQueue results = session.results;
                    Object snapshot;
                    do {
                        snapshot = results.getValue();
                    } while (!results.compareAndSet(snapshot, ScanResult.copy((ScanResult) snapshot, KtUtils.stringAt(-2234456735742005L), KtUtils.stringAt(-2235040851294261L), VerdictLevel.RUNNING, KtUtils.stringAt(-2235058031163445L), 0, true, 0, null, null, null, null, null, null, null, null, null, null, false, null, 524224)));
                    return;
                }
                // A depth with no layer index makes this event change nothing.
                Integer layer = ScanState.layerIndex(session, depth);
                if (layer != null) {
                    // The layer is first marked as started. The path becomes the title, and the
                    // message is picked by the first of three markers the path contains, or else a
                    // prefix joined to the path. Progress is the stage's start point, progressFor
                    // with 0.
                    String path = text;
                    ActionQueue results;
                    Object snapshot;
                    do {
                        results = session.results;
                        snapshot = results.getValue();
                    } while (!results.compareAndSet(snapshot, ScanResult.copy(((ScanResult) snapshot).updateLayer(layer.intValue(), new StartUpdate(session)), path, StringsKt.contains(path, KtUtils.stringAt(-2248677372459061L), false) ? KtUtils.stringAt(-2248698847295541L) : StringsKt.contains(path, KtUtils.stringAt(-2248746091935797L), false) ? KtUtils.stringAt(-2248771861739573L) : StringsKt.contains(path, KtUtils.stringAt(-2249364567226421L), false) ? KtUtils.stringAt(-2249386042062901L) : KtUtils.stringAt(-2249471941408821L).concat(path), VerdictLevel.RUNNING, StringBuilders.buildWith(-2235096685869109L, new StringBuilder("L").append(layer), path), ScanState.progressFor(session, depth, 0), true, 0, null, null, null, null, null, null, null, null, null, null, false, null, 524224)));
                }
                return;
            }
            case 2: {
                // Mask 524261 clears only bits 1, 3 and 4, so only the message, the detail and
                // progress 150 are set; the title, level and the boolean argument are kept from
                // the snapshot.
                if (depth == 0) {
                    ActionQueue results = session.results;
                    Object snapshot;
                    while (!results.compareAndSet(snapshot = results.getValue(), ScanResult.copy((ScanResult) snapshot, null, KtUtils.stringAt(-2235135340574773L), null, KtUtils.stringAt(-2235165405345845L), 150, false, 0, null, null, null, null, null, null, null, null, null, null, false, null, 524261))) {
                    }
                    return;
                }
                Integer idx = ScanState.layerIndex(session, depth);
                if (idx != null) {
                    int layer = idx.intValue();
                    // Any non-zero param sends the stage's text to the second of two result slots.
                    boolean secondSlot = param != 0;
                    ActionQueue results;
                    Object snapshot;
                    ScanResult updated;
                    ScanSummary summary;
                    String layerName;
                    String message;
                    // Mask 521188 clears bits 0, 1, 3, 4, 10 and 11. The layer name becomes the
                    // title, and the message, detail, progress at the stage's end point
                    // (progressFor with 1000) and the summary's status and message are set;
                    // withSummary then attaches the summary itself.
                    do {
                        results = session.results;
                        snapshot = results.getValue();
                        updated = ((ScanResult) snapshot).updateLayer(layer, new ResultUpdate(secondSlot, session, text));
                        // Layer 3 also carries the extra context information
                        if (depth == 3) {
                            String info = ScanState.extraInfo(session, this.context);
                            if (info != null) {
                                updated = updated.updateLayer(layer, new ResultUpdate(session, info, secondSlot));
                            }
                        }
                        // The summary is recounted from the steps of every layer after this
                        // update; its count goes into the message, whose wording depends on the
                        // slot.
                        summary = ScanState.summarize(ScanState.countFindings(updated.steps), false);
                        layerName = (String) ScanState.layerNames.get(layer);
                        int count = summary.count;
                        StringBuilder builder = new StringBuilder();
                        if (secondSlot) {
                            StringBuilders.appendNumber(-2235255599659061L, builder, count);
                            message = StringBuilders.build(-2235302844299317L, builder);
                        } else {
                            StringBuilders.appendNumber(-2234774563321909L, builder, count);
                            message = StringBuilders.build(-2234817512994869L, builder);
                        }
                    } while (!results.compareAndSet(snapshot, ScanResult.copy(updated, layerName, message, null, StringBuilders.build(-2234838987831349L, new StringBuilder("L").append(layer)), ScanState.progressFor(session, depth, 1000), false, 0, null, null, null, summary.status, summary.message, null, null, null, null, null, false, null, 521188).withSummary(summary)));
                }
                return;
            }
            case 3: {
                // Kind 3 still runs when the depth has no layer: the layer update is skipped and
                // only the top-level fields change.
                ActionQueue results = session.results;
                Object snapshot;
                ScanResult updated;
                String groupTitle;
                String status;
                String layerLabel;
                int progress;
                // Mask 524256 clears bits 0 to 4, so the title, status, RUNNING level, detail and
                // progress are replaced, and the boolean argument is kept.
                do {
                    snapshot = results.getValue();
                    ScanResult current = (ScanResult) snapshot;
                    String label = ScanState.cleanLabel(text);
                    // param is a per-mille value capped at 1000; e.g. 1250 becomes 1000, and lower
                    // values pass unchanged.
                    int permille = RangesKt.coerceAtMost(param, 1000);
                    Integer idx = ScanState.layerIndex(session, depth);
                    updated = idx != null ? current.updateLayer(idx.intValue(), new ProgressUpdate(label, permille)) : current;
                    // A label with this prefix becomes the status as it stands. Otherwise the
                    // status is picked by the first marker found, checking the label's five
                    // markers before the current title's.
                    if (StringsKt.startsWith(label, KtUtils.stringAt(-2234873347569717L), false)) {
                        status = label;
                    } else {
                        String path = current.title;
                        if (StringsKt.contains(label, KtUtils.stringAt(-2250184905979957L), false) || StringsKt.contains(label, KtUtils.stringAt(-2250197790881845L), false) || StringsKt.contains(label, KtUtils.stringAt(-2250210675783733L), false) || StringsKt.contains(label, KtUtils.stringAt(-2250227855652917L), false) || StringsKt.contains(label, KtUtils.stringAt(-2250240740554805L), false)) {
                            status = KtUtils.stringAt(-2250257920423989L);
                        } else if (StringsKt.contains(path, KtUtils.stringAt(-2250326639900725L), false) || StringsKt.contains(path, KtUtils.stringAt(-2250348114737205L), false)) {
                            status = KtUtils.stringAt(-2250399654344757L);
                        } else if (StringsKt.contains(path, KtUtils.stringAt(-2248806221477941L), false)) {
                            status = KtUtils.stringAt(-2248831991281717L);
                        } else if (StringsKt.contains(path, KtUtils.stringAt(-2248874940954677L), false)) {
                            status = KtUtils.stringAt(-2248896415791157L);
                        } else {
                            status = KtUtils.stringAt(-2248935070496821L);
                        }
                    }
                    groupTitle = current.title;
                    if (StringsKt.isBlank(groupTitle)) {
                        groupTitle = KtUtils.stringAt(-2234886232471605L);
                    }
                    // The percentage is permille / 10 with integer division, e.g. 457 shows 45.
                    // Depth 0 uses a fixed prefix, a layer uses L and its index, and a depth with
                    // no layer keeps the old detail.
                    if (depth == 0) {
                        layerLabel = StringBuilders.buildWith(-2234933477111861L, new StringBuilder().append(KtUtils.stringAt(-2234903412340789L)).append(permille / 10), label);
                    } else if (idx != null) {
                        layerLabel = StringBuilders.buildWith(-2234972131817525L, new StringBuilder("L").append(idx).append(KtUtils.stringAt(-2234954951948341L)).append(permille / 10), label);
                    } else {
                        layerLabel = current.detail;
                    }
                    progress = current.progress;
                    // Progress never goes backwards: it becomes the larger of the stored value and
                    // this depth's progress for the permille; a negative depth keeps the stored
                    // value.
                    if (depth >= 0) {
                        progress = Math.max(progress, ScanState.progressFor(session, depth, permille));
                    }
                } while (!results.compareAndSet(snapshot, ScanResult.copy(updated, groupTitle, status, VerdictLevel.RUNNING, layerLabel, progress, false, 0, null, null, null, null, null, null, null, null, null, null, false, null, 524256)));
                return;
            }
            case 4: {
                // Any non-zero param marks the summary as incomplete.
                ScanState.finish(session);
                boolean incomplete = param != 0;
                ActionQueue results;
                Object snapshot;
                ScanResult updated;
                StatusText statusText;
                String label;
                String detail;
                // Mask 507840 clears bits 0 to 5 and 14: the verdict title, message and level, a
                // fixed detail, progress 1000 and the boolean are set, the cleaned text goes into
                // argument 14, and everything else is kept.
                do {
                    results = session.results;
                    snapshot = results.getValue();
                    ScanResult current = (ScanResult) snapshot;
                    // Extra info, if present, is written to layer 0 before findings are counted,
                    // so it takes part in the summary.
                    String info = ScanState.extraInfo(session, this.context);
                    if (info != null) {
                        current = current.updateLayer(0, new TextTransformer(session, info, 1));
                    }
                    // The count given to summarize is the larger of the depth argument and the
                    // findings counted across layers.
                    ScanSummary summary = ScanState.summarize(Math.max(depth, ScanState.countFindings(current.steps)), incomplete);
                    int count = summary.count;
                    // Any finding forces FAIL. With none, the level is FAIL only when the
                    // summary status equals the second key.
                    if (count > 0) {
                        String title = KtUtils.stringAt(-2247483371550773L);
                        StringBuilder builder = new StringBuilder();
                        StringBuilders.appendNumber(-2247504846387253L, builder, count);
                        String message = StringBuilders.build(-2247526321223733L, builder);
                        statusText = new StatusText(title, message, VerdictLevel.FAIL);
                    } else {
                        String key = KtUtils.stringAt(-2247547796060213L);
                        String status = summary.status;
                        String title = KtUtils.stringAt(Intrinsics.areEqual(status, key) ? -2247573565863989L : -2247595040700469L);
                        VerdictLevel level = Intrinsics.areEqual(status, KtUtils.stringAt(-2247616515536949L)) ? VerdictLevel.FAIL : VerdictLevel.PASS;
                        statusText = new StatusText(title, summary.message, level);
                    }
                    updated = current.withSummary(summary);
                    label = ScanState.cleanLabel(text);
                    detail = KtUtils.stringAt(-2234993606654005L);
                } while (!results.compareAndSet(snapshot, ScanResult.copy(updated, statusText.title, statusText.message, statusText.level, detail, 1000, false, 0, null, null, null, null, null, null, null, label, null, null, false, null, 507840)));
                return;
            }
            case 5: {
                // Ends the scan with FAIL and keeps the progress reached (mask bit 4 is set, so the
                // 0 below is not used). A blank text is replaced with a fixed message. The summary
                // is still computed from the layers as they stood.
                ScanState.finish(session);
                ActionQueue results;
                Object snapshot;
                ScanResult current;
                // The summary is built from the snapshot read in the same attempt, so a retry
                // recounts it.
                do {
                    results = session.results;
                    snapshot = results.getValue();
                    current = (ScanResult) snapshot;
                } while (!results.compareAndSet(snapshot, ScanResult.copy(current, KtUtils.stringAt(-2251026719569973L), StringsKt.isBlank(text) ? KtUtils.stringAt(-2234997901621301L) : text, VerdictLevel.FAIL, KtUtils.stringAt(-2251048194406453L), 0, false, 0, null, null, null, null, null, null, null, null, null, null, false, null, 524240).withSummary(ScanState.summarize(ScanState.countFindings(current.steps), false))));
                return;
            }
            // Other kinds are ignored.
            default:
                return;
        }
    }
}
