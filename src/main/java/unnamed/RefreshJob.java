/*
 * Runs one scan for a ScanState. invoke starts it and returns at once, and the scan thread's end
 * dispatches this job, whose run clears the results' loading flag.
 */
package unnamed;

import android.content.Context;

public final class RefreshJob implements SuspendBlock, Runnable {
    public final ScanState session;
    public final Context context;

    public RefreshJob(ScanState session, Context context, Resumable continuation) {
        this.session = session;
        this.context = context;
    }

    @Override
    public Object invoke(Object receiver, Resumable continuation) {
        // The scan ends on its own thread; the job ends on the main looper, like its start.
        session.startScan(context, () -> Dispatcher.MAIN.dispatch(this));
        // Returns before the scan ends; the end is seen only through run.
        return UnitValue.INSTANCE;
    }

    @Override
    public void run() {
        ActionQueue stateFlow = session.results;
        Object previous;
        Object updated;
        // Mask 393215 has every bit set but bit 17 (131072), so the copy keeps all fields and
        // takes loading as false. The loop retries if another update replaced the value between
        // the read and the compare-and-set.
        do {
            previous = stateFlow.getValue();
            updated = ScanResult.copy((ScanResult) previous, null, null, null, null, 0, false, 0, null, null, null, null, null, null, null, null, null, null, false, null, 393215);
        } while (!stateFlow.compareAndSet(previous, updated));
    }
}
