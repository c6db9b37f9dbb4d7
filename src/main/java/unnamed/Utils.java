package unnamed;

// KtUtils under the name some callers use.
public final class Utils extends KtUtils {
    private Utils() {
    }
}
