package unnamed;

// StringBuilders under the name some callers use.
public final class StringOps extends StringBuilders {
    private StringOps() {
    }
}
