package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The ranges of a text between occurrences of any of the delimiters, tried in order at each
 * position; the tail after the last occurrence is always the last range, and with a positive limit
 * there are at most limit ranges.
 */
public final class RangeSequence {
    public final CharSequence input;
    public final String[] delimiters;
    public final boolean ignoreCase;
    public final int limit;

    public RangeSequence(CharSequence input, String[] delimiters, boolean ignoreCase, int limit) {
        this.input = input;
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
        this.limit = limit;
    }

    public Iterator<IndexRange> iterator() {
        ArrayList<IndexRange> ranges = new ArrayList<>();
        String text = this.input.toString();
        int start = 0;
        int searchFrom = 0;
        int count = 0;
        while (true) {
            int[] match = (this.limit > 0 && ++count >= this.limit) || searchFrom > text.length()
                    ? null : nextMatch(text, searchFrom);
            if (match == null) {
                ranges.add(new IndexRange(start, text.length() - 1, 1));
                return ranges.iterator();
            }
            ranges.add(new IndexRange(start, match[0] - 1, 1));
            start = match[0] + match[1];
            searchFrom = match[1] == 0 ? start + 1 : start;
        }
    }

    private int[] nextMatch(String text, int from) {
        for (int i = from; i <= text.length(); i++) {
            for (String delimiter : this.delimiters) {
                if (text.regionMatches(this.ignoreCase, i, delimiter, 0, delimiter.length())) {
                    return new int[]{i, delimiter.length()};
                }
            }
        }
        return null;
    }
}
