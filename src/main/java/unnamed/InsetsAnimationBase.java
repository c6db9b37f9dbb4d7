package unnamed;

import android.view.animation.Interpolator;

/**
 * Holds the fixed description of an insets animation (type mask, interpolator, duration) plus a
 * mutable fraction that callers update through setFraction as it runs.
 */
public class InsetsAnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    /**
     * Starts at 0 and is never clamped, so callers keep it within 0 to 1 themselves.
     */
    public float fraction;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public long getDuration() {
        return durationMillis;
    }

    public float getFraction() {
        return fraction;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
