/*
 * Turns a cubic Bézier easing curve into count evenly spaced output values for the base
 * interpolator.
 */
package unnamed;

/**
 * A cubic Bézier easing curve from (0, 0) to (1, 1), sampled into evenly spaced keyframes.
 */
public final class EasingInterpolator extends FloatArrayInterpolator {
    public EasingInterpolator(float x1, float y1, float x2, float y2, int count) {
        super(sample(x1, y1, x2, y2, count));
    }

    private static float[] sample(float x1, float y1, float x2, float y2, int count) {
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            // Sample points are evenly spread over x in [0, 1]. With count 5, x is 0, 0.25, 0.5,
            // 0.75 and 1.
            float x = i / (count - 1f);
            float low = 0;
            float high = 1;
            // Bisection on t: 24 halvings narrow [0, 1] to about one sixteen-millionth, near float
            // precision. This relies on the curve's x growing with t, as it does when x1 and x2
            // lie in [0, 1].
            for (int k = 0; k < 24; k++) {
                float t = (low + high) / 2;
                if (cubic(t, x1, x2) < x) {
                    low = t;
                } else {
                    high = t;
                }
            }
            // The y value is read at the midpoint of the final bracket around t.
            values[i] = cubic((low + high) / 2, y1, y2);
        }
        return values;
    }

    private static float cubic(float t, float p1, float p2) {
        float u = 1 - t;
        // Bernstein form with fixed end points 0 and 1, so the P0 term vanishes and the P3 term is
        // t cubed.
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
