/*
 * Acts only when the context carries UndispatchedMarker. It then walks the completion chain past
 * every BaseContinuation; if the first other link is a ThreadContextCoroutine, it stores the
 * context and old value there and returns that coroutine, and otherwise it returns null.
 */
package unnamed;

public final class UndispatchedHelper {
    /** The undispatched coroutine up the completion chain, which then saves the old thread state. */
    public static ThreadContextCoroutine findCompletion(BaseContinuation continuation, Continuation context, Object oldValue) {
        if (context.get(UndispatchedMarker.INSTANCE) == null) {
            return null;
        }
        Resumable completion = continuation.completion;
        while (completion instanceof BaseContinuation) {
            completion = ((BaseContinuation) completion).completion;
        }
        if (!(completion instanceof ThreadContextCoroutine)) {
            return null;
        }
        ((ThreadContextCoroutine) completion).saveThreadContext(context, oldValue);
        return (ThreadContextCoroutine) completion;
    }
}
