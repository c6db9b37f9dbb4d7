/*
 * Wraps a delegate continuation so that thread-context state is saved per thread and restored
 * around each resume. The constructor marks the context and, when no dispatcher is present, saves
 * a state snapshot. Later, resumeWith restores and clears that snapshot, installs the delegate's
 * thread context, resumes it, and then restores the previous state. Other instances call
 * tryRemoveThreadLocal to decide whether that final restore happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadContextCoroutine extends ScopedCoroutine {
    /**
     * Never reset to false here; it is volatile so that a save on one thread is visible to resumes
     * on another.
     */
    private volatile boolean threadLocalIsSet;
    /**
     * A per-thread slot holding a MatchRange of the context and its saved state.
     */
    public final ThreadLocal contextHolder = new ThreadLocal();

    public ThreadContextCoroutine(Continuation context, BaseContinuation delegate) {
        // The marker is added only when it is absent.
        super(context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context, delegate);
        Continuation delegateContext = delegate.context;
        Intrinsics.checkNotNull(delegateContext);
        // Without a dispatcher, capture the thread context state now so it can be restored later
        if (!(delegateContext.get(Interceptor.KEY) instanceof Dispatcher)) {
            // The update is undone at once, and only its returned state is kept for restoring
            // later.
            Object state = ThreadContextUtils.update(context, null);
            ThreadContextUtils.restore(context, state);
            saveThreadContext(context, state);
        }
    }

    /**
     * Always clears this thread's entry. It returns false only when a context was saved but this
     * thread's slot was already empty, and true otherwise, including when nothing was ever saved.
     */
    public final boolean tryRemoveThreadLocal() {
        boolean noEntry;
        if (this.threadLocalIsSet && this.contextHolder.get() == null) {
            noEntry = true;
        } else {
            noEntry = false;
        }
        this.contextHolder.remove();
        if (noEntry) {
            return false;
        }
        return true;
    }

    public final void saveThreadContext(Continuation context, Object state) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new MatchRange(context, state));
    }

    @Override
    public final void resumeWith(Object result) {
        // The state saved on this thread is restored first, then dropped so it cannot be restored
        // twice.
        if (this.threadLocalIsSet) {
            MatchRange saved = (MatchRange) this.contextHolder.get();
            if (saved != null) {
                ThreadContextUtils.restore((Continuation) saved.first, saved.second);
            }
            this.contextHolder.remove();
        }
        Object state = ResultUtils.toState(result);
        BaseContinuation delegate = this.delegate;
        Continuation context = delegate.context;
        Intrinsics.checkNotNull(context);
        Object oldValue = ThreadContextUtils.update(context, null);
        ThreadContextCoroutine undispatched = null;
        // A completion is searched for only when the update installed thread elements.
        if (oldValue != ThreadContextUtils.NO_ELEMENTS) {
            undispatched = UndispatchedHelper.findCompletion(delegate, context, oldValue);
        }
        try {
            this.delegate.resume(state);
        } finally {
            // The restore is skipped only when the found completion had saved a context but its
            // slot here was already empty; this block still runs if resume throws.
            if (undispatched == null || undispatched.tryRemoveThreadLocal()) {
                ThreadContextUtils.restore(context, oldValue);
            }
        }
    }
}
