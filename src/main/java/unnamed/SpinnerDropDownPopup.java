/*
 * The dropdown popup of a spinner-like view: a modal, focusable PopupWindow whose list lines up
 * under the SpinnerView. show() first sizes and places the popup, then shows the list with the
 * spinner's current item selected and checked. On the first show only, it adds a global-layout
 * listener to the spinner and passes that listener to the popup's dismiss listener. The width and
 * horizontal offset depend on the spinner's dropDownWidth setting, its padding, the popup
 * background's padding and the layout direction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import com.lingqing.trustattestor.R;

public final class SpinnerDropDownPopup extends PopupBase implements PopupInterface {
    public CharSequence prompt;
    public ListAdapter adapter;
    public final Rect tempRect;
    public final SpinnerView spinner;
    /**
     * An extra shift from setHorizontalOffset: it is added in left-to-right layouts and subtracted
     * in right-to-left ones.
     */
    public int horizontalOffset;

    public SpinnerDropDownPopup(SpinnerView spinnerView, Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle);
        this.tempRect = new Rect();
        spinner = spinnerView;
        anchorView = spinnerView;
        this.modal = true;
        PopupWindow popupWindow = this.popup;
        popupWindow.setFocusable(true);
        // Gives the popup's item-click handling to a ForwardingTouchListener built with mode 0 and
        // this popup.
        itemClickListener = new ForwardingTouchListener(0, this);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    /**
     * isShowing is read before showList(), so
     * listeners are added only on the first show; later calls just refresh layout and selection.
     */
    @Override
    public final void show(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popup;
        boolean isShowing = popupWindow.isShowing();
        // Width and offset are computed before showList() so that the list is shown with the
        // current spinner size.
        computeDropDownLayout();
        // The list needs no soft keyboard, so the popup does not interact with the input method.
        this.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        showList();
        DropDownList list = this.listView;
        // Single choice, so the spinner's current item can be shown as checked.
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        SpinnerView spinner = this.spinner;
        int selectedIndex = spinner.getSelectedItemPosition();
        DropDownList dropDownList = this.listView;
        // Selection is applied only when the popup is actually showing and has a list; the index
        // is the spinner's selected position.
        if (popupWindow.isShowing() && dropDownList != null) {
            // Clears the hidden-selection flag so the selected row is drawn as selected.
            dropDownList.listSelectionHidden = false;
            dropDownList.setSelection(selectedIndex);
            if (dropDownList.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
                dropDownList.setItemChecked(selectedIndex, true);
            }
        }
        if (isShowing) {
            return;
        }
        ViewTreeObserver vto = spinner.getViewTreeObserver();
        if (vto != null) {
            GlobalLayoutListener layoutListener = new GlobalLayoutListener(1, this);
            vto.addOnGlobalLayoutListener(layoutListener);
            PopupDismissListener dismissListener = new PopupDismissListener(this, layoutListener);
            this.popup.setOnDismissListener(dismissListener);
        }
    }

    @Override
    public final void setPrompt(CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    /**
     * Writes two results: the popup's content width, through setContentWidth, and
     * dropDownHorizontalOffset. It also overwrites the spinner's shared paddingRect with the
     * background's padding, or zeroes its left and right sides when there is no background.
     */
    public final void computeDropDownLayout() {
        int backgroundOffset;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        SpinnerView spinnerView = this.spinner;
        if (background != null) {
            background.getPadding(spinnerView.paddingRect);
            boolean enabled = FeatureFlags.enabled;
            int layoutDirection = spinnerView.getLayoutDirection();
            Rect padding = spinnerView.paddingRect;
            // The background padding on the start side is cancelled so
            // the list lines up with the spinner edge.
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                backgroundOffset = padding.right;
            } else {
                backgroundOffset = -padding.left;
            }
        } else {
            Rect padding = spinnerView.paddingRect;
            // With no background, the padding is zeroed so the screen-width cap below uses the
            // whole screen and no offset is applied.
            padding.right = 0;
            padding.left = 0;
            backgroundOffset = 0;
        }
        int spinnerPaddingLeft = spinnerView.getPaddingLeft();
        int spinnerPaddingRight = spinnerView.getPaddingRight();
        int spinnerWidth = spinnerView.getWidth();
        int requestedWidth = spinnerView.dropDownWidth;
        // Width is capped at the screen minus background padding, but is
        // never less than the spinner's inner width. Example: screen 1080, padding 8+8, content
        // 1200 gives 1064.
        if (requestedWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int contentWidth = spinnerView.measureContentWidth((SpinnerAdapter) this.adapter, popupWindow.getBackground());
            int screenWidth = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect padding = spinnerView.paddingRect;
            int contentWidthLimit = (screenWidth - padding.left) - padding.right;
            if (contentWidth <= contentWidthLimit) {
                contentWidthLimit = contentWidth;
            }
            setContentWidth(Math.max(contentWidthLimit, (spinnerWidth - spinnerPaddingLeft) - spinnerPaddingRight));
        } else if (requestedWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            // The spinner's width minus its left and right padding.
            setContentWidth((spinnerWidth - spinnerPaddingLeft) - spinnerPaddingRight);
        } else {
            // An explicit pixel width is used unchanged, with no screen cap.
            setContentWidth(requestedWidth);
        }
        boolean enabled = FeatureFlags.enabled;
        if (spinnerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // Right-to-left places the popup's right edge at the spinner's inner right edge. For
            // example, width 400, right padding 16, dropDownWidth 300, horizontalOffset 0 and
            // background offset 8 give 400 - 16 - 300 - 0 + 8 = 92.
            this.dropDownHorizontalOffset = ((spinnerWidth - spinnerPaddingRight) - dropDownWidth) - this.horizontalOffset + backgroundOffset;
        } else {
            // Left-to-right starts at the left padding; for example, padding 16, offset 0 and a
            // background left padding of 8 give 16 + 0 - 8 = 8.
            this.dropDownHorizontalOffset = spinnerPaddingLeft + this.horizontalOffset + backgroundOffset;
        }
    }
}
