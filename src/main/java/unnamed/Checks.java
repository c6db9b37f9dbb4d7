package unnamed;

// KtUtils under the name some callers use.
public final class Checks extends KtUtils {
    private Checks() {
    }
}
