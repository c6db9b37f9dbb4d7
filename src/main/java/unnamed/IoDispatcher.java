/*
 * Provides the shared dispatcher for blocking work.
 */
package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IoDispatcher {
    /**
     * Keeps no idle threads, grows to 64, lets idle threads die after one second, and the
     * SynchronousQueue hands each task straight to a thread, so a 65th concurrent task is
     * rejected.
     */
    public static final Dispatcher IO = new Dispatcher(new ThreadPoolExecutor(0, 64, 1, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()));
}
