/*
 * Hooks a CoordinatorLayout into the view tree's pre-draw pass, so that before each frame is drawn
 * the layout rechecks its children with the pre-draw event type.
 */
package androidx.coordinatorlayout.widget;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        this.coordinatorLayout.onChildViewsChanged(CoordinatorLayout.EVENT_PRE_DRAW);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
