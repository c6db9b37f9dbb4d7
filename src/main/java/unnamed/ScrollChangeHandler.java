/*
 * Moves and fades a fragment's hero content according to the scroll offset; does nothing once the
 * binding is null.
 */
package unnamed;

import android.view.View;

/** Parallax of the hero content: it lags behind the scroll and fades to half. */
public final class ScrollChangeHandler implements View.OnScrollChangeListener {
    public final int kind;
    public final HomeFragment fragment;

    public ScrollChangeHandler(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        PanelViews binding = fragment.binding;
        if (binding == null) {
            return;
        }
        // shown is the fraction of the hero card's height scrolled past, capped at 1. max(1, …)
        // avoids a division by zero while the card has no height. Example: a height of 400 and
        // scrollY 200 give shown 0.5, translation 30 and alpha 0.75.
        float shown = Math.min(1f, scrollY / (float) Math.max(1, binding.heroCard.getHeight()));
        binding.heroContent.setTranslationY(scrollY * 0.3f * (1f - shown));
        binding.heroContent.setAlpha(1f - shown / 2f);
    }
}
