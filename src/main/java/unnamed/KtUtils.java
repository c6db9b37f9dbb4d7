package unnamed;

public final class KtUtils {
    private KtUtils() {
    }

    // The one stand-in for the hidden strings: an opaque token per key, nothing decoded.
    public static String stringAt(long key) {
        return String.valueOf(key);
    }

    public static Object launch(JobScope scope, Object context, SuspendBlock block, int mask) {
        return JobScope.launch(scope, context, block, mask);
    }

    public static JobScope lifecycleScope(Object owner) {
        return JobScope.of(owner);
    }
}
