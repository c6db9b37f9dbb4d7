package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * Each call reaches the helper only when EmojiSupport has an instance. Otherwise filters pass
 * through unchanged and setEnabled only stores the flag.
 */
public final class EmojiEditTextHelper extends ColorAlpha {
    public final ActiveTextHelper helper;

    public EmojiEditTextHelper(TextView textView) {
        this.helper = new ActiveTextHelper(textView);
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (EmojiSupport.instance != null) {
            this.helper.setAllCaps(z);
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        boolean z2 = EmojiSupport.instance != null;
        ActiveTextHelper activeHelper = this.helper;
        if (!z2) {
            activeHelper.enabled = z;
        } else {
            activeHelper.setEnabled(z);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return EmojiSupport.instance != null ? this.helper.getFilters(inputFilterArr) : inputFilterArr;
    }
}
