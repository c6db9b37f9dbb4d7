/*
 * Sets a step row's details view height to each animated integer value. Calling setLayoutParams
 * requests a new layout, so the height changes every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Mode 0 expands, mode 1 collapses; a collapse stops once its fade-out has hidden the details. */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final StepViews row;
    public final int mode;

    public HeightUpdateListener(StepViews row, int mode) {
        this.row = row;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View details = row.details;
        // Frames after the details stop being visible are ignored, so they leave the last set
        // height alone.
        if (mode == 1 && details.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup.LayoutParams params = details.getLayoutParams();
        params.height = (Integer) animation.getAnimatedValue();
        details.setLayoutParams(params);
    }
}
