package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.Interpolator;

/**
 * Static front for reading motion theme attributes; both methods hand the context, attribute and
 * default or fallback unchanged to InterpolatorParser and return its result.
 */
public final class MotionResolver {
    private MotionResolver() {
    }

    public static int resolveDuration(Context context, int attr, int defaultMs) {
        return InterpolatorParser.resolveIntAttribute(context, attr, defaultMs);
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, Interpolator fallback) {
        return InterpolatorParser.resolveInterpolator(context, attr, fallback);
    }
}
