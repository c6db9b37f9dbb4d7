package unnamed;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class ColorAlpha {
    public ColorAlpha() {
    }

    /** A rounded corner of the given radius, in the corner's own frame (a 90 degree corner). */
    public void buildCorner(ShapePath path, float interpolation, float size) {
        float radius = size * interpolation;
        path.reset(radius, 180, 90);
        path.addArc(0, 0, 2 * radius, 2 * radius, 180, 90);
    }

    /** Text helper hooks: without emoji support, caps and enabling change nothing. */
    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
