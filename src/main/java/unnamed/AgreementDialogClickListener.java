package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.lingqing.trustattestor.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by several views. Mode 0 and mode 1 each open a fixed page, mode 2
 * starts a refresh, and any other mode shows the agreement dialog.
 */
public final class AgreementDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final HostFragment owner;

    public AgreementDialogClickListener(HostFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HostFragment host = this.owner;
        switch (mode) {
            case 0:
                String URL = KtUtils.stringAt(-2243957203400757L);
                host.openPage(URL);
                return;
            case 1:
                String pageUrl = KtUtils.stringAt(-2243617900984373L);
                host.openPage(pageUrl);
                return;
            case 2:
                AgreementViews views = host.views;
                Intrinsics.checkNotNull(views);
                KtUtils.stringAt(-2243738160068661L);
                // The pulse runs on every tap, even when a refresh is already loading and nothing
                // else happens.
                AnimUtils.pulse(views.refreshView, 1.02f, 220L);
                ScanState value = (ScanState) host.stateProvider.getValue();
                Context context = host.requireContext();
                KtUtils.stringAt(-2224595490830389L);
                value.getClass();
                KtUtils.stringAt(-2251701029435445L);
                ActionQueue stateFlow = value.results;
                // only start a refresh when none is running
                if (!((ScanResult) stateFlow.getValue()).loading) {
                    Object previous;
                    Object updated;
                    // This retries until compareAndSet wins. Each attempt copies the latest value,
                    // so an update made by another thread between read and write is not
                    // overwritten.
                    do {
                        previous = stateFlow.getValue();
                        updated = ScanResult.copy((ScanResult) previous, null, null, null, null, 0, false, 0, null, null, null, null, null, null, null, null, null, null, true, null, 393215);
                    } while (!stateFlow.compareAndSet(previous, updated));
                    // The job is launched only after the swap succeeds. Its context comes from
                    // this host, which must be attached or requireContext throws.
                    KtUtils.launch(Extensions.getViewModelScope(value), null, new RefreshJob(value, context, null), 3);
                }
                return;
            default:
                showAgreementDialog(host);
                return;
        }
    }

    /**
     * Builds, shows and animates the agreement dialog. Requires the host to be attached and
     * host.views to be non-null; otherwise the checks throw.
     */
    public static void showAgreementDialog(HostFragment host) {
        Dialog dialog = new Dialog(host.requireContext());
        LayoutInflater layoutInflater = host.getInflater();
        int layId = R.layout.dialog_user_agreement;
        View root = layoutInflater.inflate(layId, null);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the card's own shape visible.
            ColorDrawable color = new ColorDrawable(0);
            window.setBackgroundDrawable(color);
        }
        Window win = dialog.getWindow();
        if (win != null) {
            win.setDimAmount(0.28f);
        }
        dialog.setCanceledOnTouchOutside(true);
        View card = root.findViewById(R.id.agreementCard);
        int scrollId = R.id.agreementScroll;
        NestedScrollView scroll = (NestedScrollView) root.findViewById(scrollId);
        int contentId = R.id.tvAgreementContent;
        TextView content = (TextView) root.findViewById(contentId);
        TextView technique = (TextView) root.findViewById(R.id.tvAgreementUpdatedAt);
        TextView acknowledge = (TextView) root.findViewById(R.id.tvAgreementFooterHint);
        View keepVersion = root.findViewById(R.id.agreementGateContainer);
        MaterialButton recreate = (MaterialButton) root.findViewById(R.id.btnAgreementAction);
        String date = KtUtils.stringAt(-2244683052873781L);
        technique.setText(date);
        AgreementText agreementText = AgreementText.INSTANCE;
        Context context = host.requireContext();
        KtUtils.stringAt(-2244747477383221L);
        agreementText.getClass();
        content.setText(AgreementText.build(context));
        // 8 is View.GONE, so the gate container is hidden and takes no space.
        keepVersion.setVisibility(8);
        String footer = KtUtils.stringAt(-2244833376729141L);
        acknowledge.setText(footer);
        String label = KtUtils.stringAt(-2244927866009653L);
        recreate.setText(label);
        AnimUtils.applyPressEffect(recreate, 0.988f);
        recreate.setOnClickListener(new AgreementDismissListener(recreate, dialog));
        dialog.show();
        // The size is a share of the screen, e.g. 1080 x 2400 px gives 993 x 2112 px, because the
        // int cast truncates 993.6. It is applied after show().
        int width = (int) (host.requireResources().getDisplayMetrics().widthPixels * 0.92f);
        int height = (int) (host.requireResources().getDisplayMetrics().heightPixels * 0.88f);
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(width, height);
        }
        // The card starts invisible, 18 dp lower and at 97.2% scale, then animates to its resting
        // state over 300 ms.
        card.setAlpha(0.0f);
        AgreementViews view2 = host.views;
        Intrinsics.checkNotNull(view2);
        String message = KtUtils.stringAt(-2243300073404469L);
        ScrollView rootView = view2.root;
        // The dp-to-px conversion is measured on the host's root view, which must be non-null.
        Intrinsics.checkNotNullExpressionValue(rootView, message);
        card.setTranslationY(AnimUtils.dpToPx(rootView, 18.0f));
        card.setScaleX(0.972f);
        card.setScaleY(0.972f);
        card.animate().alpha(1.0f).translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
    }
}
