/*
 * Turns a theme attribute into a TimeInterpolator. A missing attribute gives the caller's default.
 * A string value without a recognized function wrapper is loaded as an interpolator resource. A
 * wrapped value becomes a PathInterpolator, built from four control-point numbers or from path
 * data. hasFunction and stripFunction test for and remove the name-plus-delimiters wrapper, and
 * parseUnitFloat limits each number to the range 0 to 1.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class InterpolatorParser{

    /**
     * Non-numeric text throws NumberFormatException, and a value outside [0, 1] throws
     * IllegalArgumentException; both ends are inclusive, so 0 and 1 pass.
     */
    public static float parseUnitFloat(String[] parts, int index) {
        float value = Float.parseFloat(parts[index]);
        if (value < 0.0F || value > 1.0F) throw new IllegalArgumentException(KtUtils.stringAt(-186148177573941L) + value);
        return value;
    }

    /**
     * Keeps the text between the name plus its opening delimiter and the closing delimiter; call
     * it only after hasFunction returned true, or the indices may cut wrongly or go out of range.
     */
    public static String stripFunction(String spec, String name) {
        return spec.substring(name.length() + KtUtils.stringAt(-186130997704757L).length(), spec.length() - KtUtils.stringAt(-186139587639349L).length());
    }

    public static boolean hasFunction(String spec, String name) {
        return spec.startsWith(name.concat(KtUtils.stringAt(-186113817835573L))) && spec.endsWith(KtUtils.stringAt(-186122407770165L));
    }

    public static int resolveIntAttribute(Context context, int resId, int defaultValue) {
        TypedValue out = ThemeAttributes.resolveAttribute(context, resId);
        // Only a decimal integer value is used; an unresolved attribute or any other type yields
        // defaultValue.
        return out != null && out.type == TypedValue.TYPE_INT_DEC ? out.data : defaultValue;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int resId,
                                                       Interpolator defaultInterpolator) {
        TypedValue outValue = new TypedValue();
        // Passing true follows references, and a missing attribute returns the default instead of
        // throwing.
        if (!context.getTheme().resolveAttribute(resId, outValue, true)) return defaultInterpolator;
        if (outValue.type != TypedValue.TYPE_STRING)
            throw new IllegalArgumentException(KtUtils.stringAt(-189030100629557L));

        String value = String.valueOf(outValue.string);
        if (!hasFunction(value, KtUtils.stringAt(-187685775865909L)) && !hasFunction(value, KtUtils.stringAt(-187741610440757L))) {
            // Loads by resourceId rather than by the string, so on this path the attribute must
            // point at an interpolator resource.
            return AnimationUtils.loadInterpolator(context, outValue.resourceId);
        }
        PathInterpolator result;
        if (hasFunction(value, KtUtils.stringAt(-186964221360181L))) {
            // split takes a regex, and the value must produce exactly four parts.
            String[] coords = stripFunction(value, KtUtils.stringAt(-187020055935029L)).split(KtUtils.stringAt(-187075890509877L));
            if (coords.length != 4) {
                throw new IllegalArgumentException(KtUtils.stringAt(-187084480444469L) + coords.length);
            }
            float x1 = parseUnitFloat(coords, 0);
            float y1 = parseUnitFloat(coords, 1);
            float x2 = parseUnitFloat(coords, 2);
            float y2 = parseUnitFloat(coords, 3);
            result = new PathInterpolator(x1, y1, x2, y2);
        } else {
            if (!hasFunction(value, KtUtils.stringAt(-187518272141365L))) {
                throw new IllegalArgumentException(KtUtils.stringAt(-187561221814325L).concat(value));
            }
            String pathData = stripFunction(value, KtUtils.stringAt(-187539746977845L));
            Path path = new Path();
            PathNode[] nodes = PathDataParser.parseNodes(pathData);
            try {
                // Errors while building the Path are rethrown with the path data in the message;
                // errors from parseNodes happen before the try and pass through unwrapped.
                PathNode.toPath(nodes, path);
            } catch (RuntimeException e) {
                throw new RuntimeException(KtUtils.stringAt(-831673172228149L).concat(pathData), e);
            }
            result = new PathInterpolator(path);
        }
        return result;
    }

    static {
        KtUtils.stringAt(-185911954372661L);
        KtUtils.stringAt(-185967788947509L);
        KtUtils.stringAt(-185989263783989L);
        KtUtils.stringAt(-185997853718581L);
    }
}
