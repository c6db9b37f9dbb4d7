/*
 * Stateless view helpers: dp conversion, child lookup, press scaling, one-shot and endless
 * animations, and a bounded integer read from system properties. The endless builders share loop,
 * which returns an unstarted set the caller must start and stop.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class AnimUtils {
    private AnimUtils() {
    }

    /**
     * Searches each child's subtree in order and returns the first match; the root's own id is
     * never checked, and a non-group root gives null.
     */
    public static View findView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Example: 8 dp at density 2.75 gives 22 px.
     */
    public static float dpToPx(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }

    public static float dp(View view, float dp) {
        return dpToPx(view, dp);
    }

    // Unstarted and endless: scale 1 to scale and alpha 1 to alpha, then back, each way over periodMs.
    public static AnimatorSet breathe(View view, float scale, float alpha, long periodMs) {
        return loop(periodMs,
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, alpha));
    }

    public static AnimatorSet pulseAnimator(View view, float scale, float alpha, long periodMs) {
        return breathe(view, scale, alpha, periodMs);
    }

    // Unstarted and endless drift by dx, dy (pixels) while alpha moves between low and high.
    public static AnimatorSet orbAnimator(View view, float dx, float dy, float low, float high, long periodMs) {
        return loop(periodMs,
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, dx),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, dy),
                ObjectAnimator.ofFloat(view, View.ALPHA, low, high));
    }

    /**
     * With INFINITE repeat and REVERSE mode, each animator runs forward then backward forever. The
     * set's duration overrides every child's, so all stay in step.
     */
    private static AnimatorSet loop(long periodMs, ValueAnimator... animators) {
        for (ValueAnimator animator : animators) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        AnimatorSet set = new AnimatorSet();
        // A ValueAnimator array is an Animator array, so the cast only selects the varargs form.
        set.playTogether((Animator[]) animators);
        set.setDuration(periodMs);
        return set;
    }

    /**
     * Three keyframes spaced evenly: at scale 1.018 over 190 ms the peak falls at 95 ms. It starts
     * at once, with no handle kept.
     */
    public static void pop(View view, float scale, long durationMs) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale, 1f))
                .setDuration(durationMs)
                .start();
    }

    public static void pulse(View view, float scale, long durationMs) {
        pop(view, scale, durationMs);
    }

    public static void slideIn(View view, long delayMs, float distanceDp, long durationMs) {
        animateIn(view, delayMs, distanceDp, durationMs, 1f);
    }

    public static void animateIn(View view, long delayMs, float distanceDp, long durationMs, float fromScale) {
        // The start values are set before the animation, so the view is hidden at its offset
        // during the delay instead of flashing in place.
        view.setAlpha(0f);
        // A positive distance starts the view below its place; it then rises to translation 0.
        view.setTranslationY(dpToPx(view, distanceDp));
        view.setScaleX(fromScale);
        view.setScaleY(fromScale);
        view.animate().alpha(1f).translationY(0f).scaleX(1f).scaleY(1f)
                .setStartDelay(delayMs).setDuration(durationMs).start();
    }

    // Scales the view while pressed and never consumes the touch, so its click listener still runs.
    public static void setPressScale(View view, float pressedScale) {
        view.setOnTouchListener(new PressScaleListener(view, pressedScale));
    }

    public static void applyPressEffect(View view, float pressedScale) {
        setPressScale(view, pressedScale);
    }

    // kotlinx systemProp$default: mask bit 4 means min 1, bit 8 means max Integer.MAX_VALUE.
    public static int readIntProperty(String name, int defaultValue, int min, int max, int mask) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        // A SecurityException is treated like an unset property, so the default is used.
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        // The default is returned without a range check.
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        // Checked as a long, so out-of-int values fail here; for example, "3000000000" with max
        // Integer.MAX_VALUE throws.
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        // The cast cannot truncate, because both bounds are ints and the value lies between them.
        return (int) parsed;
    }
}
