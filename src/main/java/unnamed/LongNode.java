package unnamed;

/** An immutable node of a linked list of numbered nodes. */
public class LongNode {
    public final long value;
    public final LongNode next;
    public final int count;

    public LongNode(long value, LongNode next, int count) {
        this.value = value;
        this.next = next;
        this.count = count;
    }
}
