/*
 * A drop-down list that can claim focus it lacks. With hijackFocus set, it always reports window
 * focus and being focused. It reports touch mode while its selection is hidden.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public final boolean hijackFocus;
    public boolean listSelectionHidden;

    public DropDownList(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
    }

    @Override
    public boolean isInTouchMode() {
        return (hijackFocus && listSelectionHidden) || super.isInTouchMode();
    }

    @Override
    public boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return hijackFocus || super.isFocused();
    }
}
