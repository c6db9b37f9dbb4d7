package unnamed;

/**
 * Joins an iterable's items into one string through Kotlin's joinToString, filling in its
 * defaults.
 */
public final class ListUtils {
    private ListUtils() {
    }

    // Kotlin's joinToString$default: mask bits 1, 2, 4 and 32 mean no separator, prefix, postfix and transform given.
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Transformer transform, int mask) {
        // Limit -1 means no truncation, so "..." is never appended; with no transform each element
        // is written in its string form, so [1, 2] with all defaults gives "1, 2".
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 || transform == null ? null : e -> (CharSequence) transform.apply(e));
    }
}
