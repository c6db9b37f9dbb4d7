package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Only copying from another MarginParams carries gravity over, and viewType is never copied. Every
 * other source leaves gravity at 0.
 */
public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public int viewType;
    public int gravity = 0;


    public MarginParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public MarginParams(int p_width, int p_height) {
        super(p_width, p_height);
    }

    public MarginParams(MarginParams p_source) {
        super(p_source);
        gravity = p_source.gravity;
    }

    public MarginParams(ViewGroup.LayoutParams p_source) {
        super(p_source);
    }
}
