package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Wraps one visible menu item and forwards the enabled and submenu queries PopupHandler makes when
 * an item is picked.
 */
public final class MenuEntry {
    public final MenuItemImpl item;

    public MenuEntry(MenuItemImpl item) {
        this.item = item;
    }

    public boolean isEnabled() {
        return item.isEnabled();
    }

    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }
}
