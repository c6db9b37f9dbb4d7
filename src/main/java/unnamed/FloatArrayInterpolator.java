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
    public final float getInterpolation(float input) {
        float[] frames;
        // Ends return exactly 0 and 1 whatever the first and last keyframes are.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        frames = this.keyframes;
        // Clamped so index + 1 stays in range. With 5 frames and input = 0.6, index = 2 and the blend is
        // 40% toward frames[3].
        int index = Math.min((int) (((float) (frames.length - 1)) * input), frames.length - 2);
        float segment = this.step;
        float offset = ((input - (((float) index) * segment)) / segment) * (frames[index + 1] - frames[index]);
        return offset + frames[index];
    }
}
