/*
 * A drop-down menu list that drives submenus from hover and arrow keys. When the hovered item
 * changes, pending work for the old item is cancelled and a runnable is posted 200 ms later aimed
 * at the popup after this menu's. The submenu key clicks a selected, enabled item that has a
 * submenu, and the parent key clears the selection and closes this menu. Which arrow key does
 * which follows the layout direction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuListView extends DropDownList {
    /**
     * Set once from the configuration: the submenu key is right arrow in left-to-right layouts and
     * left arrow in right-to-left ones, and the parent key is the other arrow.
     */
    public final int submenuKeyCode;
    public final int parentKeyCode;
    public MenuEntry hoveredItem;
    public MenuBuilder menuBuilder;


    public MenuListView(Context context, boolean hoverEnabled) {
        super(context, hoverEnabled);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        if (View.LAYOUT_DIRECTION_RTL == config.getLayoutDirection()) {
            this.submenuKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
            this.parentKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            this.submenuKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
            this.parentKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent ev) {
        // Without a menuBuilder there is no hover callback to drive, so hover gets only the base
        // list behaviour.
        if (this.menuBuilder == null) {
            return super.onHoverEvent(ev);
        }
        ListAdapter adapter = this.getAdapter();
        int headersCount;
        WrappedListAdapter wrappedAdapter;
        // Header views shift list positions, so the wrapped adapter and header count are needed to
        // map a list position back to a menu item.
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
            wrappedAdapter = (WrappedListAdapter) headerAdapter.getWrappedAdapter();
            headersCount = headerAdapter.getHeadersCount();
        } else {
            headersCount = 0;
            wrappedAdapter = (WrappedListAdapter) adapter;
        }
        MenuEntry item = null;
        // A hover exit leaves item null and clears the hover state.
        if (ev.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
            int windowX = (int) ev.getX();
            int windowY = (int) ev.getY();
            int position = this.pointToPosition(windowX, windowY);
            if (position != AdapterView.INVALID_POSITION) {
                // E.g. with 1 header, list position 3 maps to adapter item 2; header and footer
                // positions fall outside 0 to count-1 and leave item null.
                int adapterIndex = position - headersCount;
                if (adapterIndex >= 0 && adapterIndex < wrappedAdapter.getCount()) {
                    item = wrappedAdapter.getItem(adapterIndex);
                }
            }
        }
        MenuEntry previous = this.hoveredItem;
        // Only a change of hovered item, including to or from null, reschedules; moving within the
        // same item does nothing more.
        if (previous != item) {
            ItemKey menu = wrappedAdapter.menu;
            // Messages posted with this menu as their token are dropped, so the old item's
            // scheduled runnable does not fire.
            if (previous != null) {
                Holder callback = this.menuBuilder.hoverCallback;
                if (callback != null) {
                    ((PopupHandler) callback.value).handler.removeCallbacksAndMessages(menu);
                }
            }
            this.hoveredItem = item;
            if (item != null) {
                Holder callback = this.menuBuilder.hoverCallback;
                if (callback != null) {
                    int i = 0;
                    PopupHandler popupHandler = (PopupHandler) callback.value;
                    // A null token drops every pending callback and message on this handler, not
                    // only this menu's.
                    popupHandler.handler.removeCallbacksAndMessages(null);
                    ArrayList nodes = popupHandler.nodes;
                    int found = -1;
                    // Finds this menu among the open popup nodes; if it is not among them, nothing
                    // is scheduled.
                    for (int n = nodes.size(); i < n; i++) {
                        PopupNode node = (PopupNode) nodes.get(i);
                        if (menu == node.menu) {
                            found = i;
                            break;
                        }
                    }
                    if (found != -1) {
                        int next = found + 1;
                        // The popup after this menu's, or null when this menu is the last one
                        // open.
                        PopupNode nextNode = next < nodes.size() ? (PopupNode) nodes.get(next) : null;
                        SubmenuRunnable runnable = new SubmenuRunnable(callback, nextNode, item, menu);
                        long now = SystemClock.uptimeMillis();
                        // Posting with the menu as token lets a later hover change cancel it by
                        // menu; it runs 200 ms after now on the uptime clock.
                        popupHandler.handler.postAtTime(runnable, menu, now + 200L);
                    }
                }
            }
        }
        return super.onHoverEvent(ev);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedView = (ListMenuItemView) this.getSelectedView();
        // The submenu key is consumed whenever an item is selected, even when the item is disabled
        // or has no submenu.
        if (selectedView != null && keyCode == this.submenuKeyCode) {
            if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
                this.performItemClick(selectedView, this.getSelectedItemPosition(), this.getSelectedItemId());
            }
            return true;
        }
        if (selectedView != null && keyCode == this.parentKeyCode) {
            // The parent key is consumed the same way; the selection is cleared before the menu is
            // closed.
            this.setSelection(AdapterView.INVALID_POSITION);
            ListAdapter adapter = this.getAdapter();
            (adapter instanceof HeaderViewListAdapter ? (WrappedListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (WrappedListAdapter) adapter).menu.close(false);
            return true;
        }
        // With no selected view, both keys fall through to the base handling.
        return super.onKeyDown(keyCode, event);
    }
}
