package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

/**
 * The drop-down icon of an auto-complete field. While touch exploration is on and the field is
 * not editable, the icon is left out of accessibility.
 */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public final View iconView;
    public final TouchExplorationListener touchExplorationListener;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteTextView, View iconView) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.iconView = iconView;
        this.touchExplorationListener = new TouchExplorationListener(new UriResultCallback(this));
        AccessibilityManager manager = (AccessibilityManager) iconView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        manager.addTouchExplorationStateChangeListener(touchExplorationListener);
        touchExplorationListener.onTouchExplorationStateChanged(manager.isTouchExplorationEnabled());
    }
}
