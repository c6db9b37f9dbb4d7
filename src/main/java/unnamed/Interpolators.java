package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator constants; the private constructor keeps the class from being instantiated.
 */
public final class Interpolators {
    /**
     * One stateless instance, reused by every linear animation.
     */
    public static final Interpolator LINEAR = new LinearInterpolator();
    /** Linear out, slow in: the cubic curve (0, 0, 0.2, 1). */
    public static final Interpolator EMPHASIZED_FALLBACK = new EasingInterpolator(0, 0, 0.2f, 1, 101);

    private Interpolators() {
    }
}
