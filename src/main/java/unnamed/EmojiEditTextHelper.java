/*
 * Routes a TextView's all-caps, enabled and input-filter changes to an ActiveTextHelper only once
 * EmojiSupport has an instance. Before that, setAllCaps does nothing, getFilters returns its input
 * unchanged, and setEnabled only records the flag on the helper.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiEditTextHelper extends ColorAlpha {
    public final ActiveTextHelper helper;

    public EmojiEditTextHelper(TextView textView) {
        this.helper = new ActiveTextHelper(textView);
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        if (EmojiSupport.instance != null) {
            this.helper.setAllCaps(allCaps);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        boolean emojiConfigured = EmojiSupport.instance != null;
        ActiveTextHelper activeHelper = this.helper;
        if (!emojiConfigured) {
            activeHelper.enabled = enabled;
        } else {
            activeHelper.setEnabled(enabled);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return EmojiSupport.instance != null ? this.helper.getFilters(filters) : filters;
    }
}
