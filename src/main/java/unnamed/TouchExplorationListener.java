/*
 * Keeps the dropdown end icon out of accessibility focus while touch exploration is on, for an
 * AutoCompleteTextView that is not editable. It makes the icon important again when exploration
 * turns off. Equality and hash code delegate to the wrapped callback, so two listeners built
 * around equal callbacks compare equal.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final UriResultCallback callback;

    public TouchExplorationListener(UriResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchExplorationListener)) {
            return false;
        }
        return this.callback.equals(((TouchExplorationListener) other).callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownIconDelegate delegate = (DropdownIconDelegate) this.callback.target;
        AutoCompleteTextView autoCompleteTextView = delegate.autoCompleteTextView;
        // With no view, or with an editable one, the icon's importance is left as it is.
        if (autoCompleteTextView == null || ColorAlpha.isEditable(autoCompleteTextView)) {
            return;
        }
        // For example, enabled true gives IMPORTANT_FOR_ACCESSIBILITY_NO and false gives
        // IMPORTANT_FOR_ACCESSIBILITY_YES.
        int importance = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        if (enabled) {
            importance = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        }
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        delegate.iconView.setImportantForAccessibility(importance);
    }
}
