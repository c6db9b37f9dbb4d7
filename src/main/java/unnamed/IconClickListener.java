/*
 * Dispatches an end-icon click by kind; any kind other than 0 does nothing.
 */
package unnamed;

import android.view.View;

/**
 * Kind 0: the clear-text icon's click empties the field.
 */
public final class IconClickListener implements View.OnClickListener {
    public final int kind;
    public final Object delegate;

    public IconClickListener(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 requires delegate to be a ClearTextEndIconDelegate, or the cast throws
        // ClassCastException.
        if (kind == 0) {
            ((ClearTextEndIconDelegate) delegate).editText.getText().clear();
        }
    }
}
