/*
 * Plain JUnit checks, with no Robolectric runner, for three small helpers: a multi-string search
 * that returns a MatchRange pair (first = index, second = length), a combiner that links a new
 * LongNode in front of a given one, and a message handler's refusal path. assertMatch casts the
 * result, so a null result fails with an exception rather than an assertion message.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Message;
import java.util.Arrays;
import org.junit.Test;

public class FrameworkPartsTest {
    static void assertMatch(int index, int length, Object range) {
        assertEquals(index, ((MatchRange) range).first);
        assertEquals(length, ((MatchRange) range).second);
    }

    @Test
    public void findStringIndexReturnsTheFirstPositionAndTheLengthOfItsMatch() {
        // At index 1 both "a" and "ab" match, and the length 1 shows the earlier list entry "a"
        // wins; the negative start index still searches from the beginning.
        assertMatch(1, 1, new FindStringIndex(Arrays.asList("a", "ab"), false).invoke("xab", -3));
        assertMatch(2, 1, new FindStringIndex(Arrays.asList("b"), false).invoke("xab", 0));
        // Start index 3 equals the length of "xab", so nothing is left to search and null comes
        // back.
        assertNull(new FindStringIndex(Arrays.asList("b"), false).invoke("xab", 3));
        // With the flag true, "AB" matches "ab" at index 1 for length 2; the same call with false
        // finds nothing. A StringBuilder works as input as well as a String.
        assertMatch(1, 2, new FindStringIndex(Arrays.asList("AB", "q"), true).invoke(new StringBuilder("xab"), 0));
        assertNull(new FindStringIndex(Arrays.asList("AB", "q"), false).invoke(new StringBuilder("xab"), 0));
    }

    @Test
    public void longCounterCombinerLinksANewNodeToTheGivenOne() {
        LongNode previous = new LongNode(1, null, 0);
        LongNode node = (LongNode) LongCounterCombiner.INSTANCE.invoke(2, previous);
        assertEquals(2, node.value);
        assertSame(previous, node.next);
    }

    @Test
    public void messageCallbackHandlerDeclinesOtherMessages() {
        Message message = new Message();
        message.what = 1;
        assertFalse(new MessageCallbackHandler(new MessageSink()).handleMessage(message));
    }
}
