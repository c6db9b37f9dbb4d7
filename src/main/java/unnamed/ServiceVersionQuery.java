/*
 * Used in this order: start binds the service, and await then blocks until finish counts the latch
 * down or the timeout passes. result stays -1 unless a reply is stored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Binds a service and asks it for one int (transaction 1); finish() unbinds and releases await().
public class ServiceVersionQuery {
    public final Context context;
    public final ServiceConnectionHandler connection;
    public final CountDownLatch done = new CountDownLatch(1);
    /**
     * Starts at -1 until a reply is stored; await returns it even after a timeout.
     */
    public int result = -1;

    public ServiceVersionQuery(Context context) {
        this(context, 0);
    }

    /**
     * Package-private, so a subclass can choose the handler kind; the public constructor passes 0.
     */
    ServiceVersionQuery(Context context, int kind) {
        this.context = context;
        this.connection = new ServiceConnectionHandler(kind, this);
    }

    public boolean start(Intent service) {
        if (context.bindService(service, connection, Context.BIND_AUTO_CREATE)) {
            return true;
        }
        // A failed bind still finishes, so await returns at once with -1 instead of waiting for
        // the timeout.
        finish();
        return false;
    }

    public synchronized void finish() {
        // The count check and the body share one lock, so the unbind and the countDown happen at
        // most once.
        if (done.getCount() == 0) {
            return;
        }
        try {
            // An IllegalArgumentException, thrown when the connection is not registered, is
            // ignored.
            context.unbindService(connection);
        } catch (IllegalArgumentException notBound) {
        }
        done.countDown();
    }

    public int await(long timeoutMs) throws InterruptedException {
        // The boolean from await is dropped, so a timeout can be told apart only through result.
        done.await(timeoutMs, TimeUnit.MILLISECONDS);
        return result;
    }
}
