package unnamed;

/** A named token, compared by identity. */
public final class NamedMarker {
    public final String name;

    public NamedMarker(String name, int flags) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
