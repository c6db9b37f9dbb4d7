package unnamed;

import android.content.Context;

import com.lingqing.trustattestor.R;

/**
 * The popup window of one menu level. Its list reports hovered items to the PopupHandler held
 * in hoverCallback.
 */
public final class MenuBuilder extends PopupBase {
    public Holder hoverCallback;

    public MenuBuilder(Context context) {
        super(context, null, R.attr.popupMenuStyle);
        this.modal = true;
    }

    @Override
    public DropDownList createList(Context context, boolean hijackFocus) {
        MenuListView list = new MenuListView(context, hijackFocus);
        list.menuBuilder = this;
        return list;
    }
}
