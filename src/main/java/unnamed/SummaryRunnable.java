package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sweeps heroSweep across heroCard, its alpha peaking at sweepFraction. A delayed sweep is one
 * completion flash; otherwise it repeats until cancelled.
 */
public final class SummaryRunnable implements Runnable, ValueAnimator.AnimatorUpdateListener {
    public final HomeFragment fragment;
    public final float sweepFraction;
    public final long duration;
    public final boolean delay;

    public SummaryRunnable(HomeFragment fragment, float sweepFraction, long duration, boolean delay) {
        this.fragment = fragment;
        this.sweepFraction = sweepFraction;
        this.duration = duration;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        // Two sweeps can be posted before either runs; only the last one may keep going.
        if (fragment.summaryAnimator != null) {
            fragment.summaryAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (delay) {
            animator.setStartDelay(160L);
        } else {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.addUpdateListener(this);
        animator.start();
        fragment.summaryAnimator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PanelViews binding = fragment.binding;
        if (binding == null) {
            return;
        }
        float t = (float) animation.getAnimatedValue();
        View sweep = binding.heroSweep;
        sweep.setTranslationX(t * (binding.heroCard.getWidth() + sweep.getWidth()) - sweep.getWidth());
        sweep.setAlpha(sweepFraction * (float) Math.sin(Math.PI * t));
    }
}
