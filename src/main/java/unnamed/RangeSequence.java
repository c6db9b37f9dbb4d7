package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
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
        FindStringIndex nextMatch = new FindStringIndex(Arrays.asList(this.delimiters), this.ignoreCase);
        int length = this.input.length();
        int start = 0;
        int searchFrom = 0;
        int count = 0;
        while (true) {
            MatchRange match = (this.limit > 0 && ++count >= this.limit) || searchFrom > length
                    ? null : (MatchRange) nextMatch.invoke(this.input, searchFrom);
            if (match == null) {
                ranges.add(new IndexRange(start, length - 1, 1));
                return ranges.iterator();
            }
            int index = (Integer) match.first;
            int matchLength = (Integer) match.second;
            ranges.add(new IndexRange(start, index - 1, 1));
            start = index + matchLength;
            searchFrom = matchLength == 0 ? start + 1 : start;
        }
    }
}
