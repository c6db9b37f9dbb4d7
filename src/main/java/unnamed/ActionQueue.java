package unnamed;

import java.util.Objects;

// A state holder compared by equality: each update is a compare-and-set against the value read.
public final class ActionQueue {
    private Object value;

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
        }
        return true;
    }
}
