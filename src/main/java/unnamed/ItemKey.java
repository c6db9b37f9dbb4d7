package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

/**
 * One menu level: the visible items of a real menu, and the popup that shows it.
 */
public final class ItemKey {
    public final ArrayList items = new ArrayList();
    public PopupHandler popup;

    public ItemKey(androidx.appcompat.view.menu.MenuBuilder menu) {
        for (MenuItemImpl item : menu.getVisibleItems()) {
            items.add(new MenuEntry(item));
        }
    }

    public void close(boolean closeAll) {
        if (popup != null) {
            popup.close(this, closeAll);
        }
    }
}
