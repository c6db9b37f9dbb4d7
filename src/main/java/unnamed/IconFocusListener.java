package unnamed;

import android.view.View;

/**
 * Kind 0: focus moving on or off the field or the clear-text icon shows or hides the icon.
 */
public final class IconFocusListener implements View.OnFocusChangeListener {
    public final Object delegate;
    public final int kind;

    public IconFocusListener(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 0) {
            ClearTextEndIconDelegate clearText = (ClearTextEndIconDelegate) delegate;
            clearText.animateIcon(clearText.isEditTextActive());
        }
    }
}
