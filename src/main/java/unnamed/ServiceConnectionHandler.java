package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Kind 0 reports to a ServiceVersionQuery, kind 1 to a BackupVersionQuery, and any other value to
 * a ServiceSession.
 */
public final class ServiceConnectionHandler implements ServiceConnection {
    // Selects which kind of target this connection reports to.
    public final int kind;
    public final Object target;

    public ServiceConnectionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding, a null binding and a disconnect all end the query, or complete the
        // session with false.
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
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0: {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    // Sends transaction code 1 with an empty request. The reply int is stored only
                    // when transact returns true.
                    if (iBinder.transact(1, parcelObtain, parcelObtain2, 0)) {
                        ((ServiceVersionQuery) this.target).result = parcelObtain2.readInt();
                    }
                } catch (Throwable th) {
                    // A failed transaction leaves the result unchanged. On every path both parcels
                    // are recycled and the query is finished.
                    try {
                        KtUtils.stringAt(-2031541005842485L);
                        KtUtils.stringAt(-2031614020286517L);
                    } catch (Throwable th2) {
                        parcelObtain.recycle();
                        parcelObtain2.recycle();
                        ((ServiceVersionQuery) this.target).finish();
                        throw th2;
                    }
                }
                parcelObtain.recycle();
                parcelObtain2.recycle();
                ((ServiceVersionQuery) this.target).finish();
                break;
            }
            case 1: {
                Parcel parcelObtain3 = Parcel.obtain();
                Parcel parcelObtain4 = Parcel.obtain();
                try {
                    // Same exchange as kind 0, but the reply goes to the backup query.
                    if (iBinder.transact(1, parcelObtain3, parcelObtain4, 0)) {
                        ((BackupVersionQuery) this.target).result = parcelObtain4.readInt();
                    }
                } catch (Throwable th) {
                    try {
                        KtUtils.stringAt(-2028749277100085L);
                        KtUtils.stringAt(-2028822291544117L);
                    } catch (Throwable th2) {
                        parcelObtain3.recycle();
                        parcelObtain4.recycle();
                        ((BackupVersionQuery) this.target).finish();
                        throw th2;
                    }
                }
                parcelObtain3.recycle();
                parcelObtain4.recycle();
                ((BackupVersionQuery) this.target).finish();
                break;
            }
            default:
                ServiceSession session = (ServiceSession) this.target;
                // The session starts at most once: only when it is not closed, a binder arrived,
                // and started flips from false to true. Later connects are ignored.
                if (!session.closed.get() && iBinder != null && session.started.compareAndSet(false, true)) {
                    // The work runs on a new thread, off the thread that delivers the callback.
                    Thread thread = new Thread(new DismissRunnable(this, iBinder, 5), KtUtils.stringAt(-2027778614491189L));
                    thread.start();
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
                ServiceSession.complete((ServiceSession) this.target, false);
                break;
        }
    }
}
