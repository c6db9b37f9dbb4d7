/*
 * Drives a home screen that shows a device scan verdict. onCreateView inflates the layout and
 * gathers every required view into a PanelViews binding, and onViewCreated then wires listeners,
 * posts the first indicator work and starts a job scoped to the view's lifecycle owner. Scan data
 * lives in stateStore, and setItemChecked rewrites its results with a compare-and-set retry loop.
 * renderStep turns one step's multi-line message into card content, either a status panel with
 * warnings and numbered issues or one row per parsed line. The animator fields are shared by the
 * animation helpers and cleared together by cancelAllAnimations. Every method that reads binding
 * asserts it is non-null, so these methods must run after onCreateView and before onDestroyView
 * clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.button.MaterialButton;
import com.lingqing.trustattestor.ui.TopologyRailView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Keeps view references, animators and selection state in fields shared across lifecycle
 * callbacks, and holds no view work outside the window between onCreateView and onDestroyView.
 */
public final class HomeFragment extends FragmentInfo {
    /**
     * Assigned at the end of onCreateView and set to null in onDestroyView; each helper calls
     * Intrinsics.checkNotNull on it, so a call outside that window throws.
     */
    public PanelViews binding;
    /**
     * Cleared in onDestroyView together with lastVerdict, so nothing from a torn-down view carries
     * over into the next one.
     */
    public ScanResult scanResult;
    /**
     * Set to null both in onPause and in onDestroyView.
     */
    public VerdictLevel lastVerdict;
    /**
     * Built from the ScanState class and three StateCallback objects on this fragment, told apart
     * by their int tags. setItemChecked reads the results queue from its current value.
     */
    public final StateStore stateStore = new StateStore(ClassRefs.kotlinClass(ScanState.class),
            new StateCallback(this, 0), new StateCallback(this, 2), new StateCallback(this, 1));
    /**
     * Wraps the same AtomicReference that the constructor hands to the launcher setup, so both
     * objects see whatever value either one stores.
     */
    public final VerdictCache verdictCache;
    /**
     * Each animator field below is cancelled and reset to null by cancelAllAnimations. pulseButton
     * treats a null buttonPulseAnimator as meaning no pulse is running.
     */
    public AnimatorSet iconBreatheAnimator;
    public AnimatorSet scoreBreatheAnimator;
    public AnimatorSet buttonPulseAnimator;
    public ValueAnimator summaryAnimator;
    public ObjectAnimator indicatorPulseAnimator;
    public AnimatorSet orbWarmAnimator;
    public AnimatorSet orbCoolAnimator;
    public boolean heroPulsing;
    public String currentLabel;
    /**
     * Starts as one fixed string from the constructor and is set to another in onDestroyView.
     */
    public String pendingTitle;
    /**
     * The linked collections keep insertion order, so iterating them follows the order in which
     * entries were first added.
     */
    public final LinkedHashSet shownLayers;
    public final LinkedHashMap layerStates;
    public final AccelerateDecelerateInterpolator interpolator;

    public HomeFragment() {
        this.interpolator = new AccelerateDecelerateInterpolator();
        // The title text, the URI result callback and the run-state binder are all passed to the
        // launcher setup built below.
        TitleText titleText = new TitleText(KtUtils.stringAt(-2217607579039797L));
        UriResultCallback uriResultCallback = new UriResultCallback(this);
        RunStateBinder runStateBinder = new RunStateBinder(this);
        // Registration is allowed only while lifecycleState is at most 1. Once the fragment has
        // moved past that state, construction fails with an IllegalStateException whose message
        // includes this fragment.
        if (lifecycleState > 1) {
            throw new IllegalStateException(StringBuilders.build(-558332863576117L,
                    new StringBuilder().append(KtUtils.stringAt(-558289913903157L)).append(this)));
        }
        // Starts empty. The same reference is shared between the launcher setup and verdictCache,
        // so a value stored through one is visible through the other.
        final AtomicReference atomicReference = new AtomicReference();
        ReadOnlyLegacyField launcherSetup = new ReadOnlyLegacyField(this, runStateBinder, atomicReference, titleText, uriResultCallback);
        // Attach right away once created, otherwise defer until the fragment reaches that state
        if (lifecycleState >= 0) {
            launcherSetup.attach();
        } else {
            // Queued runs wait in pendingRuns until the fragment reaches the state where they can
            // attach.
            pendingRuns.add(launcherSetup);
        }
        this.verdictCache = new VerdictCache(atomicReference);
        // The other fields are set after the launcher branch. Nothing in the constructor reads
        // them, so this order does not matter here.
        this.pendingTitle = KtUtils.stringAt(-2217263981656117L);
        this.shownLayers = new LinkedHashSet();
        this.layerStates = new LinkedHashMap();
    }

    /**
     * Maps the stage by ordinal, so the label depends on the declaration order of the stage enum.
     * An ordinal above 3 throws UnmatchedBranchException.
     */
    public static final String labelFor(HomeFragment fragment, ScanResult result) {
        // Only result.verdict decides the label; the fragment argument is not read.
        switch (result.verdict.ordinal()) {
            case 0:
                return KtUtils.stringAt(-2233644986923061L);
            case 1:
                return KtUtils.stringAt(-2233185425422389L);
            case 2:
                return KtUtils.stringAt(-2233288504637493L);
            case 3:
                return KtUtils.stringAt(-2233370109016117L);
            default:
                throw new UnmatchedBranchException();
        }
    }

    /**
     * Animates only when replacing existing visible text, and the slide distance is given in dp
     * and converted through the scroll view's display metrics.
     */
    public static final void animateText(HomeFragment fragment, TextView view, String text, float animDistance, boolean enableAnim) {
        // Returning early when the text is unchanged means repeated calls with the same value do
        // not cancel or restart an animation already running on the view.
        if (Intrinsics.areEqual(view.getText().toString(), text)) {
            return;
        }
        CharSequence oldText = view.getText();
        // wasBlank is 0 when the view had visible text, so filling an empty view is never animated.
        int wasBlank = oldText != null && !StringsKt.isBlank(oldText) ? 0 : 1;
        // Cancelling before setText stops a previous fade from continuing to drive alpha and
        // translation after the new text is shown.
        view.animate().cancel();
        view.setText(text);
        if (enableAnim && wasBlank == 0) {
            // Starts at 35% alpha and shifted down by animDistance dp, then animates to full alpha
            // and zero offset over 200 ms with an overshoot tension of 0.72. For example,
            // animDistance 6 at density 2 starts 12 px low.
            view.setAlpha(0.35f);
            PanelViews binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ScrollView scrollView = binding.scrollView;
            Intrinsics.checkNotNullExpressionValue(scrollView, KtUtils.stringAt(-2232433806145589L));
            view.setTranslationY(AnimUtils.dpToPx(scrollView, animDistance));
            view.animate().alpha(1.0f).translationY(0.0f).setDuration(200L).setInterpolator(new OvershootInterpolator(0.72f)).start();
            return;
        }
        // The non-animated path still resets alpha and translation, so an earlier animation cut
        // short by the cancel above cannot leave the view faded or offset.
        view.setAlpha(1.0f);
        view.setTranslationY(0.0f);
    }

    /**
     * The declaration order of VerdictLevel decides the label, and an ordinal above 3
     * throws.
     */
    public static String verdictLabel(VerdictLevel verdict) {
        switch (verdict.ordinal()) {
            case 0:
                return KtUtils.stringAt(-2227962745190453L);
            case 1:
                return KtUtils.stringAt(-2227997104928821L);
            case 2:
                return KtUtils.stringAt(-2228014284798005L);
            case 3:
                return KtUtils.stringAt(-2228035759634485L);
            default:
                throw new UnmatchedBranchException();
        }
    }

    /**
     * Drawables that are null or not a GradientDrawable are left unchanged. A GradientDrawable
     * gets a blended fill and a 1 px stroke.
     */
    public static void tintCard(Drawable drawable, int fillColor, int strokeColor, float opacity, int strokeOpacity) {
        GradientDrawable gradient = null;
        Drawable mutated;
        if (drawable != null) {
            // mutate() gives this drawable its own state, so recolouring it does not change other
            // views that share the same drawable resource.
            mutated = drawable.mutate();
        } else {
            mutated = null;
        }
        if (mutated instanceof GradientDrawable) {
            gradient = (GradientDrawable) mutated;
        }
        if (gradient != null) {
            // opacity is the blend ratio toward strokeColor. At 0 the fill equals fillColor, at 1
            // it equals strokeColor, and at 0.25 it is three quarters fillColor.
            gradient.setColor(ColorUtils.blendARGB(fillColor, strokeColor, opacity));
            // strokeOpacity replaces the stroke colour's alpha and is expected in the 0–255 range.
            gradient.setStroke(1, ColorUtils.setAlphaComponent(strokeColor, strokeOpacity));
        }
    }

    public static final String stepMessage(ScanResult state, int index) {
        // getOrNull turns an out-of-range index into null, so a bad index yields the fallback text
        // instead of an exception.
        ItemData step = (ItemData) CollectionsKt.getOrNull(state.steps, index);
        long key;
        if (step != null) {
            String message = step.detail;
            if (message != null) {
                // A non-blank detail is returned as is. A blank detail uses one fallback key,
                // while a missing step or a null detail share another.
                if (!StringsKt.isBlank(message)) {
                    return message;
                }
                key = -1990425283917877L;
            } else {
                key = -1990438168819765L;
            }
        } else {
            key = -1990438168819765L;
        }
        return KtUtils.stringAt(key);
    }

    @Override
    public final void onPause() {
        // Runs before the flag is set because cancelAllAnimations dereferences binding, which is
        // still assigned during onPause.
        cancelAllAnimations();
        lastVerdict = null;
        this.viewDestroyed = true;
    }

    @Override
    public final void onViewCreated(View view) {
        // binding was set by onCreateView, which runs before this callback, so the non-null check
        // below holds in the normal lifecycle.
        Intrinsics.checkNotNullParameter(view, KtUtils.stringAt(-2217362765903925L));
        PanelViews binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tvStepSectionTitle.setText(KtUtils.stringAt(-2217384240740405L));
        binding.tvStepSectionTitle.setTypeface(Typeface.MONOSPACE);
        // Gives the export button a slight press-down scale of 0.992 before its click handler is
        // attached.
        AnimUtils.setPressScale(binding.exportButton, 0.992f);
        binding.exportButton.setOnClickListener(new ClickHandler(3, this));
        // Layout changes of the step container and scroll changes of the root view are both routed
        // to handler objects that keep a reference to this fragment.
        binding.stepContainer.addOnLayoutChangeListener(new LayoutChangeHandler(1, this));
        binding.rootView.setOnScrollChangeListener(new ScrollChangeHandler(1, this));
        // post() queues the runnable on the UI thread behind work already queued for the view, so
        // it runs after the current pass instead of inside onViewCreated.
        binding.heroIndicatorFill.post(new PostedRunnable(this, 0));
        // The job is launched in the scope of the view's lifecycle owner, not the fragment's own
        // lifecycle.
        KtUtils.launch(KtUtils.lifecycleScope(getViewLifecycleOwner()), null, new StartupJob(this, null), 3);
    }

    /**
     * Works as an accordion over steps keyed by layer. Tapping an expanded step collapses only
     * that step, and tapping a collapsed one expands it and collapses all others.
     */
    public final void setItemChecked(int id) {
        ActionQueue queue = ((ScanState) this.stateStore.getValue()).results;
        Object current;
        ScanResult state;
        ArrayList updated;
        // Compare-and-set retry loop. If another writer replaces the queue value between getValue
        // and compareAndSet, the whole new list is rebuilt from the fresh value and the swap is
        // tried again.
        do {
            current = queue.getValue();
            state = (ScanResult) current;
            ItemData item = null;
            for (Object candidate : (Iterable) state.steps) {
                if (((ItemData) candidate).layer == id) {
                    item = (ItemData) candidate;
                    break;
                }
            }
            // selected is true only when a step with this layer exists and is already expanded.
            // With no matching step, enabled is true, no step matches the update, and all steps
            // get false.
            boolean selected = item != null && item.expanded;
            boolean enabled = !selected;
            Iterable items = state.steps;
            updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ItemData step : (Iterable<ItemData>) items) {
                // Worked example: layers 0, 1 and 2 with layer 1 expanded. With id 2, layer 2 is
                // copied with true and layers 0 and 1 with false. With id 1, only layer 1 changes,
                // to false, and the others are kept as they were.
                if (step.layer == id) {
                    step = ItemData.copy(step, null, null, null, enabled, 0, 0L, 0L, 479);
                } else if (!selected) {
                    step = ItemData.copy(step, null, null, null, false, 0, 0L, 0L, 479);
                }
                updated.add(step);
            }
        } while (!queue.compareAndSet(current, ScanResult.copy(state, null, null, null, null, 0, false, 0, null, null, null,
                null, null, updated, null, null, null, null, false, null, 520191)));
    }

    /**
     * Fills one step card. With layer 0 the card shows the status panel built from the
     * message text. Any other value hides that panel and lists one row per parsed line instead.
     */
    public final void renderStep(StepViews card, String message, VerdictLevel level, int layer) {
        // Both panels are toggled in each branch, so a card reused for a different layer never
        // shows both at once.
        View statusPanel = card.statusPanel;
        LinearLayout itemsPanel = card.itemsPanel;
        if (layer == 0) {
            itemsPanel.setVisibility(View.GONE);
            statusPanel.setVisibility(View.VISIBLE);
            // cleaned is the message split into lines and passed through the mapping and filtering
            // step objects. Every later scan in this branch reads this list.
            List cleaned = SequenceUtils.toList(SequenceUtils.filter(
                    SequenceUtils.map(StringsKt.lines(message), new StepFilter(2)), new StepFilter(3)));
            List prefixed = new ArrayList();
            // Collects lines from the first line equal to the marker onward, marker included. The
            // drop(1) below then leaves only the lines after it, and with no marker the list stays
            // empty, so hasErrors stays false.
            boolean hit = false;
            for (Object line : cleaned) {
                if (hit) {
                    prefixed.add(line);
                    continue;
                }
                if (Intrinsics.areEqual((String) line, KtUtils.stringAt(-2228525385906229L))) {
                    prefixed.add(line);
                    hit = true;
                }
            }
            List details = CollectionsKt.drop(prefixed, 1);
            boolean hasErrors = false;
            if (!details.isEmpty()) {
                for (String line : (List<String>) details) {
                    // Only detail lines with one of three prefixes are checked, the first
                    // case-sensitive and the other two ignoring case. The first such line that
                    // resolves to Direction.FAIL sets hasErrors and ends the scan.
                    if (!StringsKt.startsWith(line, KtUtils.stringAt(-2228602695317557L), false)
                            && !StringsKt.startsWith(line, KtUtils.stringAt(-2228619875186741L), true)
                            && !StringsKt.startsWith(line, KtUtils.stringAt(-2228658529892405L), true)) {
                        continue;
                    }
                    Intrinsics.checkNotNullParameter(level, KtUtils.stringAt(-2225063642265653L));
                    if (BidiDetector.resolveDirection(line, level, true) == Direction.FAIL) {
                        hasErrors = true;
                        break;
                    }
                }
            }
            List errors = new ArrayList();
            // The error lines are taken from all of cleaned, not only from after the marker, and
            // match any of five prefixes ignoring case.
            for (Object line : cleaned) {
                if (StringsKt.startsWith((String) line, KtUtils.stringAt(-2228710069499957L), true)
                        || StringsKt.startsWith((String) line, KtUtils.stringAt(-2228211853293621L), true)
                        || StringsKt.startsWith((String) line, KtUtils.stringAt(-2228246213031989L), true)
                        || StringsKt.startsWith((String) line, KtUtils.stringAt(-2228302047606837L), true)
                        || StringsKt.startsWith((String) line, KtUtils.stringAt(-2228357882181685L), true)) {
                    errors.add(line);
                }
            }
            // A failure outranks the level. PASS and RUNNING pick the text only when no FAIL was
            // found, and any other level gets the last text.
            String statusText = hasErrors ? KtUtils.stringAt(-2228413716756533L) :
                    (level == VerdictLevel.PASS ? KtUtils.stringAt(-2226871823497269L) :
                            (level == VerdictLevel.RUNNING ? KtUtils.stringAt(-2226979197679669L) : KtUtils.stringAt(-2226528226113589L)));

            // RUNNING shares the idle colour with the remaining levels; only the text tells it apart.
            int statusColorRes = hasErrors ? com.lingqing.trustattestor.R.color.ta_error :
                    (level == VerdictLevel.PASS ? com.lingqing.trustattestor.R.color.ta_success : com.lingqing.trustattestor.R.color.ta_idle);

            // The body prefers error lines, capped at six, then falls back to the first three
            // cleaned lines, then to a fixed text. For example, eight error lines show the first
            // six, and no error lines with five cleaned lines show the first three.
            String bodyText = !errors.isEmpty() ? ListUtils.joinToString(CollectionsKt.take(errors, 6), KtUtils.stringAt(-2226627010361397L), null, null, null, 62)
                    : (!cleaned.isEmpty() ? ListUtils.joinToString(CollectionsKt.take(cleaned, 3), KtUtils.stringAt(-2226635600295989L), null, null, null, 62)
                    : KtUtils.stringAt(-2226644190230581L));

            card.statusTitle.setText(statusText);
            card.statusBody.setText(bodyText);
            Context context = requireActivityContext();
            card.statusTitle.setTextColor(context.getColor(statusColorRes));

            // The card background follows the same priority as the title: the alert drawable on
            // errors, the ok drawable on PASS, and the neutral detail drawable otherwise.
            int cardBg = hasErrors ? com.lingqing.trustattestor.R.drawable.bg_hardware_root_alert :
                    (level == VerdictLevel.PASS ? com.lingqing.trustattestor.R.drawable.bg_hardware_root_ok :
                            com.lingqing.trustattestor.R.drawable.bg_chain_detail);

            card.card.setBackgroundResource(cardBg);

            // infoSet drops duplicates while keeping first-seen order, so a label that comes from
            // both the header lines and the flag bits is listed once.
            LinkedHashSet infoSet = new LinkedHashSet();
            Iterator listIt = cleaned.iterator();
            int headerIdx = 0;
            // headerIdx ends as the index of the first line equal to the header marker, or -1 when
            // no line matches. With cleaned ["a", "H", "b"] and marker "H", headerIdx is 1 and
            // afterHeader is ["b"].
            while (true) {
                if (!listIt.hasNext()) {
                    headerIdx = -1;
                    break;
                }
                if (Intrinsics.areEqual((String) listIt.next(), KtUtils.stringAt(-2226227578402869L))) {
                    break;
                }
                headerIdx++;
            }

            if (headerIdx >= 0) {
                List afterHeader = CollectionsKt.drop(cleaned, headerIdx + 1);
                List invalid = new ArrayList();
                for (Object line : afterHeader) {
                    // Only lines after the header that resolve to Direction.FAIL are kept. They
                    // are then cleaned into short entries for the warning list.
                    Intrinsics.checkNotNullParameter(level, StringBuilders.build(-2225033577494581L, (String) line, -2225063642265653L));
                    if (BidiDetector.resolveDirection((String) line, level, true) == Direction.FAIL) {
                        invalid.add(line);
                    }
                }
                List cleanedInvalid = new ArrayList(CollectionsKt.collectionSizeOrDefault(invalid, 10));
                for (String line : (List<String>) invalid) {
                    // Trims the line, strips leading bullet characters (•, ›, *, -, space, tab),
                    // then removes two fixed prefixes in turn. A line such as "• - text" becomes
                    // "text" before the regex steps.
                    String stripped = StringsKt.removePrefix(StringsKt.removePrefix(
                            StringsKt.trimStart(StringsKt.trim(line).toString(), '\u2022', '\u203a', '*', '-', ' ', '\t'),
                            KtUtils.stringAt(-1996163360225333L)), KtUtils.stringAt(-1995626489313333L));
                    String firstPattern = KtUtils.stringAt(-1995643669182517L);
                    PatternOption option = PatternOption.STRIP;
                    Intrinsics.checkNotNullParameter(option, KtUtils.stringAt(-2133834241931317L));
                    int optionFlags = option.value;
                    // Case-insensitive matching also gets Unicode case folding
                    int caseInsensitive = optionFlags & Pattern.CASE_INSENSITIVE;
                    // The first pattern is compiled with the option flags, plus UNICODE_CASE when
                    // case-insensitive matching is on, and each match is replaced with a fixed
                    // string.
                    Pattern firstRegex = Pattern.compile(firstPattern, caseInsensitive != 0 ? optionFlags | Pattern.UNICODE_CASE : optionFlags);
                    Intrinsics.checkNotNullExpressionValue(firstRegex, KtUtils.stringAt(-2133864306702389L));
                    String replaced = firstRegex.matcher(stripped).replaceAll(KtUtils.stringAt(-1995806877939765L));
                    Intrinsics.checkNotNullExpressionValue(replaced, KtUtils.stringAt(-2132554341677109L));
                    String secondPattern = KtUtils.stringAt(-1995811172907061L);
                    // optionFlags itself is updated here, so the second pattern follows the same
                    // case-folding rule as the first.
                    if (caseInsensitive != 0) {
                        optionFlags |= Pattern.UNICODE_CASE;
                    }
                    Pattern secondRegex = Pattern.compile(secondPattern, optionFlags);
                    Intrinsics.checkNotNullExpressionValue(secondRegex, KtUtils.stringAt(-2133864306702389L));
                    String replacedAgain = secondRegex.matcher(replaced).replaceAll(KtUtils.stringAt(-1996506957609013L));
                    Intrinsics.checkNotNullExpressionValue(replacedAgain, KtUtils.stringAt(-2132554341677109L));
                    // Each entry is trimmed after both replacements, so entries that the regex
                    // steps reduce to whitespace become blank and are filtered out next.
                    cleanedInvalid.add(StringsKt.trim(replacedAgain).toString());
                }

                List nonBlank = new ArrayList();
                for (Object entry : cleanedInvalid) {
                    if (!StringsKt.isBlank((String) entry)) {
                        nonBlank.add(entry);
                    }
                }
                for (String entry : (List<String>) nonBlank) {
                    infoSet.add(entry);
                }
            }

            String flagLine = null;
            for (Object candidate : cleaned) {
                String line = (String) candidate;
                // The flag line is the first line that starts with the first prefix
                // (case-sensitive), or that starts with the second prefix ignoring case and also
                // with the third (case-sensitive) or fourth (ignoring case).
                if (StringsKt.startsWith(line, KtUtils.stringAt(-1995957201795125L), false)
                        || (StringsKt.startsWith(line, KtUtils.stringAt(-1995978676631605L), true)
                        && (StringsKt.startsWith(line, KtUtils.stringAt(-1996047396108341L), false)
                        || StringsKt.startsWith(line, KtUtils.stringAt(-1996060281010229L), true)))) {
                    flagLine = line;
                    break;
                }
            }

            RegexMatch flagMatch;
            String flagHex;
            // Group 1 of the pattern match is taken as the hex text of the flags. A missing line,
            // no match, or a missing group all leave flagHex null.
            if (flagLine != null && (flagMatch = ParseOptions.lookup(new ParseOptions(KtUtils.stringAt(-1996090345781301L)), flagLine)) != null) {
                flagHex = (String) CollectionsKt.getOrNull(flagMatch.groups(), 1);
            } else {
                flagHex = null;
            }

            long flags;
            if (flagHex != null) {
                Object parsedHex;
                try {
                    // parseUnsignedLong in base 16 accepts values with the top bit set without
                    // overflowing. Any parse failure is wrapped as a failure result, which becomes
                    // 0, so no flag labels are added.
                    parsedHex = Long.parseUnsignedLong(flagHex, 16);
                } catch (Throwable t) {
                    parsedHex = ResultUtils.createFailure(t);
                }
                Long value = (Long) (parsedHex instanceof FailedResult ? null : parsedHex);
                flags = value != null ? value : 0L;
            } else {
                flags = 0L;
            }

            // Each entry pairs a single-bit mask with a label, and labels are added in array
            // order. Bits 13–15, bits 35–61 and bit 63 have no entry, so setting them adds
            // nothing.
            MatchRange[] ranges = new MatchRange[]{
                    new MatchRange(1L, KtUtils.stringAt(-1996511252576309L)),
                    new MatchRange(2L, KtUtils.stringAt(-1996700231137333L)),
                    new MatchRange(4L, KtUtils.stringAt(-1996309389113397L)),
                    new MatchRange(8L, KtUtils.stringAt(-1994831920363573L)),
                    new MatchRange(16L, KtUtils.stringAt(-1995008014022709L)),
                    new MatchRange(32L, KtUtils.stringAt(-1994604287096885L)),
                    new MatchRange(64L, KtUtils.stringAt(-1994720251213877L)),
                    new MatchRange(128L, KtUtils.stringAt(-1995385971144757L)),
                    new MatchRange(256L, KtUtils.stringAt(-1995484755392565L)),
                    new MatchRange(512L, KtUtils.stringAt(-1995609309444149L)),
                    new MatchRange(1024L, KtUtils.stringAt(-1995179812714549L)),
                    new MatchRange(2048L, KtUtils.stringAt(-1995287186896949L)),
                    new MatchRange(4096L, KtUtils.stringAt(-1993775358408757L)),
                    new MatchRange(65536L, KtUtils.stringAt(-1993899912460341L)),
                    new MatchRange(131072L, KtUtils.stringAt(-1993479005665333L)),
                    new MatchRange(262144L, KtUtils.stringAt(-1993582084880437L)),
                    new MatchRange(524288L, KtUtils.stringAt(-1994247804811317L)),
                    new MatchRange(1048576L, KtUtils.stringAt(-1994380948797493L)),
                    new MatchRange(2097152L, KtUtils.stringAt(-1994488322979893L)),
                    new MatchRange(4194304L, KtUtils.stringAt(-1994045941348405L)),
                    new MatchRange(8388608L, KtUtils.stringAt(-1994149020563509L)),
                    new MatchRange(16777216L, KtUtils.stringAt(-1992637192075317L)),
                    new MatchRange(33554432L, KtUtils.stringAt(-1992796105865269L)),
                    new MatchRange(67108864L, KtUtils.stringAt(-1992392378939445L)),
                    new MatchRange(134217728L, KtUtils.stringAt(-1992516932991029L)),
                    new MatchRange(268435456L, KtUtils.stringAt(-1993217012660277L)),
                    new MatchRange(536870912L, KtUtils.stringAt(-1993341566711861L)),
                    new MatchRange(1073741824L, KtUtils.stringAt(-1992903480047669L)),
                    new MatchRange(2147483648L, KtUtils.stringAt(-1993049508935733L)),
                    new MatchRange(4294967296L, KtUtils.stringAt(-1991524795545653L)),
                    new MatchRange(8589934592L, KtUtils.stringAt(-1991653644564533L)),
                    new MatchRange(17179869184L, KtUtils.stringAt(-1991232737769525L)),
                    new MatchRange(4611686018427387904L, KtUtils.stringAt(-1991404536461365L))
            };
            for (MatchRange range : (List<MatchRange>) ArraysKt.asList(ranges)) {
                long mask = ((Number) range.first).longValue();
                String label = (String) range.second;
                // Worked example: hex "1A" is 26, which is 16 + 8 + 2, so the labels for masks 2,
                // 8 and 16 are added in that order.
                if ((flags & mask) != 0L) {
                    infoSet.add(label);
                }
            }

            List infoList = CollectionsKt.toList(infoSet);
            // The section is gone when there is nothing to list.
            card.warningsSection.setVisibility(!infoList.isEmpty() ? View.VISIBLE : View.GONE);
            ViewGroup warningsContainer = card.warningsContainer;
            // Clearing first lets repeated renders of the same card replace the warning rows
            // instead of stacking them.
            warningsContainer.removeAllViews();
            for (String category : (List<String>) infoList) {
                // Every warning row gets the same fixed status text and error colouring, with only
                // the title taken from the entry.
                StepRowBinding warningRow = StepRowBinding.inflate(requireContext(), warningsContainer);
                ((TextView) warningRow.titleView).setText(category);
                TextView statusView = (TextView) warningRow.statusView;
                statusView.setText(KtUtils.stringAt(-2227473118918709L));
                int errorColor = requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_error);
                Drawable background = statusView.getBackground().mutate();
                GradientDrawable gradient = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                if (gradient != null) {
                    gradient.setColor(requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_error_soft));
                    PanelViews binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    ScrollView scrollView = binding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, KtUtils.stringAt(-2227520363558965L));
                    // The stroke is half a dp, truncated to whole pixels and floored at 1. At
                    // density 1.5 that gives 0.75, truncated to 0 and raised to 1; at density 3 it
                    // gives 1.5, truncated to 1.
                    int strokeWidth = (int) AnimUtils.dpToPx(scrollView, 0.5f);
                    if (strokeWidth < 1) strokeWidth = 1;
                    // Alpha 118 of 255 makes the stroke about 46% opaque.
                    gradient.setStroke(strokeWidth, ColorUtils.setAlphaComponent(errorColor, 118));
                }
                ((TextView) warningRow.accentView).setTextColor(errorColor);
                statusView.setTextColor(errorColor);
                warningsContainer.addView((LinearLayout) warningRow.root);
            }

            List issues = new ArrayList();
            List currentIssue = new ArrayList();
            boolean collecting = false;
            // A start line closes any open group and opens a new empty one. Grouping only begins
            // at the first start line, so earlier lines are ignored.
            for (String line : (Iterable<String>) cleaned) {
                if (Intrinsics.areEqual(line, KtUtils.stringAt(-2225982765266997L))
                        || StringsKt.startsWith(line, KtUtils.stringAt(-2226060074678325L), false)
                        || StringsKt.startsWith(line, KtUtils.stringAt(-2226081549514805L), false)
                        || (StringsKt.startsWith(line, KtUtils.stringAt(-2226111614285877L), true)
                        && StringsKt.startsWith(line, KtUtils.stringAt(-2226180333762613L), true))) {
                    if (!currentIssue.isEmpty()) issues.add(currentIssue);
                    currentIssue = new ArrayList();
                    collecting = true;
                }
                // collecting is never reset, so groups are only built from the first start line on.
                if (collecting) {
                    // A line ending with the first suffix closes a non-empty group before being
                    // considered. A line is added only if it ends with the second suffix or the
                    // group already has lines, so each group begins at such a line.
                    if (StringsKt.endsWith(line, KtUtils.stringAt(-2226210398533685L), false) && !currentIssue.isEmpty()) {
                        issues.add(currentIssue);
                        currentIssue = new ArrayList();
                    }
                    if (StringsKt.endsWith(line, KtUtils.stringAt(-2226218988468277L), false) || !currentIssue.isEmpty()) {
                        currentIssue.add(line);
                    }
                }
            }
            // Flushes the last open group, which no later start line closed.
            if (!currentIssue.isEmpty()) issues.add(currentIssue);

            String passedStr = null;
            for (Object line : cleaned) {
                // The passed-count line is the first one matching either prefix, the second
                // ignoring case.
                if (StringsKt.startsWith((String) line, KtUtils.stringAt(-2227576198133813L), false)
                        || StringsKt.startsWith((String) line, KtUtils.stringAt(-2227589083035701L), true)) {
                    passedStr = (String) line;
                    break;
                }
            }

            int passedCount;
            if (passedStr != null) {
                RegexMatch passMatch = ParseOptions.lookup(new ParseOptions(KtUtils.stringAt(-2227065097025589L)), passedStr);
                Integer parsedCount = null;
                if (passMatch != null) {
                    // group() is the whole match and is parsed as an int. A value too large for an
                    // int throws NumberFormatException, which is caught and turned into 0.
                    String group = ((Matcher) passMatch.matcher).group();
                    Intrinsics.checkNotNullExpressionValue(group, KtUtils.stringAt(-2133383270365237L));
                    try {
                        parsedCount = Integer.parseInt(group);
                    } catch (NumberFormatException e) {
                        parsedCount = null;
                    }
                }
                passedCount = parsedCount != null ? parsedCount : 0;
            } else {
                passedCount = 0;
            }

            // The count shows whichever is larger, the parsed number or the issue groups found.
            // For example, a parsed 3 with five groups shows 5.
            int max = Math.max(passedCount, issues.size());
            StringBuilder countBuilder = new StringBuilder();
            StringBuilders.appendNumber(-2227082276894773L, countBuilder, max);
            card.countLabel.setText(StringBuilders.build(-2227181061142581L, countBuilder));

            ViewGroup detailsContainer = card.detailsContainer;
            detailsContainer.removeAllViews();

            int idx = 0;
            for (Object issueObj : issues) {
                int number = idx + 1;
                // Guards the running index. It throws only if the index has wrapped past
                // Integer.MAX_VALUE.
                if (idx < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                List issue = (List) issueObj;
                String titleLine = (String) CollectionsKt.firstOrNull(issue);
                if (titleLine == null) titleLine = KtUtils.stringAt(-2227211125913653L);

                // Drops everything up to and including the first space (code 32). A line "3. Root
                // key" becomes "Root key", and a line without a space is kept whole.
                int firstSpace = titleLine.indexOf(32, 0);
                if (firstSpace != -1) {
                    titleLine = titleLine.substring(firstSpace + 1, titleLine.length());
                    Intrinsics.checkNotNullExpressionValue(titleLine, KtUtils.stringAt(-2111427397548085L));
                }
                String title = StringsKt.trim(titleLine).toString();
                // A title left blank after trimming, such as from "X ", gets a numbered fallback
                // built from the 1-based group number.
                if (StringsKt.isBlank(title)) {
                    title = StringBuilders.appendNumberAndBuild(-2227215420880949L, new StringBuilder(), number);
                }

                boolean isError = false;
                // A group counts as an error if any of its lines starts with one of four prefixes,
                // the first two ignoring case.
                if (!issue.isEmpty()) {
                    for (String issueLine : (List<String>) issue) {
                        if (StringsKt.startsWith(issueLine, KtUtils.stringAt(-2227271255455797L), true)
                                || StringsKt.startsWith(issueLine, KtUtils.stringAt(-2227305615194165L), true)
                                || StringsKt.startsWith(issueLine, KtUtils.stringAt(-2225690707490869L), false)
                                || StringsKt.startsWith(issueLine, KtUtils.stringAt(-2225703592392757L), false)) {
                            isError = true;
                            break;
                        }
                    }
                }

                StepRowBinding detailRow = StepRowBinding.inflate(requireContext(), detailsContainer);
                ((TextView) detailRow.titleView).setText("#" + number + " " + title);
                TextView statusView = (TextView) detailRow.statusView;
                statusView.setText(KtUtils.stringAt(isError ? -2225772311869493L : -2225815261542453L));

                int statusColor = requireActivityContext().getColor(isError ? com.lingqing.trustattestor.R.color.ta_error : com.lingqing.trustattestor.R.color.ta_success);
                int statusBackground = requireActivityContext().getColor(isError ? com.lingqing.trustattestor.R.color.ta_error_soft : com.lingqing.trustattestor.R.color.ta_success_soft);

                Drawable background = statusView.getBackground().mutate();
                GradientDrawable gradient = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                if (gradient != null) {
                    gradient.setColor(statusBackground);
                    PanelViews binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    ScrollView scrollView = binding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, KtUtils.stringAt(-2225849621280821L));
                    int strokeWidth = (int) AnimUtils.dpToPx(scrollView, 0.5f);
                    if (strokeWidth < 1) strokeWidth = 1;
                    gradient.setStroke(strokeWidth, ColorUtils.setAlphaComponent(statusColor, 118));
                }

                ((TextView) detailRow.accentView).setTextColor(statusColor);
                statusView.setTextColor(statusColor);
                detailsContainer.addView((LinearLayout) detailRow.root);
                idx = number;
            }

            boolean shouldShowButton = !issues.isEmpty();
            MaterialButton actionButton = card.actionButton;
            // The action button appears only when at least one issue group exists.
            actionButton.setVisibility(shouldShowButton ? View.VISIBLE : View.GONE);
            TextView hintText = card.hintText;
            // The hint stays visible only if it already was and there are issues. Its visibility
            // therefore survives re-renders and is forced off when no issues are found.
            hintText.setVisibility(shouldShowButton && hintText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            // The hint text holds all groups, each turned into text by the StepFilter(4) transform
            // and joined with the separator.
            hintText.setText(ListUtils.joinToString(issues, KtUtils.stringAt(-2225656347752501L), null, null, new StepFilter(4), 30));
            // The button label follows the hint's visibility after the line above, so it matches
            // what is currently shown.
            actionButton.setText(hintText.getVisibility() == View.VISIBLE ? KtUtils.stringAt(-2226317772716085L) : KtUtils.stringAt(-2226425146898485L));

            // The listener receives the card itself instead of this fragment.
            actionButton.setOnClickListener(new ClickHandler(2, card));
            return;
        }

        statusPanel.setVisibility(View.GONE);
        itemsPanel.setVisibility(View.VISIBLE);
        // Clearing first lets a re-render replace the rows instead of appending to them.
        itemsPanel.removeAllViews();

        Intrinsics.checkNotNullParameter(level, StringBuilders.build(-2225381469845557L, message, -2225411534616629L));
        // One ParseFlags instance is shared by the transformer for every line of this message, so
        // parsing one line can depend on the lines before it.
        ParseFlags parseFlags = new ParseFlags();
        List parsedSteps = SequenceUtils.toList(SequenceUtils.map(SequenceUtils.filter(
                SequenceUtils.map(StringsKt.lines(message), new StepFilter(0)),
                new StepFilter(1)),
                new TextTransformer(level, parseFlags, 0)));

        // When no line produces a row, a single fallback row is shown whose direction comes from
        // the level.
        List rows = parsedSteps.isEmpty()
                ? CollectionsKt.listOf(new ParseResult(KtUtils.stringAt(-2224887548606517L), BidiDetector.fallbackDirection(level)))
                : parsedSteps;

        for (Object stepObj : rows) {
            ParseResult step = (ParseResult) stepObj;
            StepRowBinding row = StepRowBinding.inflate(requireContext(), itemsPanel);
            ((TextView) row.titleView).setText(step.label);
            Direction direction = step.direction;
            TextView statusView = (TextView) row.statusView;
            // The status text is the enum constant's name in brackets, so renaming a Direction
            // constant changes the text on screen.
            statusView.setText("[" + direction.name() + "]");

            int statusColor;
            // Colours are picked by ordinal: 0 error, 1 success, 2 running, and any other idle.
            // Reordering the Direction constants changes the colours.
            switch (direction.ordinal()) {
                case 0:
                    statusColor = requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_error);
                    break;
                case 1:
                    statusColor = requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_success);
                    break;
                case 2:
                    statusColor = requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_running);
                    break;
                default:
                    statusColor = requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_idle);
                    break;
            }
            int bgOrdinal = direction.ordinal();
            // Only ordinals 0 and 1 get tinted backgrounds. Ordinal 2 keeps the running text
            // colour on the neutral background.
            int backgroundColor = bgOrdinal != 0
                    ? bgOrdinal != 1 ? requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_background)
                    : requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_success_soft)
                    : requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_error_soft);

            Drawable background = statusView.getBackground().mutate();
            GradientDrawable gradient = background instanceof GradientDrawable ? (GradientDrawable) background : null;
            if (gradient != null) {
                gradient.setColor(backgroundColor);
                PanelViews binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ScrollView scrollView = binding.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, KtUtils.stringAt(-2228469551331381L));
                int strokeWidth = (int) AnimUtils.dpToPx(scrollView, 0.5f);
                if (strokeWidth < 1) strokeWidth = 1;
                gradient.setStroke(strokeWidth, ColorUtils.setAlphaComponent(statusColor, 118));
            }

            ((TextView) row.accentView).setTextColor(statusColor);
            statusView.setTextColor(statusColor);
            itemsPanel.addView((LinearLayout) row.root);
        }
    }

    /**
     * Builds a two-colour telemetry line in which the label is padded with repeated separators to
     * a width of 6 characters, with at least one separator.
     */
    public final void setTelemetryLine(TextView container, String topLabel, String value) {
        String separator = KtUtils.stringAt(-2231445963667509L);
        // Worked example: "OS" has length 2, so 4 separators are used. "RUNTIME" has length 7,
        // giving -1, which is raised to 1.
        int fill = 6 - topLabel.length();
        if (fill < 1) {
            fill = 1;
        }
        if (fill < 0) {
            throw new IllegalArgumentException(KtUtils.stringAt(-2114897731123253L) + fill + ".");
        }
        String spaces;
        if (fill == 0) {
            spaces = KtUtils.stringAt(-2114524068968501L);
        } else if (fill == 1) {
            // With a count of 1 the separator is used as is, without copying.
            spaces = separator.toString();
        } else {
            int length = separator.length();
            if (length == 0) {
                spaces = KtUtils.stringAt(-2114528363935797L);
            } else if (length == 1) {
                // A one-character separator is repeated by filling a char array. Longer separators
                // are appended fill times into a builder sized for the result.
                char padChar = separator.charAt(0);
                char[] chars = new char[fill];
                for (int n = 0; n < fill; n++) {
                    chars[n] = padChar;
                }
                spaces = new String(chars);
            } else {
                StringBuilder builder = new StringBuilder(separator.length() * fill);
                for (int n = 1; n <= fill; n++) {
                    builder.append((CharSequence) separator);
                }
                spaces = builder.toString();
                Intrinsics.checkNotNull(spaces);
            }
        }
        // label includes the padding, so the value span below starts after the separators, and
        // value is appended unchanged.
        String label = topLabel + spaces;
        SpannableString spannable = new SpannableString(label + value);
        int labelColor = requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_telemetry_key);
        int valColor = requireActivityContext().getColor(com.lingqing.trustattestor.R.color.ta_telemetry_value);

        // Key styling covers only the label, not the padding, and the value colour starts after
        // the padding.
        spannable.setSpan(new ForegroundColorSpan(labelColor), 0, topLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold weight and 0.92 relative size also cover only the label characters, ending before
        // the padding.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, topLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(0.92f), 0, topLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(valColor), label.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        container.setText(spannable);
    }

    public final void setScanGlow(boolean statusChanged) {
        PanelViews binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Does nothing unless at least one of the warm orb, the cool orb or the sweep is visible.
        if (binding.heroOrbWarm.getVisibility() != View.VISIBLE) {
            if (binding.heroOrbCool.getVisibility() != View.VISIBLE) {
                if (binding.heroSweep.getVisibility() != View.VISIBLE) {
                    return;
                }
            }
        }

        View warmOrb = binding.heroOrbWarm;
        ScrollView scrollView = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, KtUtils.stringAt(-2232253417519157L));
        // statusChanged selects stronger, faster motion. The warm orb drifts 20 by 14 dp with
        // factors 0.16 and 0.26 over 3600 ms, against 11 by 8 dp, 0.1 and 0.18 over 5200 ms when
        // unchanged.
        float warmDx = AnimUtils.dpToPx(scrollView, statusChanged ? 20.0f : 11.0f);

        ScrollView scrollView2 = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView2, KtUtils.stringAt(-2232859007907893L));
        float warmDy = AnimUtils.dpToPx(scrollView2, statusChanged ? 14.0f : 8.0f);
        AnimatorSet warmAnimator = AnimUtils.orbAnimator(warmOrb, warmDx, warmDy, statusChanged ? 0.16f : 0.1f,
                statusChanged ? 0.26f : 0.18f, statusChanged ? 3600L : 5200L);
        warmAnimator.start();
        // The started animators are stored so that cancelAllAnimations can stop them later.
        this.orbWarmAnimator = warmAnimator;
        View coolOrb = binding.heroOrbCool;
        ScrollView scrollView3 = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView3, KtUtils.stringAt(-2232966382090293L));
        // The cool orb drifts less: 16 by 12 dp with factors 0.12 and 0.22 over 4200 ms, or 10 by
        // 8 dp, 0.08 and 0.16 over 5600 ms.
        float coolDx = AnimUtils.dpToPx(scrollView3, statusChanged ? 16.0f : 10.0f);
        ScrollView scrollView4 = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView4, KtUtils.stringAt(-2233022216665141L));
        AnimatorSet coolAnimator = AnimUtils.orbAnimator(coolOrb, coolDx, AnimUtils.dpToPx(scrollView4, statusChanged ? 12.0f : 8.0f),
                statusChanged ? 0.12f : 0.08f, statusChanged ? 0.22f : 0.16f, statusChanged ? 4200L : 5600L);
        coolAnimator.start();
        this.orbCoolAnimator = coolAnimator;
        // The sweep follows the same choice, using fraction 0.2 over 1750 ms or 0.1 over 3000 ms,
        // always without a delay.
        restartSummaryAnimation(false, statusChanged ? 0.2f : 0.1f, statusChanged ? 1750L : 3000L);
    }

    public final void restartSummaryAnimation(boolean delaySweep, float sweepFraction, long duration) {
        PanelViews binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // A hidden sweep view makes the call a no-op, so no runnable is posted and the existing
        // summary animator is left as is.
        if (binding.heroSweep.getVisibility() != View.VISIBLE) {
            return;
        }

        Animator animator = this.summaryAnimator;
        if (animator != null) {
            // The running summary animation is cancelled before a new one is scheduled, so two
            // sweeps never drive the views at once.
            animator.cancel();
        }

        Runnable summaryRunnable = new SummaryRunnable(this, sweepFraction, duration, delaySweep);
        // Posting runs the summary setup on the UI thread after messages already queued for the
        // hero card, not inside this call.
        binding.heroCard.post(summaryRunnable);
    }

    public final void pulseButton() {
        // At most one pulse is created. Because cancelAllAnimations sets the field back to null, a
        // later call can start a new one.
        if (buttonPulseAnimator == null) {
            PanelViews binding = this.binding;
            Intrinsics.checkNotNull(binding);
            if (binding.tvProgress.getVisibility() == View.VISIBLE) {
                // Pulses the progress text with a 1.025 scale and 0.92 factor over 1200 ms, and
                // only when that view is visible.
                AnimatorSet pulseAnimator = AnimUtils.pulseAnimator(binding.tvProgress, 1.025f, 0.92f, 1200L);
                pulseAnimator.start();
                this.buttonPulseAnimator = pulseAnimator;
            }
        }
    }

    public final void cancelAllAnimations() {
        // Null entries in the list are skipped, so fields that were never started are safe to
        // pass.
        for (Animator animator : (List<Animator>) ArraysKt.asList(new Animator[]{null, iconBreatheAnimator, scoreBreatheAnimator,
                buttonPulseAnimator, summaryAnimator, indicatorPulseAnimator, orbWarmAnimator, orbCoolAnimator})) {
            if (animator != null) {
                animator.cancel();
            }
        }
        // Clearing the fields after cancelling lets pulseButton and the other starters build fresh
        // animators next time.
        this.iconBreatheAnimator = null;
        this.scoreBreatheAnimator = null;
        this.buttonPulseAnimator = null;
        this.summaryAnimator = null;
        this.indicatorPulseAnimator = null;
        this.orbWarmAnimator = null;
        this.orbCoolAnimator = null;
        PanelViews binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Resets every animated view to its rest pose, so a cancelled animation cannot leave a
        // view scaled, moved or faded. The sweep rests hidden at alpha 0 and the indicator fill at
        // 0.96 instead of 1.
        binding.heroContent.setTranslationY(0.0f);
        binding.heroContent.setAlpha(1.0f);
        binding.heroSweep.setAlpha(0.0f);
        binding.heroSweep.setTranslationX(0.0f);
        binding.heroOrbWarm.setTranslationX(0.0f);
        binding.heroOrbWarm.setTranslationY(0.0f);
        binding.heroOrbCool.setTranslationX(0.0f);
        binding.heroOrbCool.setTranslationY(0.0f);
        binding.summaryIconCard.setScaleX(1.0f);
        binding.summaryIconCard.setScaleY(1.0f);
        binding.summaryIconCard.setAlpha(1.0f);
        binding.scoreHero.setScaleX(1.0f);
        binding.scoreHero.setScaleY(1.0f);
        binding.scoreHero.setAlpha(1.0f);
        binding.tvProgress.setScaleX(1.0f);
        binding.tvProgress.setScaleY(1.0f);
        binding.tvProgress.setAlpha(1.0f);
        binding.heroIndicatorFill.setAlpha(0.96f);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, KtUtils.stringAt(-2217268276623413L));
        // Inflated with attachToRoot false; the parent is used only for layout parameters.
        View view = inflater.inflate(com.lingqing.trustattestor.R.layout.fragment_home, group, false);
        int id;
        // Each lookup stops at the first missing view, whose id is reported below
        found:
        {
            id = com.lingqing.trustattestor.R.id.btnExportReport;
            MaterialButton btnExportReport = (MaterialButton) AnimUtils.findView(view, id);
            if (btnExportReport == null) break found;
            id = com.lingqing.trustattestor.R.id.deviceInfoCard;
            LinearLayout deviceInfoCard = (LinearLayout) AnimUtils.findView(view, id);
            if (deviceInfoCard == null) break found;
            id = com.lingqing.trustattestor.R.id.heroCard;
            FrameLayout heroCard = (FrameLayout) AnimUtils.findView(view, id);
            if (heroCard == null) break found;
            id = com.lingqing.trustattestor.R.id.heroContent;
            LinearLayout heroContent = (LinearLayout) AnimUtils.findView(view, id);
            if (heroContent == null) break found;
            id = com.lingqing.trustattestor.R.id.heroFooterRow;
            // The footer row, step topology and telemetry strip are only checked for presence and
            // are not kept in the binding.
            if ((LinearLayout) AnimUtils.findView(view, id) == null) break found;
            id = com.lingqing.trustattestor.R.id.heroIndicatorFill;
            View heroIndicatorFill = AnimUtils.findView(view, id);
            if (heroIndicatorFill == null) break found;
            id = com.lingqing.trustattestor.R.id.heroIndicatorTrack;
            FrameLayout heroIndicatorTrack = (FrameLayout) AnimUtils.findView(view, id);
            if (heroIndicatorTrack == null) break found;
            id = com.lingqing.trustattestor.R.id.heroOrbCool;
            View heroOrbCool = AnimUtils.findView(view, id);
            if (heroOrbCool == null) break found;
            id = com.lingqing.trustattestor.R.id.heroOrbWarm;
            View heroOrbWarm = AnimUtils.findView(view, id);
            if (heroOrbWarm == null) break found;
            id = com.lingqing.trustattestor.R.id.heroSweep;
            View heroSweep = AnimUtils.findView(view, id);
            if (heroSweep == null) break found;
            // The inflated root itself is the scroll view. It is passed twice to PanelViews, as
            // the root and as the scroll view field.
            ScrollView scrollView = (ScrollView) view;
            id = com.lingqing.trustattestor.R.id.ivSummaryStatus;
            ImageView ivSummaryStatus = (ImageView) AnimUtils.findView(view, id);
            if (ivSummaryStatus == null) break found;
            id = com.lingqing.trustattestor.R.id.progressTop;
            ProgressBar progressTop = (ProgressBar) AnimUtils.findView(view, id);
            if (progressTop == null) break found;
            id = com.lingqing.trustattestor.R.id.scoreHero;
            LinearLayout scoreHero = (LinearLayout) AnimUtils.findView(view, id);
            if (scoreHero == null) break found;
            id = com.lingqing.trustattestor.R.id.stepContainer;
            LinearLayout stepContainer = (LinearLayout) AnimUtils.findView(view, id);
            if (stepContainer == null) break found;
            id = com.lingqing.trustattestor.R.id.stepTopology;
            if ((FrameLayout) AnimUtils.findView(view, id) == null) break found;
            id = com.lingqing.trustattestor.R.id.summaryIconCard;
            FrameLayout summaryIconCard = (FrameLayout) AnimUtils.findView(view, id);
            if (summaryIconCard == null) break found;
            id = com.lingqing.trustattestor.R.id.telemetryStrip;
            if ((LinearLayout) AnimUtils.findView(view, id) == null) break found;
            id = com.lingqing.trustattestor.R.id.trustChainRail;
            TopologyRailView trustChainRail = (TopologyRailView) AnimUtils.findView(view, id);
            if (trustChainRail == null) break found;
            id = com.lingqing.trustattestor.R.id.tvGrade;
            TextView tvGrade = (TextView) AnimUtils.findView(view, id);
            if (tvGrade == null) break found;
            id = com.lingqing.trustattestor.R.id.tvHeroMeta;
            TextView tvHeroMeta = (TextView) AnimUtils.findView(view, id);
            if (tvHeroMeta == null) break found;
            id = com.lingqing.trustattestor.R.id.tvProgress;
            TextView tvProgress = (TextView) AnimUtils.findView(view, id);
            if (tvProgress == null) break found;
            id = com.lingqing.trustattestor.R.id.tvScore;
            TextView tvScore = (TextView) AnimUtils.findView(view, id);
            if (tvScore == null) break found;
            id = com.lingqing.trustattestor.R.id.tvScoreSummary;
            TextView tvScoreSummary = (TextView) AnimUtils.findView(view, id);
            if (tvScoreSummary == null) break found;
            id = com.lingqing.trustattestor.R.id.tvStepSectionTitle;
            TextView tvStepSectionTitle = (TextView) AnimUtils.findView(view, id);
            if (tvStepSectionTitle == null) break found;
            id = com.lingqing.trustattestor.R.id.tvSummaryText;
            TextView tvSummaryText = (TextView) AnimUtils.findView(view, id);
            if (tvSummaryText == null) break found;
            id = com.lingqing.trustattestor.R.id.tvSummaryTitle;
            TextView tvSummaryTitle = (TextView) AnimUtils.findView(view, id);
            if (tvSummaryTitle == null) break found;
            id = com.lingqing.trustattestor.R.id.tvTelemetryAbi;
            TextView tvTelemetryAbi = (TextView) AnimUtils.findView(view, id);
            if (tvTelemetryAbi == null) break found;
            id = com.lingqing.trustattestor.R.id.tvTelemetryBuild;
            TextView tvTelemetryBuild = (TextView) AnimUtils.findView(view, id);
            if (tvTelemetryBuild == null) break found;
            id = com.lingqing.trustattestor.R.id.tvTelemetryModel;
            TextView tvTelemetryModel = (TextView) AnimUtils.findView(view, id);
            if (tvTelemetryModel == null) break found;
            id = com.lingqing.trustattestor.R.id.tvTelemetryOs;
            TextView tvTelemetryOs = (TextView) AnimUtils.findView(view, id);
            if (tvTelemetryOs == null) break found;
            id = com.lingqing.trustattestor.R.id.tvTelemetryRuntime;
            TextView tvTelemetryRuntime = (TextView) AnimUtils.findView(view, id);
            if (tvTelemetryRuntime == null) break found;
            id = com.lingqing.trustattestor.R.id.tvTelemetrySpl;
            TextView tvTelemetrySpl = (TextView) AnimUtils.findView(view, id);
            if (tvTelemetrySpl == null) break found;
            id = com.lingqing.trustattestor.R.id.tvTrustLabel;
            TextView tvTrustLabel = (TextView) AnimUtils.findView(view, id);
            if (tvTrustLabel == null) break found;
            // binding is assigned only after every lookup has succeeded, so a failed lookup leaves
            // the previous value untouched.
            binding = new PanelViews(scrollView, btnExportReport, deviceInfoCard, heroCard, heroContent,
                    heroIndicatorFill, heroIndicatorTrack, heroOrbCool, heroOrbWarm, heroSweep, scrollView,
                    ivSummaryStatus, progressTop, scoreHero, stepContainer, summaryIconCard, trustChainRail,
                    tvGrade, tvHeroMeta, tvProgress, tvScore, tvScoreSummary, tvStepSectionTitle, tvSummaryText,
                    tvSummaryTitle, tvTelemetryAbi, tvTelemetryBuild, tvTelemetryModel, tvTelemetryOs,
                    tvTelemetryRuntime, tvTelemetrySpl, tvTrustLabel);
            Intrinsics.checkNotNullExpressionValue(scrollView, KtUtils.stringAt(-2217306931329077L));
            return scrollView;
        }
        // Reached only through a break from the block above. id still holds the missing view's id,
        // and its resource name is added to the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(KtUtils.stringAt(-2030398544541749L).concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cancels animations first because cancelAllAnimations dereferences binding. Clearing
        // binding before this call would make it throw.
        cancelAllAnimations();
        scanResult = null;
        lastVerdict = null;
        // Resets pendingTitle to a fixed string, distinct from the one set in the constructor.
        this.pendingTitle = KtUtils.stringAt(-1992224875214901L);
        this.viewDestroyed = true;
        // After this, any helper that asserts binding will throw until onCreateView assigns a new
        // one.
        this.binding = null;
    }
}
