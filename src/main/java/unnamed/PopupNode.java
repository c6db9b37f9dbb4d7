/*
 * Pairs an ItemKey with a MenuBuilder as one immutable value.
 */
package unnamed;

public final class PopupNode {
    public final ItemKey menu;
    public final MenuBuilder window;

    public PopupNode(ItemKey menu, MenuBuilder window) {
        this.menu = menu;
        this.window = window;
    }
}
