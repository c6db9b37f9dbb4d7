/*
 * Restores wrap-content height on a step's details view when an animator ends; start, repeat and
 * cancel do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public final class WrapContentAnimatorListener implements Animator.AnimatorListener {
    public final StepViews views;

    public WrapContentAnimatorListener(StepViews views) {
        this.views = views;
    }

    /**
     * Nothing is needed here, because Animator.cancel also calls onAnimationEnd, so the height is
     * still restored.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View details = this.views.details;
        ViewGroup.LayoutParams layoutParams = details.getLayoutParams();
        // Once the animation ends, the content height follows its children again.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Setting the params back and requesting layout makes the new height take effect.
        details.setLayoutParams(layoutParams);
        this.views.details.requestLayout();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
