/*
 * Margin layout parameters that also carry a view type and a gravity defaulting to 0; only the
 * constructor copying another MarginParams keeps gravity, and none of the constructors copies
 * viewType.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public int viewType;
    public int gravity = 0;


    public MarginParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginParams(int width, int height) {
        super(width, height);
    }

    public MarginParams(MarginParams source) {
        super(source);
        gravity = source.gravity;
    }

    public MarginParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
