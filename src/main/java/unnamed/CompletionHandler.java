/*
 * Abstract handler with two hooks taking a cause: apply returns a value and invoke returns
 * nothing.
 */
package unnamed;

public abstract class CompletionHandler {
    public abstract Object apply(Object cause);

    public abstract void invoke(Throwable cause);
}
