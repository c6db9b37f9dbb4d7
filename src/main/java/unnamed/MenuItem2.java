package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class MenuItem2 {
    public final MenuItemImpl item;

    public MenuItem2(MenuItemImpl item) {
        this.item = item;
    }

    public boolean isEnabled() {
        return item.isEnabled();
    }

    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }
}
