package unnamed;

import java.util.List;

public class KtUtils {
    protected KtUtils() {
    }

    // The one stand-in for the hidden strings: an opaque token per key, nothing decoded.
    public static String stringAt(long key) {
        return String.valueOf(key);
    }

    public static String decode(long key) {
        return stringAt(key);
    }

    public static String decrypt(long key) {
        return stringAt(key);
    }

    public static void checkNotNull(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(o);
    }

    public static void notNull(Object o) {
        checkNotNull(o);
    }

    public static void checkNotNull(Object o, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(o, message);
    }

    public static void checkNotNullWithMessage(Object o, String message) {
        checkNotNull(o, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwUninitialized(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static Object launch(JobScope scope, Object context, SuspendBlock block, int mask) {
        return JobScope.launch(scope, context, block, mask);
    }

    public static JobScope lifecycleScope(Object owner) {
        return JobScope.of(owner);
    }

    public static JobScope getLifecycleScope(Object owner) {
        return JobScope.of(owner);
    }
}
