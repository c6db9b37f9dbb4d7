/*
 * Hosts the end icon of a text field and hands its behaviour to an IconDelegate. setDelegate
 * applies the delegate's icon, description and listeners, and setEditText registers this layout as
 * a text watcher. Whichever of the two is called last hooks the delegate to the field. After that,
 * every text edit is reported to the delegate.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The end of a text field: holds the end icon and runs the IconDelegate that drives it.
 */
public class EndIconLayout extends FrameLayout implements TextWatcher {
    public final ImageButton iconView;
    public CharSequence suffixText;
    public IconDelegate delegate;
    public EditText editText;

    public EndIconLayout(Context context) {
        super(context);
        iconView = new ImageButton(context);
        iconView.setVisibility(GONE);
        addView(iconView);
    }

    public boolean isEndIconVisible() {
        return iconView.getVisibility() == VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        iconView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The old delegate is torn down before it is replaced, so it can undo what its setUp did. The
     * new delegate must not be null.
     */
    public void setDelegate(IconDelegate delegate) {
        if (this.delegate != null) {
            this.delegate.tearDown();
        }
        this.delegate = delegate;
        iconView.setImageResource(delegate.getIconRes());
        // The icon and content description are resolved from resource ids the delegate supplies.
        iconView.setContentDescription(getResources().getText(delegate.getContentDescriptionRes()));
        // setUp runs before the click and focus listeners are read from the delegate, so they can
        // depend on work done in setUp.
        delegate.setUp();
        iconView.setOnClickListener(delegate.getClickListener());
        iconView.setOnFocusChangeListener(delegate.getIconFocusListener());
        attach();
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
        attach();
    }

    /**
     * Runs only when both a delegate and an edit text are set. It then replaces the field's focus
     * listener with the delegate's one.
     */
    private void attach() {
        if (delegate != null && editText != null) {
            editText.setOnFocusChangeListener(delegate.getEditTextFocusListener());
            delegate.onEditTextAttached(editText);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text changes before any delegate is set are ignored.
        if (delegate != null) {
            delegate.onTextChanged();
        }
    }
}
