/*
 * Holds the Throwable that a failed result carries.
 */
package unnamed;

public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}
