package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadContextCoroutine extends ScopedCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal();

    public ThreadContextCoroutine(Continuation uncompletedContinuation, BaseContinuation delegate) {
        // The UndispatchedMarker is added only when absent, so it never appears twice in the
        // context.
        super(uncompletedContinuation.get(UndispatchedMarker.INSTANCE) == null ? uncompletedContinuation.plus(UndispatchedMarker.INSTANCE) : uncompletedContinuation, delegate);
        Continuation continuation = delegate.context;
        Intrinsics.checkNotNull(continuation);
        // Without a dispatcher, capture the thread context state now so it can be restored later
        if (!(continuation.get(Interceptor.KEY) instanceof Dispatcher)) {
            Object state = ThreadContextUtils.update(uncompletedContinuation, null);
            ThreadContextUtils.restore(uncompletedContinuation, state);
            saveThreadContext(uncompletedContinuation, state);
        }
    }

    /**
     * Clears this thread's entry; returns false only when the flag is set but this thread holds no
     * saved entry, telling the caller to skip its restore.
     */
    public final boolean tryRemoveThreadLocal() {
        boolean z;
        if (this.threadLocalIsSet && this.contextHolder.get() == null) {
            z = true;
        } else {
            z = false;
        }
        this.contextHolder.remove();
        if (z) {
            return false;
        }
        return true;
    }

    public final void saveThreadContext(Continuation uncompletedContinuation, Object state) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new MatchRange(uncompletedContinuation, state));
    }

    @Override
    public final void resumeWith(Object result) {
        // Put back the saved context first, then remove the entry so it does not carry into later
        // resumptions.
        if (this.threadLocalIsSet) {
            MatchRange matchRange = (MatchRange) this.contextHolder.get();
            if (matchRange != null) {
                ThreadContextUtils.restore((Continuation) matchRange.first, matchRange.second);
            }
            this.contextHolder.remove();
        }
        Object result2 = ResultUtils.toState(result);
        BaseContinuation baseContinuation = this.delegate;
        Continuation context = baseContinuation.context;
        Intrinsics.checkNotNull(context);
        Object oldValue = ThreadContextUtils.update(context, null);
        ThreadContextCoroutine update = null;
        // NO_ELEMENTS means nothing was installed, so there is no completion to look up.
        if (oldValue != ThreadContextUtils.NO_ELEMENTS) {
            update = UndispatchedHelper.findCompletion(baseContinuation, context, oldValue);
        }
        try {
            this.delegate.resume(result2);
        } finally {
            // Runs in finally so the thread context is restored even when resume throws.
            if (update == null || update.tryRemoveThreadLocal()) {
                ThreadContextUtils.restore(context, oldValue);
            }
        }
    }
}
