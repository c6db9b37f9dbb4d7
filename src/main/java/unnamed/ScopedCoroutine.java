package unnamed;

/**
 * A coroutine that resumes its delegate; as a Runnable it starts the delegate on the thread it is
 * dispatched to.
 */
public abstract class ScopedCoroutine implements Resumable, Runnable {
    public final Continuation context;
    public final BaseContinuation delegate;

    public ScopedCoroutine(Continuation context, BaseContinuation delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        resumeWith(UnitValue.INSTANCE);
    }
}
