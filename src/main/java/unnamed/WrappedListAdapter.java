/*
 * Adapts an ItemKey's items list for list views. Positions index the list, ids equal positions,
 * and each row is a ListMenuItemView initialized with the entry's item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import com.lingqing.trustattestor.R;

/**
 * Rows of one menu level, each a ListMenuItemView bound to its item.
 */
public final class WrappedListAdapter extends BaseAdapter {
    public final ItemKey menu;

    public WrappedListAdapter(ItemKey menu) {
        this.menu = menu;
    }

    @Override
    public int getCount() {
        return menu.items.size();
    }

    @Override
    public MenuEntry getItem(int position) {
        return (MenuEntry) menu.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is; the cast below assumes every row is a
        // ListMenuItemView, as the inflated layout's root is.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.abc_list_menu_item_layout, parent, false);
        ((ListMenuItemView) row).initialize(getItem(position).item, 0);
        return row;
    }
}
