package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/**
 * The context element that picks the thread a job runs on: the main looper (at once when already
 * on it), or the given executor.
 */
public final class Dispatcher implements ContextElement {
    public static final Dispatcher MAIN = new Dispatcher(null);
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Object getKey() {
        return Interceptor.KEY;
    }

    public void dispatch(Runnable task) {
        if (executor != null) {
            executor.execute(task);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
