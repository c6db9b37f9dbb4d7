package unnamed;

// StringUtils under the name some callers use.
public final class StringExtensions extends StringUtils {
    private StringExtensions() {
    }
}
