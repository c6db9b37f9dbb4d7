package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float step;
    public final float[] keyframes;

    public FloatArrayInterpolator(float[] keyframes) {
        this.keyframes = keyframes;
        // Needs at least two keyframes. With 5, step is 0.25.
        this.step = 1.0f / (keyframes.length - 1);
    }

    // Linear interpolation between evenly spaced keyframe values
    public final float getInterpolation(float f) {
        float[] frames;
        // Ends return exactly 0 and 1 whatever the first and last keyframes are.
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        frames = this.keyframes;
        // Clamped so max + 1 stays in range. With 5 frames and f = 0.6, max = 2 and the blend is
        // 40% toward frames[3].
        int max = Math.min((int) (((float) (frames.length - 1)) * f), frames.length - 2);
        float segment = this.step;
        float offset = ((f - (((float) max) * segment)) / segment) * (frames[max + 1] - frames[max]);
        return offset + frames[max];
    }
}
