package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T get(List<? extends T> list, int index) {
        return list.get(index);
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    // Kotlin's joinToString$default: mask bits 1, 2, 4 and 32 mean no separator, prefix, postfix and transform given.
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Transformer transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 || transform == null ? null : e -> (CharSequence) transform.apply(e));
    }
}
