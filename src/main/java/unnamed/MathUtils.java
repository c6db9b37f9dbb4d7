package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static float atLeast(float value, float min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    public static int atMost(int value, int max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }

    public static String toText(long value) {
        return String.valueOf(value);
    }

    public static Object toState(Object result) {
        return result;
    }
}
