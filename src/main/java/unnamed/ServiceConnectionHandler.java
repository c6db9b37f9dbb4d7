/*
 * Bridges a ServiceConnection to one of three targets chosen by kind: ServiceVersionQuery for 0,
 * BackupVersionQuery for 1 and ServiceSession otherwise. For the two query kinds, a connection
 * sends one binder transaction with code 1 and an empty request. It stores the reply's int as the
 * result and finishes the query. A died, null or disconnected binding finishes the query with no
 * result. For a session, a connection starts a worker thread at most once, and any loss of binding
 * completes the session with false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceConnectionHandler implements ServiceConnection {
    // Selects which kind of target this connection reports to.
    public final int kind;
    public final Object target;

    public ServiceConnectionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                ((ServiceVersionQuery) this.target).finish();
                break;
            case 1:
                ((BackupVersionQuery) this.target).finish();
                break;
            default:
                ServiceSession.complete((ServiceSession) this.target, false);
                break;
        }
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                ((ServiceVersionQuery) this.target).finish();
                break;
            case 1:
                ((BackupVersionQuery) this.target).finish();
                break;
            default:
                ServiceSession.complete((ServiceSession) this.target, false);
                break;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        switch (this.kind) {
            case 0: {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // transact returns false when the call was not handled, and result then keeps its
                // prior value.
                try {
                    if (binder.transact(1, request, reply, 0)) {
                        ((ServiceVersionQuery) this.target).result = reply.readInt();
                    }
                } catch (Throwable failure) {
                    // A failure from the transaction, including a null binder, is swallowed. These
                    // stored strings are resolved, and control falls through to the cleanup below.
                    try {
                        KtUtils.stringAt(-2031541005842485L);
                        KtUtils.stringAt(-2031614020286517L);
                    } catch (Throwable error) {
                        // Only a failure while handling the first one is rethrown, after both
                        // parcels are released and the query is finished.
                        request.recycle();
                        reply.recycle();
                        ((ServiceVersionQuery) this.target).finish();
                        throw error;
                    }
                }
                // On every path through this case both parcels are recycled and finish is called
                // once.
                request.recycle();
                reply.recycle();
                ((ServiceVersionQuery) this.target).finish();
                break;
            }
            case 1: {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The same transaction as kind 0, with the reply going to the backup query.
                    if (binder.transact(1, request, reply, 0)) {
                        ((BackupVersionQuery) this.target).result = reply.readInt();
                    }
                } catch (Throwable failure) {
                    try {
                        KtUtils.stringAt(-2028749277100085L);
                        KtUtils.stringAt(-2028822291544117L);
                    } catch (Throwable error) {
                        request.recycle();
                        reply.recycle();
                        ((BackupVersionQuery) this.target).finish();
                        throw error;
                    }
                }
                request.recycle();
                reply.recycle();
                ((BackupVersionQuery) this.target).finish();
                break;
            }
            default:
                ServiceSession session = (ServiceSession) this.target;
                // compareAndSet lets only the first connection start the worker thread; a closed
                // session or a null binder starts none.
                if (!session.closed.get() && binder != null && session.started.compareAndSet(false, true)) {
                    new Thread(new DismissRunnable(this, binder, 5), KtUtils.stringAt(-2027778614491189L)).start();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                ((ServiceVersionQuery) this.target).finish();
                break;
            case 1:
                ((BackupVersionQuery) this.target).finish();
                break;
            default:
                // Any disconnection completes the session as unsuccessful.
                ServiceSession.complete((ServiceSession) this.target, false);
                break;
        }
    }
}
