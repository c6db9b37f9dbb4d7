/*
 * Holds the views of the home panel so code such as LayoutChangeHandler can reach them directly;
 * the constructor only stores references, doing no lookups.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lingqing.trustattestor.ui.TopologyRailView;

public final class PanelViews {
    public final ScrollView rootView;
    /**
     * Set from the btnExportReport argument.
     */
    public final MaterialButton exportButton;
    public final FrameLayout heroCard;
    public final LinearLayout heroContent;
    public final View heroIndicatorFill;
    /**
     * Set from the heroIndicatorTrack argument; heroIndicatorFill is a separate view.
     */
    public final FrameLayout progressTrack;
    public final View heroOrbCool;
    public final View heroOrbWarm;
    public final View heroSweep;
    public final ScrollView scrollView;
    /**
     * Set from the ivSummaryStatus argument.
     */
    public final ImageView stateIcon;
    /**
     * Set from the progressTop argument.
     */
    public final ProgressBar activeIndicator;
    public final LinearLayout scoreHero;
    public final LinearLayout stepContainer;
    public final FrameLayout summaryIconCard;
    /**
     * Set from the trustChainRail argument; LayoutChangeHandler writes its node positions and
     * invalidates it.
     */
    public final TopologyRailView topologyRail;
    /**
     * Set from the tvGrade argument.
     */
    public final TextView issueBadge;
    /**
     * Set from the tvHeroMeta argument.
     */
    public final TextView subtitleText;
    public final TextView tvProgress;
    /**
     * Set from the tvScore argument.
     */
    public final TextView progressHint;
    /**
     * Set from the tvScoreSummary argument.
     */
    public final TextView statusHint;
    public final TextView tvStepSectionTitle;
    /**
     * Set from the tvSummaryText argument.
     */
    public final TextView elapsedText;
    /**
     * Set from the tvSummaryTitle argument.
     */
    public final TextView statusTitle;
    public final TextView telemetryAbi;
    public final TextView telemetryBuild;
    public final TextView telemetryModel;
    public final TextView telemetryOs;
    /**
     * Set from the tvTelemetryRuntime argument.
     */
    public final TextView latencyText;
    public final TextView telemetrySpl;
    /**
     * Set from the tvTrustLabel argument.
     */
    public final TextView verdictBadge;

    /**
     * Stores each view reference without null checks; many arguments land in fields of other
     * names, so match them by position and the notes on the fields, not by name.
     */
    public PanelViews(ScrollView rootView, MaterialButton btnExportReport, LinearLayout deviceInfoCard,
            FrameLayout heroCard, LinearLayout heroContent, View heroIndicatorFill, FrameLayout heroIndicatorTrack,
            View heroOrbCool, View heroOrbWarm, View heroSweep, ScrollView scrollView, ImageView ivSummaryStatus,
            ProgressBar progressTop, LinearLayout scoreHero, LinearLayout stepContainer, FrameLayout summaryIconCard,
            TopologyRailView trustChainRail, TextView tvGrade, TextView tvHeroMeta, TextView tvProgress,
            TextView tvScore, TextView tvScoreSummary, TextView tvStepSectionTitle, TextView tvSummaryText,
            TextView tvSummaryTitle, TextView tvTelemetryAbi, TextView tvTelemetryBuild, TextView tvTelemetryModel,
            TextView tvTelemetryOs, TextView tvTelemetryRuntime, TextView tvTelemetrySpl, TextView tvTrustLabel) {
        this.rootView = rootView;
        this.exportButton = btnExportReport;
        this.heroCard = heroCard;
        this.heroContent = heroContent;
        this.heroIndicatorFill = heroIndicatorFill;
        this.progressTrack = heroIndicatorTrack;
        this.heroOrbCool = heroOrbCool;
        this.heroOrbWarm = heroOrbWarm;
        this.heroSweep = heroSweep;
        this.scrollView = scrollView;
        this.stateIcon = ivSummaryStatus;
        this.activeIndicator = progressTop;
        this.scoreHero = scoreHero;
        this.stepContainer = stepContainer;
        this.summaryIconCard = summaryIconCard;
        this.topologyRail = trustChainRail;
        this.issueBadge = tvGrade;
        this.subtitleText = tvHeroMeta;
        this.tvProgress = tvProgress;
        this.progressHint = tvScore;
        this.statusHint = tvScoreSummary;
        this.tvStepSectionTitle = tvStepSectionTitle;
        this.elapsedText = tvSummaryText;
        this.statusTitle = tvSummaryTitle;
        this.telemetryAbi = tvTelemetryAbi;
        this.telemetryBuild = tvTelemetryBuild;
        this.telemetryModel = tvTelemetryModel;
        this.telemetryOs = tvTelemetryOs;
        this.latencyText = tvTelemetryRuntime;
        this.telemetrySpl = tvTelemetrySpl;
        this.verdictBadge = tvTrustLabel;
    }
}
