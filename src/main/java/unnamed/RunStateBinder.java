/*
 * Renders one scan result into the home panel and compares it with the result stored on the
 * controller, so mostly changed parts are redrawn or animated. Each bind updates the title,
 * progress chip, verdict badge, elapsed text, telemetry lines and latency text. When the verdict
 * changes it retints the cards and indicator layers, and it restarts the looping or one-shot
 * animations when the controller's last verdict differs. It then rebuilds or patches the step
 * rows, using the controller's shownLayers and layerStates maps to decide which rows slide in or
 * pop. The controller's scanResult is only overwritten at the very end, so every comparison in
 * between sees the previous result.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.lingqing.trustattestor.R;
import com.lingqing.trustattestor.ui.TopologyRailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Stateless apart from the controller; every value that must survive between binds is read from
 * and written back to the controller.
 */
public final class RunStateBinder implements StateBinder {
    /**
     * Source of the view binding, colors, layout inflater and all animator references and caches
     * that bind reads and updates.
     */
    public final HomeFragment controller;

    public RunStateBinder(HomeFragment controller) {
        this.controller = controller;
    }

    /**
     * Builds every part of the panel from one ScanResult, comparing against the controller's
     * previous result to skip or animate changes; must run where views may be touched.
     */
    @Override
    public void bind(Object input) {
        // A non-ScanResult input fails here with a ClassCastException before any view is touched.
        ScanResult state = (ScanResult) input;
        // Null on the first bind; captured now because scanResult is replaced at the end of this
        // method.
        ScanResult previous = this.controller.scanResult;

        PanelViews binding = this.controller.binding;
        // Throws NullPointerException if the controller's views are not bound, so bind must not be
        // called before the views exist or after they are released.
        Intrinsics.checkNotNull(binding);
        TextView titleView = binding.statusTitle;
        String toTitle = HomeFragment.labelFor(this.controller, state);
        String currentTitle = HomeFragment.labelFor(this.controller, state);
        // The last argument tells animateText whether the new title differs from the text
        // currently shown, so an unchanged title is not re-animated.
        HomeFragment.animateText(this.controller, titleView, toTitle, 5.0f,
                !currentTitle.equals(binding.statusTitle.getText().toString()));

        binding.statusHint.setVisibility(View.GONE);

        boolean active = state.active;
        String detail = state.detail;
        // The chip is shown only while the scan is active and the detail has at least one
        // non-whitespace character.
        boolean showChip = active && !StringsKt.isBlank(detail);
        // Read before the visibility change below, so the slide-in plays only on a hidden-to-shown
        // transition.
        boolean chipWasShown = binding.tvProgress.getVisibility() == View.VISIBLE;
        binding.tvProgress.setVisibility(showChip ? View.VISIBLE : View.GONE);
        // Hiding resets translation, scale and alpha and drops the button pulse, so the next time
        // the chip appears it starts from a neutral pose.
        if (!showChip) {
            binding.tvProgress.animate().cancel();
            binding.tvProgress.setTranslationY(0.0f);
            Animator pulseAnimator = this.controller.buttonPulseAnimator;
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }
            // Clearing the reference after cancel means later code sees no pulse running.
            this.controller.buttonPulseAnimator = null;
            binding.tvProgress.setScaleX(1.0f);
            binding.tvProgress.setScaleY(1.0f);
            binding.tvProgress.setAlpha(1.0f);
        } else {
            binding.tvProgress.setText(detail);
            if (!chipWasShown) {
                binding.tvProgress.animate().cancel();
                binding.tvProgress.setAlpha(1.0f);
                // The chip starts 8dp below its resting place and rises to 0 over 220ms.
                float slideOffset = AnimUtils.dp(binding.rootView, 8f);
                binding.tvProgress.setTranslationY(slideOffset);
                binding.tvProgress.animate().translationY(0.0f).setDuration(220L).start();
            }
            // lastVerdict is still the verdict from before this bind here; the switch further down
            // updates it and starts its own pulse on entering RUNNING.
            if (this.controller.lastVerdict == VerdictLevel.RUNNING) {
                this.controller.pulseButton();
            }
        }

        String text;
        VerdictLevel verdict = state.verdict;
        // Picks the badge text per verdict; only FAIL adds a number.
        switch (verdict) {
            case IDLE:
                text = KtUtils.stringAt(-2234001469208629L);
                break;
            case RUNNING:
                text = KtUtils.stringAt(-2234035828946997L);
                break;
            case PASS:
                text = KtUtils.stringAt(-2234070188685365L);
                break;
            case FAIL:
                int failed = state.issueCount;
                // The count is floored at 1, so issueCount 0 or -2 shows "1" and 3 shows "3", each
                // followed by the same fixed suffix.
                text = ((failed < 1) ? 1 : failed) + KtUtils.stringAt(-2234113138358325L);
                break;
            default:
                // Reached only by a verdict value outside the four handled cases; the same guard
                // recurs in every switch below.
                throw new UnmatchedBranchException();
        }

        TextView verdictView = binding.verdictBadge;
        String verdictText = text;
        // Badge text animates only when it differs from what the badge currently displays.
        boolean verdictChanged = !Intrinsics.areEqual(verdictText, binding.verdictBadge.getText().toString());
        HomeFragment.animateText(this.controller, verdictView, verdictText, 4f, verdictChanged);

        binding.issueBadge.setVisibility(View.GONE);

        String nextTitle = state.title;
        // pendingTitle tracks the last title sent to elapsedText, including one still waiting
        // behind a fade.
        if (!Intrinsics.areEqual(this.controller.pendingTitle, nextTitle)) {
            // With no earlier title the text is set at once, without the fade-out.
            if (StringsKt.isBlank(this.controller.pendingTitle)) {
                binding.elapsedText.setText(nextTitle);
                this.controller.pendingTitle = nextTitle;
            } else {
                // Otherwise the current text fades and rises 6dp over 90ms, and the end action
                // receives the new title.
                binding.elapsedText.animate().cancel();
                ViewPropertyAnimator fadeOut = binding.elapsedText.animate().alpha(0.0f);
                float offset = -AnimUtils.dp(binding.rootView, 6f);
                fadeOut.translationY(offset).setDuration(90L)
                        .withEndAction(new DismissRunnable(this.controller, nextTitle, 2)).start();
                // Recorded immediately, so another bind with the same title during the 90ms fade
                // does not start a second fade.
                this.controller.pendingTitle = nextTitle;
            }
        }

        // Show the first non-empty part of the summary, plus a count of the remaining parts.
        String summary = HomeFragment.stepMessage(state, 4);
        // A single delimiter; the empty-delimiter branch and the indexOf loop are the two ways the
        // summary is split.
        String[] delimiters = {KtUtils.stringAt(-2233078051239989L)};
        String delimiter = delimiters[0];
        List parts;
        // An empty delimiter cannot be searched for with indexOf, so the split comes from range
        // matching instead.
        if (delimiter.length() == 0) {
            RangeSequence ranges = StringUtils.delimiterRanges(summary, delimiters, false, 0);
            SequenceIterable rangeIterable = new SequenceIterable(ranges);
            ArrayList pieces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
            parts = pieces;
            Iterator rangeIterator = rangeIterable.iterator();
            while (rangeIterator.hasNext()) {
                pieces.add(StringUtils.substring(summary, (IndexRange) rangeIterator.next()));
            }
        } else {
            // A limit of 0 means no limit on the number of pieces.
            StringsKt.requireNonNegativeLimit(0);
            int found = StringsKt.indexOf(summary, delimiter, 0, false);
            if (found != -1) {
                ArrayList pieces = new ArrayList<>(10);
                parts = pieces;
                int start = 0;
                // Each found delimiter closes a piece; with delimiter D, "xDyDD" yields "x", "y",
                // "" and the trailing "".
                do {
                    pieces.add(summary.subSequence(start, found).toString());
                    start = delimiter.length() + found;
                    found = StringsKt.indexOf(summary, delimiter, start, false);
                } while (found != -1);
                pieces.add(summary.subSequence(start, summary.length()).toString());
            } else {
                // No delimiter present: the whole summary is the only piece.
                parts = CollectionsKt.listOf(summary.toString());
            }
        }
        // Pieces are trimmed so that whitespace-only pieces become empty and are dropped below.
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator partIterator = parts.iterator();
        while (partIterator.hasNext()) {
            trimmed.add(StringsKt.trim((String) partIterator.next()).toString());
        }
        // Empty pieces from adjacent or trailing delimiters are removed before counting.
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : trimmed) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        // Falls back to a fixed string when the summary has no non-empty piece, including an empty
        // summary.
        String summaryLine = (String) CollectionsKt.firstOrNull(nonEmpty);
        if (summaryLine == null) {
            summaryLine = KtUtils.stringAt(-2233095231109173L);
        }
        // Counts pieces beyond the first, floored at 0; three non-empty pieces give 2.
        int extraParts = nonEmpty.size() - 1;
        if (extraParts < 0) {
            extraParts = 0;
        }
        if (extraParts > 0) {
            // The first piece is followed by fixed text, the extra count and closing text; with a
            // single piece no count is added.
            StringBuilder summaryBuilder = StringBuilders.start(summaryLine);
            StringBuilders.appendNumber(-2233108116011061L, summaryBuilder, extraParts);
            summaryLine = StringBuilders.build(-2232575540066357L, summaryBuilder);
        }

        // Each telemetry line pairs a fixed label with one step message; step 4 goes through the
        // summary condensing above, while steps 1, 2, 3 and 5 are shown as given.
        this.controller.setTelemetryLine(binding.telemetryAbi, KtUtils.stringAt(-2232695799150645L), summaryLine);
        this.controller.setTelemetryLine(binding.telemetryModel, KtUtils.stringAt(-2232785993463861L),
                HomeFragment.stepMessage(state, 1));
        this.controller.setTelemetryLine(binding.telemetryOs, KtUtils.stringAt(-2231214035433525L),
                HomeFragment.stepMessage(state, 2));
        this.controller.setTelemetryLine(binding.telemetryBuild, KtUtils.stringAt(-2231291344844853L),
                HomeFragment.stepMessage(state, 3));
        this.controller.setTelemetryLine(binding.telemetrySpl, KtUtils.stringAt(-2231381539158069L),
                HomeFragment.stepMessage(state, 5));

        StringBuilder sb = new StringBuilder().append(KtUtils.stringAt(-2231407308961845L));
        // The title text is parsed as a number; "1.5" shows the prefix then "1.5s", and any
        // non-numeric title shows "0.0s".
        Double latency = StringsKt.toDoubleOrNull(nextTitle);
        String line = sb.append(latency != null ? latency.doubleValue() : 0.0).append('s').toString();
        binding.latencyText.setText(line);

        binding.progressHint.setVisibility(View.GONE);
        // The active indicator and the state icon are never visible at the same time.
        binding.activeIndicator.setVisibility(active ? View.VISIBLE : View.GONE);
        binding.stateIcon.setVisibility(active ? View.GONE : View.VISIBLE);
        binding.scoreHero.setVisibility(View.GONE);
        // On the first bind previous is null, so this always runs; afterwards only a verdict
        // change triggers the retint.
        if ((previous != null ? previous.verdict : null) != verdict) {
            // Icon and accent color come from the same verdict so they always match.
            ImageView imageView = binding.stateIcon;
            int resId = switch (verdict) {
                case IDLE -> R.drawable.ic_state_idle;
                case RUNNING -> R.drawable.ic_state_running;
                case PASS -> R.drawable.ic_state_pass;
                case FAIL -> R.drawable.ic_state_fail;
                default -> throw new UnmatchedBranchException();
            };
            imageView.setImageResource(resId);

            int color = switch (verdict) {
                case IDLE -> this.controller.requireContext().getColor(R.color.ta_idle);
                case RUNNING -> this.controller.requireContext().getColor(R.color.ta_running);
                case PASS -> this.controller.requireContext().getColor(R.color.ta_success);
                case FAIL -> this.controller.requireContext().getColor(R.color.ta_error);
                default -> throw new UnmatchedBranchException();
            };
            int cardFill = this.controller.requireContext().getColor(R.color.ta_surface);
            int textColor = this.controller.requireContext().getColor(R.color.ta_text);
            // Each card background gets the surface color, the verdict color and its own ratio and
            // integer, so cards differ in strength but share one accent.
            HomeFragment.tintCard(binding.summaryIconCard.getBackground(), cardFill, color, 0.12f, 48);
            HomeFragment.tintCard(binding.scoreHero.getBackground(), cardFill, color, 0.10f, 38);
            HomeFragment.tintCard(binding.verdictBadge.getBackground(), cardFill, color, 0.08f, 44);
            HomeFragment.tintCard(binding.tvProgress.getBackground(), cardFill, color, 0.10f, 38);
            HomeFragment.tintCard(binding.issueBadge.getBackground(), cardFill, color, 0.08f, 44);
            HomeFragment.tintCard(binding.heroCard.getBackground(), cardFill, color, 0.10f, 38);
            binding.verdictBadge.setTextColor(color);
            // Idle keeps the title in the neutral text color; every other verdict colors it with
            // the accent.
            int titleColor = verdict == VerdictLevel.IDLE ? textColor : color;
            binding.statusTitle.setTextColor(titleColor);
            binding.tvProgress.setTextColor(color);
            binding.issueBadge.setTextColor(color);
            binding.stateIcon.setColorFilter(color);
            binding.elapsedText.setTextColor(textColor);
            int subTextColor = this.controller.requireContext().getColor(R.color.ta_subtext);
            binding.subtitleText.setTextColor(subTextColor);
            // mutate() gives these views their own drawable state, so the alpha changes do not
            // spread to other users of the same resource.
            Drawable orb = binding.heroIndicatorFill.getBackground().mutate();
            // Alphas are on the 0-255 scale; RUNNING and FAIL draw the fill fully opaque.
            orb.setAlpha(switch (verdict) {
                case IDLE -> 220;
                case RUNNING -> 255;
                case PASS -> 245;
                case FAIL -> 255;
                default -> throw new UnmatchedBranchException();
            });
            Drawable glow = binding.heroOrbWarm.getBackground().mutate();
            glow.setAlpha(switch (verdict) {
                case IDLE -> 136;
                case RUNNING -> 180;
                case PASS -> 156;
                case FAIL -> 164;
                default -> throw new UnmatchedBranchException();
            });
            Drawable core = binding.progressTrack.getBackground().mutate();
            core.setAlpha(switch (verdict) {
                case IDLE -> 128;
                case RUNNING -> 168;
                case PASS -> 152;
                case FAIL -> 144;
                default -> throw new UnmatchedBranchException();
            });
        }

        int nextScore = state.progress;
        // The indicator rescales on the first bind or when activity, verdict or progress changed.
        boolean stateChanged = previous == null || previous.active != active || previous.verdict != verdict
                || previous.progress != nextScore;
        if (stateChanged) {
            // Progress is read as per mille: active progress 0 gives 0.08, 500 gives 0.54, 1000
            // gives 1.0; inactive PASS or FAIL fills completely, any other inactive state shows
            // 0.14.
            float targetScale = active ? nextScore / 1000.0f * 0.92f + 0.08f
                    : ((verdict != VerdictLevel.PASS && verdict != VerdictLevel.FAIL) ? 0.14f : 1f);
            binding.heroIndicatorFill.animate().cancel();
            // The lower bound keeps negative progress from shrinking the fill below 0.08; no upper
            // bound applies, so progress above 1000 scales past 1.
            float clampedScale = RangesKt.coerceAtLeast(targetScale, 0.08f);
            binding.heroIndicatorFill.animate().scaleX(clampedScale).setDuration(320L)
                    .setInterpolator(new OvershootInterpolator(0.4f)).start();
        }

        // Loop and one-shot animations change only on a verdict transition, and every earlier one
        // is cancelled first so loops from the old state cannot keep running.
        if (this.controller.lastVerdict != verdict) {
            this.controller.cancelAllAnimations();
            switch (verdict) {
                case IDLE:
                    this.controller.setScanGlow(false);
                    break;
                case RUNNING:
                    this.controller.setScanGlow(true);
                    // Breathing animators are stored on the controller so they can be reached and
                    // cancelled on a later transition.
                    AnimatorSet iconBreathe = AnimUtils.breathe(binding.summaryIconCard, 1.07f, 0.9f, 1000L);
                    iconBreathe.start();
                    this.controller.iconBreatheAnimator = iconBreathe;
                    AnimatorSet scoreBreathe = AnimUtils.breathe(binding.scoreHero, 1.035f, 0.96f, 1450L);
                    scoreBreathe.start();
                    this.controller.scoreBreatheAnimator = scoreBreathe;
                    this.controller.pulseButton();
                    ObjectAnimator indicatorPulse = ObjectAnimator.ofFloat(binding.heroIndicatorFill,
                            View.ALPHA, 0.72f, 1.0f, 0.72f);
                    indicatorPulse.setDuration(1050L);
                    // Alpha runs 0.72→1→0.72 every 1050ms until cancelled.
                    indicatorPulse.setRepeatCount(ValueAnimator.INFINITE);
                    indicatorPulse.setRepeatMode(ValueAnimator.RESTART);
                    indicatorPulse.start();
                    this.controller.indicatorPulseAnimator = indicatorPulse;
                    break;
                case PASS:
                case FAIL:
                    this.controller.setScanGlow(false);
                    AnimUtils.pop(binding.heroContent, 1.014f, 320L);
                    AnimUtils.pop(binding.summaryIconCard, 1.12f, 320L);
                    AnimUtils.pop(binding.scoreHero, 1.045f, 320L);
                    // PASS passes 0.24 and FAIL 0.18 as the second argument; both use 1200ms.
                    this.controller.restartSummaryAnimation(true, verdict == VerdictLevel.PASS ? 0.24f : 0.18f, 1200L);
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
            // Set after the switch, so the chip code near the top sees RUNNING only from the next
            // bind onward.
            this.controller.lastVerdict = verdict;
        }

        List previousSteps = previous != null ? previous.steps : null;
        List nextSteps = state.steps;
        // Equal step lists, including both null, skip all row work.
        if (!Intrinsics.areEqual(previousSteps, nextSteps)) {
            // Rows are reinflated only when the row count differs; otherwise existing rows are
            // patched in place.
            boolean rebuild = binding.stepContainer.getChildCount() != nextSteps.size();
            if (rebuild) {
                binding.stepContainer.removeAllViews();
                int size = nextSteps.size();
                for (int i = 0; i < size; i++) {
                    LayoutInflater inflater = this.controller.getLayoutInflater();
                    // Inflated without attaching so the container's layout params apply, then
                    // added explicitly.
                    StepViews row = StepViews.bind(inflater.inflate(R.layout.item_step, binding.stepContainer, false));
                    binding.stepContainer.addView(row.root);
                }
            }

            int surfaceBg = this.controller.requireContext().getColor(R.color.ta_surface);
            int accentSuccess = this.controller.requireContext().getColor(R.color.ta_success);
            int accentDanger = this.controller.requireContext().getColor(R.color.ta_error);
            int accentWarning = this.controller.requireContext().getColor(R.color.ta_running);
            int accentInfo = this.controller.requireContext().getColor(R.color.ta_idle);
            int panelBg = this.controller.requireContext().getColor(R.color.ta_background);

            // Any single FAIL step marks the rail as failed.
            boolean shouldBeDanger = false;
            if (!nextSteps.isEmpty()) {
                for (Object step : nextSteps) {
                    if (((ItemData) step).state == VerdictLevel.FAIL) {
                        shouldBeDanger = true;
                        break;
                    }
                }
            }
            TopologyRailView rail = binding.topologyRail;
            // The rail redraws only when its failure flag actually flips.
            if (rail.hasFailure != shouldBeDanger) {
                rail.hasFailure = shouldBeDanger;
                rail.invalidate();
            }
            int index = 0;
            for (Object element : nextSteps) {
                int nextIndex = index + 1;
                // Guard against the index wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ItemData item = (ItemData) element;
                // Null when there was no previous list or it was shorter, so a new tail row always
                // counts as changed.
                Object previousItem = previousSteps != null ? (ItemData) CollectionsKt.getOrNull(previousSteps, index) : null;
                // Unchanged rows at the same index are left as they are unless all rows were just
                // reinflated.
                if (rebuild || !Intrinsics.areEqual(previousItem, item)) {
                    View view = binding.stepContainer.getChildAt(index);
                    StepViews row = StepViews.bind(view);
                    row.title.setText(item.title);
                    StringBuilder metaInfo = new StringBuilder();
                    metaInfo.append(item.subtitle);
                    long duration = item.durationMs;
                    // Durations of 0 or less add nothing; 350 becomes "350" plus a unit suffix,
                    // and 2500 is formatted from 2.5 with a US locale so the decimal point is
                    // fixed.
                    if (duration > 0L) {
                        metaInfo.append(KtUtils.stringAt(-2231003582036021L));
                        metaInfo.append(duration < 1000L
                                ? String.valueOf(duration) + KtUtils.stringAt(-2228065824405557L)
                                : String.format(Locale.US, KtUtils.stringAt(-2228078709307445L),
                                        Arrays.copyOf(new Object[]{Double.valueOf(duration / 1000.0)}, 1)));
                    }
                    row.meta.setText(metaInfo.toString());
                    this.controller.renderStep(row, item.detail, item.state, item.layer);
                    row.layerLabel.setText("L" + item.layer);
                    String pillText = switch (item.state) {
                        case IDLE -> KtUtils.stringAt(-2231080891447349L);
                        // Progress is per mille, and integer division shows 734 as "73%".
                        case RUNNING -> KtUtils.stringAt(-2231115251185717L) + item.progress / 10 + "%";
                        case PASS -> KtUtils.stringAt(-2231136726022197L);
                        case FAIL -> KtUtils.stringAt(-2231158200858677L);
                        default -> throw new UnmatchedBranchException();
                    };
                    row.statusPill.setText(pillText);
                    row.layerCode.setText(StringBuilders.appendNumberAndBuild(-2231738021443637L,
                            new StringBuilder(), item.layer));
                    int layer = item.layer;
                    // Layers 0, 1 and 2 each get their own name and every other layer shares a
                    // fourth one.
                    row.layerName.setText(new StringBuilder().append(KtUtils.stringAt(-2231836805691445L))
                            .append(layer != 0
                                    ? layer != 1 ? layer != 2 ? KtUtils.stringAt(-2231703661705269L)
                                    : KtUtils.stringAt(-2231583402620981L)
                                    : KtUtils.stringAt(-2231471733471285L)
                                    : KtUtils.stringAt(-2231884050331701L))
                            .toString());
                    String verdictKey = switch (item.state) {
                        case IDLE -> KtUtils.stringAt(-2230161768446005L);
                        case RUNNING -> KtUtils.stringAt(-2230204718118965L);
                        case PASS -> KtUtils.stringAt(-2230243372824629L);
                        case FAIL -> KtUtils.stringAt(-2230282027530293L);
                        default -> throw new UnmatchedBranchException();
                    };
                    row.stateLabel.setText(verdictKey);

                    // Spinner and state marker are exclusive: the spinner shows only while the
                    // step is RUNNING.
                    row.spinner.setVisibility(item.state == VerdictLevel.RUNNING ? View.VISIBLE : View.GONE);
                    row.stateMarker.setVisibility(item.state != VerdictLevel.RUNNING ? View.VISIBLE : View.GONE);

                    View rowRoot = row.root;
                    // Listeners are set again on every update, replacing earlier ones, so clicks
                    // act on the current item.
                    row.header.setOnTouchListener(new PressScaleListener(rowRoot, 0.992f));
                    row.header.setOnClickListener(new ActionClickListener(this.controller, item, row, 0));
                    row.expandToggle.setOnClickListener(new ActionClickListener(this.controller, item, row, 1));

                    // Step accent follows the same verdict-to-color mapping as the panel header.
                    int color = switch (item.state) {
                        case IDLE -> accentInfo;
                        case RUNNING -> accentWarning;
                        case PASS -> accentSuccess;
                        case FAIL -> accentDanger;
                        default -> throw new UnmatchedBranchException();
                    };

                    // Backgrounds that are not GradientDrawable are left untouched.
                    Drawable edgeDrawable = row.accentEdge.getBackground().mutate();
                    GradientDrawable edgeBg = edgeDrawable instanceof GradientDrawable
                            ? (GradientDrawable) edgeDrawable : null;
                    if (edgeBg != null) {
                        edgeBg.setColor(ColorUtils.setAlphaComponent(color, 34));
                        // The dp value is truncated to whole pixels and floored at 1, so at
                        // density 0.75 a 1dp stroke still draws 1px.
                        int strokeWidth = (int) AnimUtils.dp(binding.rootView, 1.0f);
                        if (strokeWidth < 1) {
                            strokeWidth = 1;
                        }
                        edgeBg.setStroke(strokeWidth, ColorUtils.setAlphaComponent(color, 112));
                    }

                    Drawable iconDrawable = row.iconBadge.getBackground().mutate();
                    GradientDrawable iconBg = iconDrawable instanceof GradientDrawable
                            ? (GradientDrawable) iconDrawable : null;
                    if (iconBg != null) {
                        iconBg.setColor(color);
                        int strokeWidth = (int) AnimUtils.dp(binding.rootView, 1.0f);
                        if (strokeWidth < 1) {
                            strokeWidth = 1;
                        }
                        iconBg.setStroke(strokeWidth, surfaceBg);
                    }

                    Drawable pillDrawable = row.statusPill.getBackground().mutate();
                    GradientDrawable pillBg = pillDrawable instanceof GradientDrawable
                            ? (GradientDrawable) pillDrawable : null;
                    if (pillBg != null) {
                        pillBg.setColor(surfaceBg);
                        // These strokes use 1 raw pixel, not 1dp.
                        pillBg.setStroke(1, ColorUtils.setAlphaComponent(color, 150));
                    }

                    Drawable updateDrawable = row.details.getBackground().mutate();
                    GradientDrawable updateBg = updateDrawable instanceof GradientDrawable
                            ? (GradientDrawable) updateDrawable : null;
                    if (updateBg != null) {
                        updateBg.setColor(panelBg);
                        updateBg.setStroke(1, ColorUtils.setAlphaComponent(color, 55));
                    }

                    row.statusPill.setTextColor(color);
                    row.stateLabel.setTextColor(color);
                    row.layerLabel.setTextColor(color);
                    row.expandToggle.setColorFilter(ColorUtils.setAlphaComponent(color, 170));

                    // Each layer slides in once for the controller's lifetime; the delay grows
                    // with position, so index 2 waits 296ms.
                    if (!this.controller.shownLayers.contains(item.layer)) {
                        this.controller.shownLayers.add(item.layer);
                        AnimUtils.slideIn(rowRoot, index * 48L + 200L, 18.0f, 520L);
                    }

                    // Cached verdict from the last bind that touched this layer; null when the
                    // layer is new.
                    VerdictLevel cachedVerdict = (VerdictLevel) this.controller.layerStates.get(item.layer);
                    // A known layer whose state changed has its marker popped and its row forced
                    // to full opacity.
                    if (cachedVerdict != null && cachedVerdict != item.state) {
                        rowRoot.setAlpha(1.0f);
                        AnimUtils.pop(row.stateMarker, 1.20f, 240L);
                    }
                    // Stored after the comparison so the next bind compares against this state.
                    this.controller.layerStates.put(item.layer, item.state);

                    // Also true for new layers, since a null cache never equals a state.
                    if (rebuild || cachedVerdict != item.state) {
                        // Cancel any lingering animators from previous state changes
                        Object existingAnim = row.stateMarker.getTag(R.id.tag_step_icon_anim);
                        if (existingAnim instanceof Animator) {
                            ((Animator) existingAnim).cancel();
                        }
                        row.stateMarker.setTag(R.id.tag_step_icon_anim, null);
                        row.stateMarker.setScaleX(1f);
                        row.stateMarker.setScaleY(1f);
                        row.stateMarker.setAlpha(1f);
                        row.statusPill.setScaleX(1f);
                        row.statusPill.setScaleY(1f);
                        row.statusPill.setAlpha(1f);
                        rowRoot.animate().translationY(0f).setDuration(180L).start();
                    }

                    // True when the desired expansion differs from current visibility, whether
                    // that means opening or closing.
                    boolean expanding = item.expanded != (row.details.getVisibility() == View.VISIBLE);
                    boolean shouldExpand = item.expanded;
                    // No transition needed: the row snaps to its final state and clears leftover
                    // offset and fade.
                    if (!expanding) {
                        row.details.setVisibility(shouldExpand ? View.VISIBLE : View.GONE);
                        row.expandToggle.setRotation(shouldExpand ? 180f : 0f);
                        row.details.setTranslationY(0f);
                        row.details.setAlpha(1.0f);
                    } else {
                        // Width is forced to at least 1, because rows not yet laid out report 0.
                        // The height is left unspecified, so the details are measured at their
                        // natural height.
                        int rowWidth = rowRoot.getWidth();
                        if (rowWidth < 1) {
                            rowWidth = 1;
                        }
                        row.details.measure(View.MeasureSpec.makeMeasureSpec(rowWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
                        int measuredHeight = row.details.getMeasuredHeight();
                        // A zero measured height is raised to 1 so the animators still have a
                        // range.
                        if (measuredHeight < 1) {
                            measuredHeight = 1;
                        }
                        int targetHeight = measuredHeight;
                        AccelerateDecelerateInterpolator interp = this.controller.interpolator;
                        // Opening starts transparent, 10dp low and at zero height, then grows to
                        // the measured height over 240ms while fading in over 220ms.
                        if (shouldExpand) {
                            row.details.setAlpha(0f);
                            float startOffset = AnimUtils.dp(binding.rootView, 10.0f);
                            row.details.setTranslationY(startOffset);
                            row.details.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = row.details.getLayoutParams();
                            // Height is set to 0 before the next layout pass so the details do not
                            // appear at full size first.
                            layoutParams.height = 0;
                            row.details.setLayoutParams(layoutParams);
                            ValueAnimator expandAnim = ValueAnimator.ofInt(0, targetHeight);
                            expandAnim.setDuration(240L);
                            expandAnim.setInterpolator(interp);
                            expandAnim.addUpdateListener(new HeightUpdateListener(row, 0));
                            expandAnim.addListener(new WrapContentAnimatorListener(row));
                            expandAnim.start();
                            row.details.animate().alpha(1.0f).translationY(0f).setDuration(220L).start();
                            // Rotation starts from the toggle's current angle, so an interrupted
                            // collapse continues smoothly to 180.
                            ObjectAnimator rotate = ObjectAnimator.ofFloat(row.expandToggle, View.ROTATION,
                                    new float[]{row.expandToggle.getRotation(), 180f});
                            rotate.setDuration(240L);
                            rotate.setInterpolator(new OvershootInterpolator(0.7f));
                            rotate.start();
                        } else {
                            // Collapsing starts from the larger of the current and measured
                            // heights, so a view not laid out yet still shrinks from its full
                            // content height.
                            int startHeight = row.details.getHeight();
                            if (startHeight < targetHeight) {
                                startHeight = targetHeight;
                            }
                            ValueAnimator collapseAnim = ValueAnimator.ofInt(startHeight, 0);
                            collapseAnim.setDuration(220L);
                            collapseAnim.setInterpolator(interp);
                            collapseAnim.addUpdateListener(new HeightUpdateListener(row, 1));
                            collapseAnim.start();
                            ViewPropertyAnimator fadeOut = row.details.animate().alpha(0.0f);
                            fadeOut.translationY(AnimUtils.dp(binding.rootView, 8.0f)).setDuration(160L)
                                    .withEndAction(new ActionRunnable(11, row)).start();
                            ObjectAnimator rotateBack = ObjectAnimator.ofFloat(row.expandToggle, View.ROTATION,
                                    new float[]{row.expandToggle.getRotation(), 0f});
                            rotateBack.setDuration(220L);
                            rotateBack.setInterpolator(interp);
                            rotateBack.start();
                        }
                    }
                }
                // Advances even for skipped rows so indexes stay aligned with child views.
                index = nextIndex;
            }
        }

        // Stored last so that every comparison above used the previous result.
        this.controller.scanResult = state;
        // The flag makes the hero runnable post only once, however many times bind runs.
        if (!this.controller.heroPulsing) {
            this.controller.heroPulsing = true;
            binding.rootView.post(new PostedRunnable(this.controller, 1));
        }
    }
}
