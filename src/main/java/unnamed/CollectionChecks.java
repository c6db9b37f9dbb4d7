package unnamed;

// CollectionIndex under the name some callers use.
public final class CollectionChecks extends CollectionIndex {
    private CollectionChecks() {
    }
}
