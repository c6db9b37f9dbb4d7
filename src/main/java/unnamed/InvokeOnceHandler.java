/*
 * Wraps a ResultHandler so it runs at most once. The first invoke flips _invoked from 0 to 1 with
 * compare-and-set and calls the handler; later or concurrent calls do nothing. apply casts its
 * argument to Throwable, forwards it to invoke, and returns the unit value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CompletionHandler {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            InvokeOnceHandler.class, KtUtils.stringAt(-1173677123041333L));

    // Updated through INVOKED_UPDATER, which looks the field up by name
    private volatile int _invoked;
    public final ResultHandler handler;

    public InvokeOnceHandler(ResultHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final Object apply(Object cause) {
        invoke((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    @Override public final void invoke(Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.handle(cause);
        }
    }
}
