/*
 * Implements ResultCallback in two ways chosen by kind. Kind 0 passes a LoadResult to an
 * AnimationHolder, using LoadResult(-3) in place of null. Any other kind treats the target as a
 * key. It removes that key's pending callback list from PendingRequests and delivers the result to
 * every callback in the list.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallbackDispatcher implements ResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                LoadResult result = (LoadResult) value;
                if (result == null) {
                    result = new LoadResult(-3);
                }
                ((AnimationHolder) this.target).onResult(result);
                break;
            }
            default: {
                LoadResult result = (LoadResult) value;
                ArrayList list;
                synchronized (PendingRequests.LOCK) {
                    CompactMap callbacks = PendingRequests.CALLBACKS;
                    String key = (String) this.target;
                    list = (ArrayList) callbacks.get(key);
                    // When no list is registered for the key, nothing is delivered.
                    if (list == null) {
                        return;
                    }
                    // Removing the list under the lock means each list is delivered at most once,
                    // even when results arrive concurrently.
                    callbacks.remove(key);
                }
                // Callbacks run outside the lock.
                for (int i = 0; i < list.size(); i++) {
                    ((ResultCallback) list.get(i)).accept(result);
                }
                break;
            }
        }
    }
}
