/*
 * When the spinner's drop-down is dismissed, removes the global layout listener from the spinner's
 * view tree observer, so layout passes after dismissal no longer reach it.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerDropDownPopup popup;
    public final GlobalLayoutListener layoutListener;

    public PopupDismissListener(SpinnerDropDownPopup popup, GlobalLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver vto = popup.spinner.getViewTreeObserver();
        if (vto != null) {
            vto.removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
