/*
 * Picks and loads the enter or exit animation of the fragment behind one FragmentOperation, and
 * caches the outcome, null included, so later calls return the same result. The anim resource
 * comes from the fragment's AnimationAttributes, chosen by the pop flag and by whether the
 * operation ends VISIBLE. When that id is 0, the fragment's transition style picks a stock
 * animator or a theme attribute instead. The resource is loaded as a view Animation or as an
 * Animator, depending on its resource type name, and either one is wrapped in an AnimationHolder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lingqing.trustattestor.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAnimationLoader extends FragmentTransitionBase {
    /**
     * Set on every return path of loadAnimation; once true, cachedAnimation is returned as it
     * stands, even when it is null.
     */
    public boolean animationCached;
    public AnimationHolder cachedAnimation;
    public final boolean isPop;

    public FragmentAnimationLoader(FragmentOperation op, boolean isPop) {
        super(op);
        String paramName = KtUtils.stringAt(-491374323431477L);
        Intrinsics.checkNotNullParameter(op, paramName);
        this.isPop = isPop;
    }

    /**
     * Gives four anim choices: pop+enter → popEnterAnim, pop+exit → popExitAnim, enter →
     * enterAnim, exit → exitAnim. If there are no attributes, the id stays 0.
     */
    public final AnimationHolder loadAnimation(Context context) {
        KtUtils.stringAt(-491417273104437L);
        if (this.animationCached) {
            return this.cachedAnimation;
        }
        FragmentOperation operation = this.operation;
        FragmentInfo fragment = operation.fragment;
        boolean enter = operation.finalState == OperationType.VISIBLE;
        AnimationAttributes attrs = fragment.animationInfo;
        int transitionStyle = attrs == null ? 0 : attrs.nextTransition;
        int animId = 0;
        if (this.isPop) {
            if (enter) {
                if (attrs != null) {
                    animId = attrs.popEnterAnim;
                }
            } else if (attrs != null) {
                animId = attrs.popExitAnim;
            }
        } else if (enter) {
            if (attrs != null) {
                animId = attrs.enterAnim;
            }
        } else if (attrs != null) {
            animId = attrs.exitAnim;
        }
        // Clears the fragment's four animation ids once they have been read, so they are used for
        // one operation only.
        fragment.setAnimations(0, 0, 0, 0);
        View view = fragment.container;
        if (view != null && view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.container.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup container = fragment.container;
        // A container with a LayoutTransition animates its children itself, so no fragment
        // animation is loaded and null is cached.
        if (container != null && container.getLayoutTransition() != null) {
            this.cachedAnimation = null;
            this.animationCached = true;
            return null;
        }
        // fall back to the animation implied by the transition style
        if (animId == 0 && transitionStyle != 0) {
            // For example, a pop that exits with popExitAnim 0 and style 8194 gets
            // fragment_close_exit. An unknown style gives -1, so the id is no longer 0 and is not
            // treated as "no animation".
            switch (transitionStyle) {
                case 4097:
                    animId = enter ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
                    break;
                case 4099:
                    animId = enter ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
                    break;
                case 4100:
                    animId = enter ? Extensions.resolveTransitAnimation(context, android.R.attr.activityOpenEnterAnimation) : Extensions.resolveTransitAnimation(context, android.R.attr.activityOpenExitAnimation);
                    break;
                case 8194:
                    animId = enter ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                    break;
                case 8197:
                    animId = enter ? Extensions.resolveTransitAnimation(context, android.R.attr.activityCloseEnterAnimation) : Extensions.resolveTransitAnimation(context, android.R.attr.activityCloseExitAnimation);
                    break;
                default:
                    animId = -1;
                    break;
            }
        }
        if (animId == 0) {
            this.cachedAnimation = null;
            this.animationCached = true;
            return null;
        }
        Resources resources = context.getResources();
        String resourceTypeName = resources.getResourceTypeName(animId);
        // Compares the resource's type name with a stored name to decide whether to try a view
        // Animation first.
        boolean isAnim = KtUtils.stringAt(-557173222406197L).equals(resourceTypeName);
        if (isAnim) {
            try {
                Animation animation = AnimationUtils.loadAnimation(context, animId);
                if (animation != null) {
                    AnimationHolder holder = new AnimationHolder(animation);
                    this.cachedAnimation = holder;
                    this.animationCached = true;
                    return holder;
                }
                this.cachedAnimation = null;
                this.animationCached = true;
                return null;
            } catch (Resources.NotFoundException e) {
                throw e;
            } catch (RuntimeException ignored) {
            }
        }
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, animId);
            if (animator == null) {
                this.cachedAnimation = null;
                this.animationCached = true;
                return null;
            }
            AnimationHolder holder = new AnimationHolder(animator);
            this.cachedAnimation = holder;
            this.animationCached = true;
            return holder;
        } catch (RuntimeException ex) {
            // When the type name did not match, a failed Animator load gets one more try as a view
            // Animation. When it did match, both kinds have failed, so the exception is rethrown
            // and nothing is cached.
            if (!isAnim) {
                Animation animation = AnimationUtils.loadAnimation(context, animId);
                if (animation != null) {
                    AnimationHolder holder = new AnimationHolder(animation);
                    this.cachedAnimation = holder;
                    this.animationCached = true;
                    return holder;
                }
                this.cachedAnimation = null;
                this.animationCached = true;
                return null;
            }
            throw ex;
        }
    }
}
