package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Objects;

// A state holder compared by equality: each update is a compare-and-set against the value read.
// Collectors get the current value and then each different one, on the main looper.
public final class ActionQueue implements Runnable {
    private Object value;
    // Per collector: {JobScope, ResultCallback, last value delivered (the entry itself before any)}.
    private final ArrayList<Object[]> collectors = new ArrayList<>();
    private Handler handler;

    public ActionQueue(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    public boolean compareAndSet(Object expect, Object update) {
        synchronized (this) {
            if (!Objects.equals(value, expect)) {
                return false;
            }
            value = update;
            if (collectors.isEmpty() || Objects.equals(expect, update)) {
                return true;
            }
        }
        post();
        return true;
    }

    public void collect(JobScope scope, ResultCallback collector) {
        Object[] entry = new Object[3];
        entry[0] = scope;
        entry[1] = collector;
        entry[2] = entry;
        synchronized (this) {
            collectors.add(entry);
        }
        scope.onCancel(() -> {
            synchronized (this) {
                collectors.remove(entry);
            }
        });
        post();
    }

    private void post() {
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(this);
    }

    @Override
    public void run() {
        Object current;
        ArrayList<Object[]> entries;
        synchronized (this) {
            current = value;
            entries = new ArrayList<>(collectors);
        }
        for (Object[] entry : entries) {
            if (((JobScope) entry[0]).isActive() && !Objects.equals(entry[2], current)) {
                entry[2] = current;
                ((ResultCallback) entry[1]).accept(current);
            }
        }
    }
}
