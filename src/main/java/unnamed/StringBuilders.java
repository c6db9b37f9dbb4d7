/*
 * Static helpers that build strings around KtUtils.stringAt lookups keyed by long values, adding
 * numbers or text between them. Each StringBuilder argument is appended to in place and then
 * returned or turned into a String.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder appendNumber(long key, StringBuilder sb, int n) {
        return sb.append(KtUtils.stringAt(key)).append(n);
    }

    public static String build(long key, StringBuilder sb) {
        return sb.append(KtUtils.stringAt(key)).toString();
    }

    public static String appendNumberAndBuild(long key, StringBuilder sb, int n) {
        return appendNumber(key, sb, n).toString();
    }

    public static String build(long prefixKey, String s, long suffixKey) {
        return KtUtils.stringAt(prefixKey) + s + KtUtils.stringAt(suffixKey);
    }

    public static String buildWith(long key, StringBuilder sb, String s) {
        return sb.append(KtUtils.stringAt(key)).append(s).toString();
    }
}
