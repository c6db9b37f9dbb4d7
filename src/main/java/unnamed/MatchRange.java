package unnamed;

/**
 * An immutable pair of two untyped values, kept in order.
 */
public final class MatchRange {
    public final Object first;
    public final Object second;

    public MatchRange(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
