package unnamed;

import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

/**
 * The jobs of one owner (a view lifecycle owner, a fragment, a view model). Jobs run on the main
 * looper unless launched with IoDispatcher.IO; once the scope is cancelled no job step runs.
 */
public final class JobScope implements Resumable, ContextElement {
    public static final Object KEY = JobScope.class;
    public static final WeakHashMap<Object, JobScope> SCOPES = new WeakHashMap<>();

    public final Continuation context = Continuation.EMPTY.plus(this).plus(Dispatcher.MAIN);
    private volatile Object state = new ReturningSelfState();

    public static synchronized JobScope of(Object owner) {
        JobScope scope = SCOPES.get(owner);
        if (scope == null) {
            scope = new JobScope();
            SCOPES.put(owner, scope);
        }
        return scope;
    }

    public static void cancel(Object owner) {
        JobScope scope;
        synchronized (JobScope.class) {
            scope = SCOPES.remove(owner);
        }
        if (scope != null) {
            scope.cancel();
        }
    }

    /** Mask bit 1: no context given, the scope's own (the main looper) applies. */
    public static Object launch(JobScope scope, Object context, SuspendBlock block, int mask) {
        Continuation jobContext = (mask & 1) != 0 || context == null ? scope.context : scope.context.plus((ContextElement) context);
        ThreadContextCoroutine job = new ThreadContextCoroutine(jobContext, new SuspendingContinuation(scope, jobContext, block, scope));
        ((Dispatcher) jobContext.get(Interceptor.KEY)).dispatch(job);
        return job;
    }

    public boolean isActive() {
        return state instanceof ActiveState && ((ActiveState) state).isActive();
    }

    public void onCancel(Runnable handler) {
        synchronized (this) {
            if (isActive()) {
                ((ActiveState) state).getList().add(handler);
                return;
            }
        }
        handler.run();
    }

    public void cancel() {
        NodeListBase handlers;
        synchronized (this) {
            if (!isActive()) {
                return;
            }
            handlers = ((ActiveState) state).getList();
            state = new CancellationException();
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    /** A job's end: a failure is rethrown on the job's thread. */
    @Override
    public void resumeWith(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
