package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

/**
 * Equality and hash follow the wrapped callback, so listeners built around the same callback
 * compare equal.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final UriResultCallback callback;

    public TouchExplorationListener(UriResultCallback uriResultCallback) {
        this.callback = uriResultCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.callback.equals(((TouchExplorationListener) obj).callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        DropdownIconDelegate delegate = (DropdownIconDelegate) this.callback.target;
        AutoCompleteTextView autoCompleteTextView = delegate.autoCompleteTextView;
        // Nothing changes when there is no text view or when it is editable.
        if (autoCompleteTextView == null || ColorAlpha.isEditable(autoCompleteTextView)) {
            return;
        }
        // 1 marks the icon important for accessibility. 2, used while touch exploration is on,
        // marks it not important.
        int i = 1;
        if (z) {
            i = 2;
        }
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        delegate.iconView.setImportantForAccessibility(i);
    }
}
