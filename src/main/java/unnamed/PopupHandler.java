package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.SubMenuBuilder;

import java.util.ArrayList;

/**
 * Cascading menu popup: the levels being shown, first the root, and the handler that opens
 * submenus after a hover.
 */
public final class PopupHandler implements AdapterView.OnItemClickListener {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList nodes = new ArrayList();

    public PopupHandler(Context context) {
        this.context = context;
    }

    /** Shows a level under the anchor; a submenu's level sits beside its parent's list. */
    public void show(ItemKey menu, View anchor) {
        MenuBuilder window = new MenuBuilder(context);
        window.hoverCallback = new Holder(this);
        window.anchorView = anchor;
        window.dropDownHorizontalOffset = nodes.isEmpty() ? 0 : anchor.getWidth();
        window.itemClickListener = this;
        window.setAdapter(new WrappedListAdapter(menu));
        menu.popup = this;
        nodes.add(new PopupNode(menu, window));
        window.showList();
    }

    public int indexOf(ItemKey menu) {
        for (int i = 0; i < nodes.size(); i++) {
            if (((PopupNode) nodes.get(i)).menu == menu) {
                return i;
            }
        }
        return -1;
    }

    /** Closes the menu's level and the levels after it, or every level. */
    public void close(ItemKey menu, boolean closeAll) {
        int index = closeAll ? 0 : indexOf(menu);
        while (index >= 0 && nodes.size() > index) {
            PopupNode node = (PopupNode) nodes.remove(nodes.size() - 1);
            handler.removeCallbacksAndMessages(node.menu);
            node.window.dismiss();
        }
    }

    /** A submenu item opens its submenu in place of any deeper level; another item runs and closes all. */
    public void performItemAction(ItemKey menu, MenuEntry item) {
        int index = indexOf(menu);
        if (index < 0 || !item.isEnabled()) {
            return;
        }
        if (item.hasSubMenu()) {
            if (index + 1 < nodes.size()) {
                ((PopupNode) nodes.get(index + 1)).menu.close(false);
            }
            show(new ItemKey((SubMenuBuilder) item.item.getSubMenu()), ((PopupNode) nodes.get(index)).window.listView);
        } else {
            item.item.invoke();
            close(menu, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WrappedListAdapter adapter = (WrappedListAdapter) parent.getAdapter();
        performItemAction(adapter.menu, adapter.getItem(position));
    }
}
