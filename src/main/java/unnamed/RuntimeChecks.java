package unnamed;

// KtUtils under the name some callers use.
public final class RuntimeChecks extends KtUtils {
    private RuntimeChecks() {
    }
}
