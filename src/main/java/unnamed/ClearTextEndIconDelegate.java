/*
 * Drives a clear-text end icon inside an EndIconLayout. The icon is shown only while the edit text
 * or the icon has focus and the text is non-empty. Showing it scales and fades it in, and hiding
 * it fades it out. When no suffix text is set, text changes drive the animation; when one is set,
 * suffix visibility changes drive it. setUp must run before animateIcon, because animateIcon uses
 * the two animators it builds.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.lingqing.trustattestor.R;

public final class ClearTextEndIconDelegate extends IconDelegate {
    public final IconClickListener clickListener;
    public final IconFocusListener focusListener;
    public final int fadeDuration;
    public final int scaleDuration;
    public final TimeInterpolator fadeInterpolator;
    public final TimeInterpolator scaleInterpolator;
    /**
     * Set by onEditTextAttached and null until then, which keeps isEditTextActive false.
     */
    public EditText editText;
    public AnimatorSet iconInAnimator;
    public ValueAnimator iconOutAnimator;

    public ClearTextEndIconDelegate(EndIconLayout layout) {
        super(layout);
        this.clickListener = new IconClickListener(0, this);
        this.focusListener = new IconFocusListener(this, 0);
        // Both durations come from the same theme motion attribute, falling back to 100 for the
        // fade and 150 for the scale.
        this.fadeDuration = MotionResolver.resolveDuration(layout.getContext(), R.attr.motionDurationShort3, 100);
        this.scaleDuration = MotionResolver.resolveDuration(layout.getContext(), R.attr.motionDurationShort3, 150);
        this.fadeInterpolator = MotionResolver.resolveInterpolator(layout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.scaleInterpolator = MotionResolver.resolveInterpolator(layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED_FALLBACK);
    }

    @Override
    public final void onTextChanged() {
        // With suffix text present, visibility is handled by onSuffixVisibilityChanged instead.
        if (endLayout.suffixText != null) {
            return;
        }
        animateIcon(isEditTextActive());
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        boolean active = isEditTextActive();
        // The initial visibility is applied directly, without going through the animators.
        endLayout.setEndIconVisible(active);
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean visible) {
        // Reacts only when a suffix is set, the mirror image of onTextChanged, which reacts only
        // when none is.
        if (endLayout.suffixText == null) {
            return;
        }
        animateIcon(visible);
    }

    @Override
    public final void setUp() {
        // The in-animation plays a 0.8 to 1.0 animator and a 0 to 1 animator together through one
        // AnimatorSet.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.scaleInterpolator);
        scaleAnimator.setDuration(this.scaleDuration);
        scaleAnimator.addUpdateListener(new IconUpdateListener(this, 1));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator fadeInterpolator = this.fadeInterpolator;
        fadeInAnimator.setInterpolator(fadeInterpolator);
        int fadeDuration = this.fadeDuration;
        fadeInAnimator.setDuration(fadeDuration);
        fadeInAnimator.addUpdateListener(new IconUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.iconInAnimator = animatorSet;
        animatorSet.playTogether(scaleAnimator, fadeInAnimator);
        this.iconInAnimator.addListener(new IconAnimListener(this, 0));
        // The out-animation is a single 1 to 0 animator that reuses the fade interpolator and
        // duration; no scale step runs.
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(fadeInterpolator);
        fadeOutAnimator.setDuration(fadeDuration);
        fadeOutAnimator.addUpdateListener(new IconUpdateListener(this, 0));
        this.iconOutAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new IconAnimListener(this, 1));
    }

    @Override
    public final void tearDown() {
        View view = this.editText;
        if (view != null) {
            // The posted action runs on a later pass of the view's message loop, after tearDown
            // has returned.
            view.post(new ActionRunnable(4, this));
        }
    }

    public final void animateIcon(boolean show) {
        // When the icon already has the requested visibility the animation is jumped to its end.
        boolean skipAnimation = endLayout.isEndIconVisible() == show;
        // A show call leaves an in-animation that is already running alone, so repeated calls do
        // not restart it. The out-animator is cancelled first so the two never run together.
        if (show && !this.iconInAnimator.isRunning()) {
            this.iconOutAnimator.cancel();
            this.iconInAnimator.start();
            if (skipAnimation) {
                this.iconInAnimator.end();
            }
        } else if (!show) {
            this.iconInAnimator.cancel();
            this.iconOutAnimator.start();
            if (skipAnimation) {
                this.iconOutAnimator.end();
            }
        }
    }

    public final boolean isEditTextActive() {
        View view = this.editText;
        // Active means an edit text is attached, it or the icon has focus, and there is at least
        // one character. For example, empty text keeps the icon hidden even while focused.
        return view != null && (view.hasFocus() || iconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
