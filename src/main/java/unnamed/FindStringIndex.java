/*
 * Finds the first position at or after a start index where any string from a list occurs in a
 * character sequence, and returns that position paired with the matched string's length, or null
 * when nothing matches. invoke takes the text and the start index as its two arguments. For
 * exactly one string matched case-sensitively it uses a single indexOf search. Otherwise it walks
 * the positions one by one and tries every string at each, so the earliest position wins, and at
 * one position the first string in list order wins.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FindStringIndex extends FunctionBase implements Flow {
    /**
     * Candidate strings, each cast to String; their order settles which one is reported when
     * several match at the same position.
     */
    public final List strings;
    /**
     * When true, the single-string indexOf path is skipped even for a list of one.
     */
    public final boolean ignoreCase;

    public FindStringIndex(List strings, boolean ignoreCase) {
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(final Object text, final Object startIndex) {
        CharSequence input = (CharSequence) text;
        int index = ((Number) startIndex).intValue();

        Intrinsics.checkNotNull(input, KtUtils.stringAt(-2115279983212597L));

        List strings = this.strings;
        MatchRange range = null;
        boolean ignoreCase = this.ignoreCase;
        MatchRange match;
        search:
        {
            if (!ignoreCase && strings.size() == 1) {
                KtUtils.stringAt(-1860309249685557L);
                KtUtils.stringAt(-1860042961713205L);
                int size = strings.size();
                if (size == 0) {
                    throw new NoSuchElementException(KtUtils.stringAt(-1860073026484277L));
                }

                if (size != 1) {
                    throw new IllegalArgumentException(KtUtils.stringAt(-1858488183552053L));
                }

                String firstString = (String) strings.get(0);
                // A negative result means the string does not occur from index on.
                int firstIndex = StringUtils.indexOf(index, 4, input, firstString, false);
                if (firstIndex >= 0) {
                    match = new MatchRange(firstIndex, firstString);
                } else {
                    match = null;
                }

            } else {
                // A negative start is clamped to 0, so the scan begins at the start of the text.
                if (index < 0) {
                    index = 0;
                }

                // Positions are tried from index up to indices.last inclusive; when index is
                // already past last, nothing is tried and the result is null.
                IndexProgression indices = new IndexRange(index, input.length(), 1);
                int last = indices.last;
                // Strings are compared with regionMatches, and other CharSequence types with
                // regionMatchesImpl; apart from that the two loops are the same.
                if (input instanceof String) {
                    if (index <= last) {
                        while (true) {
                            Iterator iterator = strings.iterator();
                            Object candidate;
                            String needle;
                            // Tries each needle at the current position and stops at the first
                            // that matches; candidate stays null if none does.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                needle = (String) candidate;
                            } while (!StringsKt.regionMatches(needle, 0, (String) input, index, needle.length(), ignoreCase));

                            String found = (String) candidate;
                            if (found != null) {
                                match = new MatchRange(index, found);
                                // Leaves both the needle loop and the position loop at once,
                                // skipping the match = null that follows them.
                                break search;
                            }

                            // The check comes before the increment, so last itself is tried and
                            // the loop then stops.
                            if (index == last) {
                                break;
                            }

                            index++;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else if (index <= last) {
                    while (true) {
                        Iterator iterator = strings.iterator();
                        Object candidate;
                        String needle;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            needle = (String) candidate;
                        } while (!StringsKt.regionMatchesImpl(needle, 0, input, index, needle.length(), ignoreCase));

                        String found = (String) candidate;
                        if (found != null) {
                            match = new MatchRange(index, found);
                            break search;
                        }

                        if (index == last) {
                            break;
                        }

                        index++;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }

        // Turns the (position, string) match into (position, length); e.g. with ["ab", "cd"] in
        // "abcd" from 1, position 1 fails and "cd" matches at 2, giving (2, 2).
        if (match != null) {
            Integer length = ((String) match.second).length();
            range = new MatchRange(match.first, length);
        }

        return range;
    }
}
