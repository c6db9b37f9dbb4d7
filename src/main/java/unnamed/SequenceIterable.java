/*
 * Lets a RangeSequence be used in a for-each loop; each iterator call computes the ranges afresh.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable<IndexRange> {
    public final RangeSequence sequence;

    public SequenceIterable(RangeSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<IndexRange> iterator() {
        return this.sequence.iterator();
    }
}
