/*
 * Handles a click in one of two ways chosen by mode. Modes 0 and 1 null-check the step views' root
 * and then mark the item's layer as checked on the HomeFragment. Any other mode acts only once the
 * agreement text has been scrolled to the end and its checkbox is checked. It then records the
 * agreement on the activity, stores a true flag in private SharedPreferences, notifies the
 * presenter, pulses the button and schedules the dialog's dismissal.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.lingqing.trustattestor.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mode decides the roles: 0 and 1 take a HomeFragment, item data and step views. Any other
 * mode takes MainActivity, a MaterialButton and a Dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Untyped roles; onClick casts them according to mode, so a mismatched mode and argument set
     * fails with ClassCastException.
     */
    public final Object owner;
    public final Object item;
    public final Object detail;

    public ActionClickListener(Object owner, Object item, Object detail, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ItemData item = (ItemData) this.item;
                StepViews detail = (StepViews) this.detail;
                String message = KtUtils.stringAt(-1990451053721653L);
                // detail.root is checked for null before the item is marked checked.
                Intrinsics.checkNotNull(detail.root, message);
                HomeFragment fragment = (HomeFragment) this.owner;
                fragment.setItemChecked(item.layer);
                break;
            // Same steps as mode 0, differing only in the message passed to the null check.
            case 1:
                item = (ItemData) this.item;
                detail = (StepViews) this.detail;
                message = KtUtils.stringAt(-1990506888296501L);
                Intrinsics.checkNotNull(detail.root, message);
                fragment = (HomeFragment) this.owner;
                fragment.setItemChecked(item.layer);
                break;
            default:
                MainActivity activity = (MainActivity) this.owner;
                // Both conditions must hold; otherwise the click changes nothing.
                if (activity.scrolledToEnd && activity.agreementChecked) {
                    activity.agreed = true;
                    AgreementText.INSTANCE.getClass();
                    KtUtils.stringAt(-1989716614314037L);
                    Context context = activity.getApplicationContext();
                    String prefsName = KtUtils.stringAt(-1989750974052405L);
                    SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    String agreementKey = KtUtils.stringAt(-1988217670727733L);
                    // apply() writes the flag in the background and does not report failure.
                    editor.putBoolean(agreementKey, true).apply();
                    Presenter presenter = activity.presenter;
                    // No presenter attached means the dispatch is skipped, but the agreement is
                    // still saved.
                    if (presenter != null) {
                        presenter.dispatch(null);
                    }
                    MaterialButton button = (MaterialButton) this.item;
                    AnimUtils.pulse(button, 1.018f, 190L);
                    // Dismissal runs 120 ms after the pulse starts, through a DismissRunnable
                    // given the dialog, the activity and mode 3.
                    button.postDelayed(new DismissRunnable((Dialog) this.detail, activity, 3), 120L);
                }
                break;
        }
    }
}
