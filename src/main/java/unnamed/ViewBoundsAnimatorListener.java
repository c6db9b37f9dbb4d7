/*
 * An animator listener that holds a ViewBounds but overrides no callbacks, so it reacts to no
 * animation events.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds mViewBounds) {
        this.mViewBounds = mViewBounds;
    }
}
