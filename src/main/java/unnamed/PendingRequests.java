package unnamed;

// Callbacks waiting for the result of a request, by request key.
public final class PendingRequests {
    public static final Object LOCK = new Object();
    public static final CompactMap CALLBACKS = new CompactMap(0);

    private PendingRequests() {
    }
}
