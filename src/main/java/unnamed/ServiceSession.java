/*
 * Builds on ServiceVersionQuery's binding and latch. exchange sends an empty parcel under the
 * given transaction code and stores the reply int in result. complete then records success and
 * finishes, both at most once.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

// One transaction with a bound service, run once on its own thread; the reply int is the result.
public final class ServiceSession extends ServiceVersionQuery {
    /**
     * Guards complete, so only the first call records succeeded and runs finish.
     */
    public final AtomicBoolean closed = new AtomicBoolean();
    public final AtomicBoolean started = new AtomicBoolean();
    public final int code;
    public boolean succeeded;

    public ServiceSession(Context context, int code) {
        super(context, 2);
        this.code = code;
    }

    public void exchange(IBinder binder) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean ok = false;
        try {
            // When transact returns false, result keeps its previous value and ok stays false.
            if (binder.transact(code, data, reply, 0)) {
                result = reply.readInt();
                ok = true;
            }
        } catch (RemoteException | RuntimeException failed) {
        } finally {
            // Both parcels are recycled on every path, because Parcel.obtain takes them from a
            // pool.
            data.recycle();
            reply.recycle();
        }
        // A failure is reported here as ok = false, after the parcels are released.
        complete(this, ok);
    }

    public static void complete(ServiceSession session, boolean ok) {
        if (session.closed.compareAndSet(false, true)) {
            session.succeeded = ok;
            session.finish();
        }
    }
}
