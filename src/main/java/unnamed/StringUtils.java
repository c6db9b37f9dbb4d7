/*
 * Thin adapters over Kotlin string helpers: an indexOf call with its default arguments passed as a
 * mask, delimiter-range splitting with a checked limit, and substring by an inclusive IndexRange.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    // Kotlin's indexOf$default with its arguments reordered: mask bit 2 means no start index, bit 4 no ignoreCase.
    public static int indexOf(int startIndex, int mask, CharSequence s, String other, boolean ignoreCase) {
        // Example: mask 2 with startIndex 5 still searches from 0, and mask 4 forces a
        // case-sensitive search even when ignoreCase is true.
        return kotlin.text.StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static RangeSequence delimiterRanges(CharSequence s, String[] delimiters, boolean ignoreCase, int limit) {
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);
        return new RangeSequence(s, delimiters, ignoreCase, limit);
    }

    public static String substring(CharSequence s, IndexRange range) {
        // last is inclusive, hence the +1: a range 2..4 yields three characters.
        return s.subSequence(range.first, range.last + 1).toString();
    }
}
