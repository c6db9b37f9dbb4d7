package unnamed;

// KtUtils under the name some callers use.
public final class RuntimeSupport extends KtUtils {
    private RuntimeSupport() {
    }
}
