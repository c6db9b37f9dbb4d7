package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies an animated value to the delegate's icon: kind 0 as its alpha, kind 1 as its scale.
 */
public final class IconUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object delegate;
    public final int kind;

    public IconUpdateListener(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View icon = ((IconDelegate) delegate).iconView;
        float value = (Float) animation.getAnimatedValue();
        if (kind == 1) {
            icon.setScaleX(value);
            icon.setScaleY(value);
        } else {
            icon.setAlpha(value);
        }
    }
}
