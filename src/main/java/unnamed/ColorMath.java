package unnamed;

// ColorUtils under the name some callers use.
public final class ColorMath extends ColorUtils {
    private ColorMath() {
    }
}
