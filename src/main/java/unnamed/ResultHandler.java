/*
 * Handles a Throwable that is given as the cause of a failure.
 */
package unnamed;

public interface ResultHandler {
    void handle(Throwable cause);
}
