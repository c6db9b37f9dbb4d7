package unnamed;

// The state a fragment's view is left in once an operation completes.
public enum OperationType {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE
}
