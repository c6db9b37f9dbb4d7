/*
 * Extends the platform Spinner so that a click opens a PopupInterface built in the constructor
 * rather than the platform's own drop-down. Adapter, prompt and horizontal offset changes are
 * forwarded to that popup, and dropDownWidth mirrors the width last set. measureContentWidth
 * returns the widest adapter row plus the background's horizontal padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * A spinner whose drop-down is a SpinnerDropDownPopup.
 */
public class SpinnerView extends Spinner {
    public final Rect paddingRect = new Rect();
    public final PopupInterface popup;
    // The requested width: -2 wraps the content, -1 matches the spinner, else pixels.
    public int dropDownWidth;

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Seeded from the platform value so that dropDownWidth is valid before any
        // setDropDownWidth call.
        this.dropDownWidth = getDropDownWidth();
        this.popup = new SpinnerDropDownPopup(this, context, attrs);
        // The platform constructor sets the prompt and the entries' adapter before the popup exists.
        this.popup.setPrompt(super.getPrompt());
        if (getAdapter() != null) {
            this.popup.setAdapter((ListAdapter) getAdapter());
        }
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        // The platform constructor calls setAdapter while the popup field is still null, so this
        // check avoids a NullPointerException; the constructor forwards that adapter once the
        // popup exists.
        if (popup != null) {
            popup.setAdapter((ListAdapter) adapter);
        }
    }

    @Override
    public void setDropDownWidth(int pixels) {
        super.setDropDownWidth(pixels);
        this.dropDownWidth = pixels;
    }

    @Override
    public void setDropDownHorizontalOffset(int pixels) {
        super.setDropDownHorizontalOffset(pixels);
        popup.setHorizontalOffset(pixels);
    }

    @Override
    public void setPrompt(CharSequence prompt) {
        // The prompt is kept only in the popup; the platform's own prompt is never updated.
        popup.setPrompt(prompt);
    }

    @Override
    public CharSequence getPrompt() {
        return popup.getPrompt();
    }

    @Override
    public boolean performClick() {
        // Always reports the click as handled and never runs the platform's own performClick.
        popup.show(getTextDirection(), getTextAlignment());
        return true;
    }

    public int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        int width = 0;
        // UNSPECIFIED lets each row report its natural width, unconstrained by the spinner's size.
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // A null adapter skips the loop, so the result is just the padding, or 0 without a
        // background.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, this);
            // Rows made without layout params get wrap-content ones so that measure has params to
            // read.
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(spec, spec);
            width = Math.max(width, item.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(paddingRect);
            // Example: rows 120 and 180 px wide with 8 px of left and right padding give 180 + 16
            // = 196.
            width += paddingRect.left + paddingRect.right;
        }
        return width;
    }
}
