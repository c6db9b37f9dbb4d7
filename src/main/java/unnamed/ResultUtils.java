/*
 * Helpers for a result that is either a plain value or a FailedResult wrapping a Throwable.
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable t) {
        return new FailedResult(t);
    }

    public static Object toState(Object result) {
        return result;
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof FailedResult) {
            ResultUtils.<RuntimeException>rethrow(((FailedResult) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
