/*
 * Builds the list lazily on the first showList, wiring the adapter, item-click listener and a
 * selection listener, then sizes the popup and shows or repositions it under anchorView. dismiss
 * drops the list, so the next showList builds a fresh one. Subclasses override createList to
 * supply their own list type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * A list shown in a popup window as a drop-down under an anchor view.
 */
public class PopupBase {
    public final Context context;
    public final PopupWindow popup;
    /**
     * Null until showList creates it, and again after dismiss.
     */
    public DropDownList listView;
    public ListAdapter listAdapter;
    public View anchorView;
    /**
     * Passed to createList negated, so a modal popup builds its list without focus hijacking.
     */
    public boolean modal;
    public AdapterView.OnItemClickListener itemClickListener;
    public int dropDownHorizontalOffset;
    // Wrap content shows the list as wide as the anchor.
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public PopupBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        this.popup = new PopupWindow(context, attrs, defStyleAttr);
    }

    public DropDownList createList(Context context, boolean hijackFocus) {
        return new DropDownList(context, hijackFocus);
    }

    public void setAdapter(ListAdapter adapter) {
        this.listAdapter = adapter;
        // Before the list exists the adapter is only remembered; showList applies it when it
        // builds the list.
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public void setContentWidth(int width) {
        Drawable background = popup.getBackground();
        if (background != null) {
            Rect padding = new Rect();
            background.getPadding(padding);
            // Widens by the background's side padding so the content itself gets the requested
            // width; 200 with 8 px on each side becomes 216.
            width += padding.left + padding.right;
        }
        dropDownWidth = width;
    }

    public void showList() {
        if (listView == null) {
            listView = createList(context, !modal);
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(itemClickListener);
            listView.setOnItemSelectedListener(new SpinnerSelectionListener(this));
            popup.setContentView(listView);
        }
        // anchorView must be set before showing, since both the width and the drop-down position
        // read it.
        int width = dropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT ? anchorView.getWidth() : dropDownWidth;
        popup.setWidth(width);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (popup.isShowing()) {
            // An already showing popup is moved and resized in place; height -1 leaves its current
            // height unchanged.
            popup.update(anchorView, dropDownHorizontalOffset, 0, width, -1);
        } else {
            popup.showAsDropDown(anchorView, dropDownHorizontalOffset, 0);
        }
    }

    public void dismiss() {
        popup.dismiss();
        // Clearing the content view and listView makes the next showList create and wire a new
        // list.
        popup.setContentView(null);
        listView = null;
    }
}
