package unnamed;

import android.widget.EditText;

public class ColorAlpha {
    public ColorAlpha() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }

    public static int applyAlpha(int color, int alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }

    public static int blend(int color, float ratio, int other) {
        return androidx.core.graphics.ColorUtils.blendARGB(color, other, ratio);
    }

    public static Object createFailure(Throwable t) {
        return ResultUtils.createFailure(t);
    }

    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != 0;
    }
}
