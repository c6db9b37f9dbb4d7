package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public final class WrapContentAnimatorListener implements Animator.AnimatorListener {
    public final StepViews views;

    public WrapContentAnimatorListener(StepViews stepViews) {
        this.views = stepViews;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        StepViews stepViews = this.views;
        View view = stepViews.details;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -2 is WRAP_CONTENT. Once the animation ends, the content height follows its children
        // again.
        layoutParams.height = -2;
        view.setLayoutParams(layoutParams);
        this.views.details.requestLayout();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
