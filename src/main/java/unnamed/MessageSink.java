package unnamed;

/**
 * Holds one lock object, created per instance, for code that synchronizes on it.
 */
public class MessageSink {
    public final Object lock = new Object();
}
