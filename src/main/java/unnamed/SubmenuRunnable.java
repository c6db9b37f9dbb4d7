package unnamed;

/**
 * Runs after the pointer rested on an item: closes the level shown after the item's menu, then
 * opens the item's submenu if it has an enabled one.
 */
public final class SubmenuRunnable implements Runnable {
    public final Holder callback;
    public final PopupNode next;
    public final MenuEntry item;
    public final ItemKey menu;

    public SubmenuRunnable(Holder callback, PopupNode next, MenuEntry item, ItemKey menu) {
        this.callback = callback;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            ((PopupHandler) callback.value).performItemAction(menu, item);
        }
    }
}
