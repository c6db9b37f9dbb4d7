/*
 * Shrinks a target view while a finger is down on the listened view, then animates it back on
 * release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Scales the target while pressed; never consumes the touch, so clicks still fire. */
public final class PressScaleListener implements View.OnTouchListener {
    public final View target;
    public final float scale;

    public PressScaleListener(View target, float scale) {
        this.target = target;
        this.scale = scale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The masked action drops the pointer index, so the comparisons work for every pointer.
        int action = event.getActionMasked();
        // Down goes to the scale in 90 ms; up and cancel both go back to 1 in 140 ms, so a
        // cancelled gesture also resets. Move events leave the scale as it is.
        if (action == MotionEvent.ACTION_DOWN) {
            target.animate().scaleX(scale).scaleY(scale).setDuration(90L).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            target.animate().scaleX(1f).scaleY(1f).setDuration(140L).start();
        }
        return false;
    }
}
