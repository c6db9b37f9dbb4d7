package unnamed;

// KtUtils under the name some callers use.
public final class Util extends KtUtils {
    private Util() {
    }
}
