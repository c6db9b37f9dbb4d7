package unnamed;

// KtUtils under the name some callers use.
public final class Intrinsics extends KtUtils {
    private Intrinsics() {
    }
}
