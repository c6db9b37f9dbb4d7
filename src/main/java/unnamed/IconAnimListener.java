package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 0 shows the end icon when its in animation starts; kind 1 hides it when its out animation
 * ends.
 */
public final class IconAnimListener extends AnimatorListenerAdapter {
    public final Object delegate;
    public final int kind;

    public IconAnimListener(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            ((IconDelegate) delegate).endLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            ((IconDelegate) delegate).endLayout.setEndIconVisible(false);
        }
    }
}
