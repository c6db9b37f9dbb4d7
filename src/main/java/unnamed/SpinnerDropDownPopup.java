package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import com.lingqing.trustattestor.R;

/**
 * The spinner's drop-down list shown as a modal, focusable popup anchored to the spinner.
 */
public final class SpinnerDropDownPopup extends PopupBase implements PopupInterface {
    public CharSequence prompt;
    public ListAdapter adapter;
    public final Rect tempRect;
    public final SpinnerView spinner;
    public int horizontalOffset;

    public SpinnerDropDownPopup(SpinnerView spinnerView, Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle);
        this.tempRect = new Rect();
        spinner = spinnerView;
        anchorView = spinnerView;
        this.modal = true;
        PopupWindow popupWindow = this.popup;
        popupWindow.setFocusable(true);
        itemClickListener = new ForwardingTouchListener(0, this);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    /**
     * i is the text direction and i2 the text alignment. isShowing is read before showList(), so
     * listeners are added only on the first show; later calls just refresh layout and selection.
     */
    @Override
    public final void show(int i, int i2) {
        PopupWindow mPopup = this.popup;
        boolean isShowing = mPopup.isShowing();
        computeDropDownLayout();
        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup never brings up the keyboard.
        this.popup.setInputMethodMode(2);
        showList();
        DropDownList list = this.listView;
        // 1 is single-choice mode, so the spinner's current item can be shown as checked.
        list.setChoiceMode(1);
        list.setTextDirection(i);
        list.setTextAlignment(i2);
        SpinnerView spinner = this.spinner;
        int selectedIndex = spinner.getSelectedItemPosition();
        DropDownList dropDownList = this.listView;
        if (mPopup.isShowing() && dropDownList != null) {
            dropDownList.listSelectionHidden = false;
            dropDownList.setSelection(selectedIndex);
            if (dropDownList.getChoiceMode() != 0) {
                dropDownList.setItemChecked(selectedIndex, true);
            }
        }
        if (isShowing) {
            return;
        }
        // A global layout listener on the spinner is attached once per showing. The dismiss
        // listener holds the same instance.
        ViewTreeObserver vto = spinner.getViewTreeObserver();
        if (vto != null) {
            GlobalLayoutListener onGlobalLayoutListener = new GlobalLayoutListener(1, this);
            vto.addOnGlobalLayoutListener(onGlobalLayoutListener);
            PopupDismissListener onDismissListener = new PopupDismissListener(this, onGlobalLayoutListener);
            this.popup.setOnDismissListener(onDismissListener);
        }
    }

    @Override
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.adapter = listAdapter;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    /**
     * Derives the popup width and its horizontal offset from the spinner's size, its padding and
     * the popup background's padding.
     */
    public final void computeDropDownLayout() {
        int horizontalOffset;
        PopupWindow mPopup = this.popup;
        Drawable background = mPopup.getBackground();
        SpinnerView spinnerView = this.spinner;
        if (background != null) {
            background.getPadding(spinnerView.paddingRect);
            boolean enabled = FeatureFlags.enabled;
            int layoutDirection = spinnerView.getLayoutDirection();
            Rect rect = spinnerView.paddingRect;
            // Layout direction 1 is RTL. The background padding on the start side is cancelled so
            // the list lines up with the spinner edge.
            if (layoutDirection == 1) {
                horizontalOffset = rect.right;
            } else {
                horizontalOffset = -rect.left;
            }
        } else {
            Rect rect2 = spinnerView.paddingRect;
            rect2.right = 0;
            rect2.left = 0;
            horizontalOffset = 0;
        }
        int spinnerPaddingLeft = spinnerView.getPaddingLeft();
        int spinnerPaddingRight = spinnerView.getPaddingRight();
        int spinnerWidth = spinnerView.getWidth();
        int i = spinnerView.dropDownWidth;
        // -2 means wrap content. Width is capped at the screen minus background padding, but is
        // never less than the spinner's inner width. Example: screen 1080, padding 8+8, content
        // 1200 gives 1064.
        if (i == -2) {
            int contentWidth = spinnerView.measureContentWidth((SpinnerAdapter) this.adapter, mPopup.getBackground());
            int displayMetricsWidthPixels = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect rect3 = spinnerView.paddingRect;
            int contentWidthLimit = (displayMetricsWidthPixels - rect3.left) - rect3.right;
            if (contentWidth <= contentWidthLimit) {
                contentWidthLimit = contentWidth;
            }
            setContentWidth(Math.max(contentWidthLimit, (spinnerWidth - spinnerPaddingLeft) - spinnerPaddingRight));
        } else if (i == -1) {
            // -1 means match the spinner: its width minus its left and right padding.
            setContentWidth((spinnerWidth - spinnerPaddingLeft) - spinnerPaddingRight);
        } else {
            setContentWidth(i);
        }
        boolean enabled = FeatureFlags.enabled;
        if (spinnerView.getLayoutDirection() == 1) {
            // In RTL the popup is right-aligned. Example: width 400, right padding 16, popup 200
            // and zero offsets give 184.
            this.dropDownHorizontalOffset = ((spinnerWidth - spinnerPaddingRight) - dropDownWidth) - this.horizontalOffset + horizontalOffset;
        } else {
            this.dropDownHorizontalOffset = spinnerPaddingLeft + this.horizontalOffset + horizontalOffset;
        }
    }
}
