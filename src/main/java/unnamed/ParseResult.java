package unnamed;

/**
 * An immutable pairing of a text label with a Direction.
 */
public final class ParseResult {
    public final String label;
    public final Direction direction;

    public ParseResult(String label, Direction direction) {
        this.label = label;
        this.direction = direction;
    }
}
