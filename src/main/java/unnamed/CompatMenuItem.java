package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

// A support-library menu item; ReceiverRegistrar.wrapMenuItem adapts it to the platform MenuItem.
public class CompatMenuItem extends ActionMenuItem {
    public CompatMenuItem(Context context, int groupId, int itemId, int order, CharSequence title) {
        super(context, groupId, itemId, 0, order, title);
    }
}
