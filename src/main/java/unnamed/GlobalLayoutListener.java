package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Kind 1: after a relayout the spinner's popup follows the spinner, or closes once the spinner
 * can no longer be seen.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        SpinnerDropDownPopup popup = (SpinnerDropDownPopup) target;
        SpinnerView spinner = popup.spinner;
        if (!spinner.isAttachedToWindow() || !spinner.getGlobalVisibleRect(new Rect())) {
            popup.dismiss();
        } else {
            popup.computeDropDownLayout();
            popup.showList();
        }
    }
}
