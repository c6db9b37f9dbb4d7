/*
 * Handles clicks on the agreement screen's controls, where one listener class covers several
 * buttons and the int mode picks the action. Modes 0 and 1 open a page through the host, and mode
 * 2 starts a scan refresh. Any other mode opens a dialog that shows the user agreement. The
 * refresh swaps the ScanState's current ScanResult for a copy with a compare-and-set loop, and
 * then launches a RefreshJob in the state's view-model scope. The dialog builds its content from
 * AgreementText and plays an entry animation on its card.
 */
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

public final class AgreementDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 open pages, 2 refreshes, and any other value shows
     * the agreement dialog.
     */
    public final int mode;
    public final HostFragment owner;

    public AgreementDialogClickListener(HostFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HostFragment host = this.owner;
        switch (this.mode) {
            case 0:
                String url = KtUtils.stringAt(-2243957203400757L);
                host.openPage(url);
                return;
            case 1:
                String pageUrl = KtUtils.stringAt(-2243617900984373L);
                host.openPage(pageUrl);
                return;
            case 2:
                AgreementViews views = host.views;
                Intrinsics.checkNotNull(views);
                KtUtils.stringAt(-2243738160068661L);
                // The refresh button pulses to 102% scale over 220 ms, even when a refresh is
                // already running and nothing new starts.
                AnimUtils.pulse(views.refreshView, 1.02f, 220L);
                ScanState state = (ScanState) host.stateProvider.getValue();
                Context context = host.requireContext();
                KtUtils.stringAt(-2224595490830389L);
                state.getClass();
                KtUtils.stringAt(-2251701029435445L);
                ActionQueue stateFlow = state.results;
                // only start a refresh when none is running
                if (!((ScanResult) stateFlow.getValue()).loading) {
                    Object previous;
                    Object updated;
                    // Read, copy, compareAndSet: if another thread changes the value between the
                    // read and the swap, compareAndSet fails and the loop copies again from the
                    // new value, so no concurrent update is overwritten. The copy passes true,
                    // which marks the result as busy before the job starts.
                    do {
                        previous = stateFlow.getValue();
                        updated = ScanResult.copy((ScanResult) previous, null, null, null, null, 0, false, 0, null, null, null, null, null, null, null, null, null, null, true, null, 393215);
                    } while (!stateFlow.compareAndSet(previous, updated));
                    // The job runs in the state's view-model scope, so it is tied to that state
                    // rather than to this fragment's view.
                    KtUtils.launch(Extensions.getViewModelScope(state), null, new RefreshJob(state, context, null), 3);
                }
                return;
            default:
                showAgreementDialog(host);
                return;
        }
    }

    /**
     * Needs host.views to be non-null, because the card's offset is converted from dp through that
     * root view; checkNotNull throws otherwise.
     */
    public static void showAgreementDialog(HostFragment host) {
        Dialog dialog = new Dialog(host.requireContext());
        LayoutInflater layoutInflater = host.getInflater();
        View root = layoutInflater.inflate(R.layout.dialog_user_agreement, null);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A colour value of 0 gives a fully transparent window background, so only the
            // inflated layout's own card is drawn on top of a dim of 0.28.
            ColorDrawable color = new ColorDrawable(0);
            window.setBackgroundDrawable(color);
        }
        Window win = dialog.getWindow();
        if (win != null) {
            win.setDimAmount(0.28f);
        }
        dialog.setCanceledOnTouchOutside(true);
        View card = root.findViewById(R.id.agreementCard);
        NestedScrollView scroll = (NestedScrollView) root.findViewById(R.id.agreementScroll);
        TextView content = (TextView) root.findViewById(R.id.tvAgreementContent);
        TextView updatedAt = (TextView) root.findViewById(R.id.tvAgreementUpdatedAt);
        TextView footerHint = (TextView) root.findViewById(R.id.tvAgreementFooterHint);
        View gateContainer = root.findViewById(R.id.agreementGateContainer);
        MaterialButton actionButton = (MaterialButton) root.findViewById(R.id.btnAgreementAction);
        String date = KtUtils.stringAt(-2244683052873781L);
        updatedAt.setText(date);
        AgreementText agreementText = AgreementText.INSTANCE;
        Context context = host.requireContext();
        KtUtils.stringAt(-2244747477383221L);
        agreementText.getClass();
        content.setText(AgreementText.build(context));
        // The gate container is hidden, so the dialog shows only the text and the single action
        // button.
        gateContainer.setVisibility(View.GONE);
        String footer = KtUtils.stringAt(-2244833376729141L);
        footerHint.setText(footer);
        String label = KtUtils.stringAt(-2244927866009653L);
        actionButton.setText(label);
        AnimUtils.applyPressEffect(actionButton, 0.988f);
        // The action button's listener is given the dialog, which it can close.
        actionButton.setOnClickListener(new AgreementDismissListener(actionButton, dialog));
        dialog.show();
        // The window is sized after show() to 92% of the screen's width and 88% of its height; on
        // a 1080 x 2400 screen that gives (int) 993.6 = 993 and 2112 pixels.
        int width = (int) (host.requireResources().getDisplayMetrics().widthPixels * 0.92f);
        int height = (int) (host.requireResources().getDisplayMetrics().heightPixels * 0.88f);
        Window shownWindow = dialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(width, height);
        }
        // The card starts invisible, 18 dp lower and at 97.2% scale, then animates to full
        // opacity, zero offset and scale 1 over 300 ms.
        card.setAlpha(0.0f);
        AgreementViews views = host.views;
        Intrinsics.checkNotNull(views);
        String message = KtUtils.stringAt(-2243300073404469L);
        ScrollView rootView = views.root;
        Intrinsics.checkNotNullExpressionValue(rootView, message);
        card.setTranslationY(AnimUtils.dpToPx(rootView, 18.0f));
        card.setScaleX(0.972f);
        card.setScaleY(0.972f);
        card.animate().alpha(1.0f).translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
    }
}
