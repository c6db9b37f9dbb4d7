/*
 * A block that runs with a receiver and a continuation and returns its result.
 */
package unnamed;

public interface SuspendBlock {
    Object invoke(Object receiver, Resumable continuation);
}
