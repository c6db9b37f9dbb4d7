/*
 * Base for end-icon strategies: subclasses supply the icon, its description, listeners and set-up
 * and tear-down hooks, while the base keeps the owning layout and its icon view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * An end-icon strategy: what the icon of an EndIconLayout shows and how it reacts.
 */
public abstract class IconDelegate {
    public final EndIconLayout endLayout;
    public final View iconView;

    public IconDelegate(EndIconLayout endLayout) {
        this.endLayout = endLayout;
        // Read once here, so endLayout.iconView must already be assigned when a delegate is built.
        this.iconView = endLayout.iconView;
    }

    public abstract void onTextChanged();

    public abstract int getContentDescriptionRes();

    public abstract int getIconRes();

    public abstract View.OnFocusChangeListener getEditTextFocusListener();

    public abstract View.OnClickListener getClickListener();

    public abstract View.OnFocusChangeListener getIconFocusListener();

    public abstract void onEditTextAttached(EditText editText);

    public abstract void onSuffixVisibilityChanged(boolean visible);

    public abstract void setUp();

    public abstract void tearDown();
}
