package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.SupportMenuItemWrapper;

/**
 * Passes a context and a CompatMenuItem to SupportMenuItemWrapper, adding no behaviour of its own.
 */
public final class MenuItemWrapper extends SupportMenuItemWrapper {
    public MenuItemWrapper(Context context, CompatMenuItem item) {
        super(context, item);
    }
}
