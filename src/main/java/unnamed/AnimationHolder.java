package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

// Holds either a view Animation or an Animator; or, as a load target, passes a LoadResult on.
public final class AnimationHolder {
    public Animation animation;
    public Animator animator;
    public ResultCallback onLoaded;
    public ResultCallback onFailed;

    public AnimationHolder(Animation animation) {
        this.animation = animation;
    }

    public AnimationHolder(Animator animator) {
        this.animator = animator;
    }

    public AnimationHolder(ResultCallback onLoaded, ResultCallback onFailed) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    public void onResult(LoadResult result) {
        if (result.code == 0) {
            onLoaded.accept(result.value);
        } else {
            onFailed.accept(result.code);
        }
    }
}
