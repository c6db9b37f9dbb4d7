package unnamed;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static String trimStart(String s, char... chars) {
        return kotlin.text.StringsKt.trimStart(s, chars);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix) {
        return startsWith(s, prefix, false);
    }

    public static boolean endsWith(String s, String suffix) {
        return kotlin.text.StringsKt.endsWith(s, suffix, false);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    // Kotlin's indexOf$default with its arguments reordered: mask bit 2 means no start index, bit 4 no ignoreCase.
    public static int indexOf(int startIndex, int mask, CharSequence s, String other, boolean ignoreCase) {
        return indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean regionMatches(String self, String other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(self, 0, other, otherOffset, length, ignoreCase);
    }

    public static boolean regionMatchesImpl(int otherOffset, int length, CharSequence other, CharSequence self, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatchesImpl(self, 0, other, otherOffset, length, ignoreCase);
    }

    public static List<String> lines(CharSequence s) {
        return kotlin.text.StringsKt.lines(s);
    }

    public static RangeSequence delimiterRanges(CharSequence s, String[] delimiters, boolean ignoreCase, int limit) {
        requireNonNegativeLimit(limit);
        return new RangeSequence(s, delimiters, ignoreCase, limit);
    }

    public static String substring(CharSequence s, IndexRange range) {
        return s.subSequence(range.first, range.last + 1).toString();
    }

    public static void requireNonNegativeLimit(int limit) {
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);
    }
}
