/*
 * Immutable screen state for a scan, changed only by building new instances. copy takes a bitmask
 * that chooses, field by field, between the old value and an argument. updateLayer and withSummary
 * are fixed masks over copy. equals and hashCode compare all 19 fields by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The screen state of a scan. Fields 7, 8, 9, 13, 15, 16 and 18 are slots that every update keeps.
public final class ScanResult {
    public final String title;
    public final String message;
    public final VerdictLevel verdict;
    public final String detail;
    public final int progress;
    public final boolean active;
    public final int issueCount;
    public final Object slot7;
    public final Object slot8;
    public final Object slot9;
    public final String summaryStatus;
    public final String summaryMessage;
    public final List steps;
    public final Object slot13;
    public final String finalLabel;
    public final Object slot15;
    public final Object slot16;
    public final boolean loading;
    public final Object slot18;

    public ScanResult(String title, String message, VerdictLevel verdict, String detail, int progress, boolean active, int issueCount, Object slot7, Object slot8, Object slot9, String summaryStatus, String summaryMessage, List steps, Object slot13, String finalLabel, Object slot15, Object slot16, boolean loading, Object slot18) {
        this.title = title;
        this.message = message;
        this.verdict = verdict;
        this.detail = detail;
        this.progress = progress;
        this.active = active;
        this.issueCount = issueCount;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
        this.summaryStatus = summaryStatus;
        this.summaryMessage = summaryMessage;
        this.steps = steps;
        this.slot13 = slot13;
        this.finalLabel = finalLabel;
        this.slot15 = slot15;
        this.slot16 = slot16;
        this.loading = loading;
        this.slot18 = slot18;
    }

    // Idle, with one IDLE row per layer.
    public static ScanResult initial(List<String> layerNames) {
        // Rows take their index and name in list order, with IDLE state and blank or zero values
        // for the rest.
        ArrayList steps = new ArrayList(layerNames.size());
        for (int i = 0; i < layerNames.size(); i++) {
            steps.add(new ItemData(i, layerNames.get(i), "", "", VerdictLevel.IDLE, false, 0, 0L, 0L));
        }
        // Every other field starts blank, zero, false or null.
        return new ScanResult("", "", VerdictLevel.IDLE, "", 0, false, 0, null, null, null, "", "", steps, null, "", null, null, false, null);
    }

    // A set bit i of mask keeps field i; a clear one takes the argument at position i.
    public static ScanResult copy(ScanResult s, String title, String message, VerdictLevel verdict, String detail, int progress, boolean active, int issueCount, Object slot7, Object slot8, Object slot9, String summaryStatus, String summaryMessage, List steps, Object slot13, String finalLabel, Object slot15, Object slot16, boolean loading, Object slot18, int mask) {
        // Kept fields are shared, not copied, so the old and the new state point to the same steps
        // list. A clear bit takes its argument even when that is null. Example: mask 393215 sets
        // every bit but bit 17 (131072), so only loading comes from the argument. Bits above 18
        // are ignored.
        return new ScanResult((mask & 1) != 0 ? s.title : title,
                (mask & 2) != 0 ? s.message : message,
                (mask & 4) != 0 ? s.verdict : verdict,
                (mask & 8) != 0 ? s.detail : detail,
                (mask & 16) != 0 ? s.progress : progress,
                (mask & 32) != 0 ? s.active : active,
                (mask & 64) != 0 ? s.issueCount : issueCount,
                (mask & 128) != 0 ? s.slot7 : slot7,
                (mask & 256) != 0 ? s.slot8 : slot8,
                (mask & 512) != 0 ? s.slot9 : slot9,
                (mask & 1024) != 0 ? s.summaryStatus : summaryStatus,
                (mask & 2048) != 0 ? s.summaryMessage : summaryMessage,
                (mask & 4096) != 0 ? s.steps : steps,
                (mask & 8192) != 0 ? s.slot13 : slot13,
                (mask & 16384) != 0 ? s.finalLabel : finalLabel,
                (mask & 32768) != 0 ? s.slot15 : slot15,
                (mask & 65536) != 0 ? s.slot16 : slot16,
                (mask & 131072) != 0 ? s.loading : loading,
                (mask & 262144) != 0 ? s.slot18 : slot18);
    }

    /**
     * index must lie within steps, or set throws. The list is copied, so the old state's rows stay
     * unchanged. Mask 520191 clears only bit 12 (4096), so only steps is replaced.
     */
    public ScanResult updateLayer(int index, Transformer transformer) {
        ArrayList updated = new ArrayList(steps);
        // The transformer receives the old row and returns its replacement.
        updated.set(index, transformer.apply(updated.get(index)));
        return copy(this, null, null, null, null, 0, false, 0, null, null, null, null, null, updated, null, null, null, null, false, null, 520191);
    }

    /**
     * Mask 521151 clears bits 6, 10 and 11 (64 + 1024 + 2048 = 3136), so only issueCount,
     * summaryStatus and summaryMessage take the summary's values.
     */
    public ScanResult withSummary(ScanSummary summary) {
        return copy(this, null, null, null, null, 0, false, summary.count, null, null, null, summary.status, summary.message, null, null, null, null, null, false, null, 521151);
    }

    /**
     * Boxes the fields in declaration order. equals and hashCode both go through this array, so
     * they always agree.
     */
    private Object[] values() {
        return new Object[]{title, message, verdict, detail, progress, active, issueCount, slot7, slot8, slot9, summaryStatus, summaryMessage, steps, slot13, finalLabel, slot15, slot16, loading, slot18};
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals calls equals on each element, so steps compare by list content, and a
        // boxed progress or flag compares by value.
        return other instanceof ScanResult && Arrays.equals(values(), ((ScanResult) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
