/*
 * A cancellable request holding its cancel handles, its callback and a cancelled flag.
 */
package unnamed;

import java.util.ArrayList;

public class Request {
    public final ArrayList<Cancelable> cancellables = new ArrayList<>();
    public Callback callback;
    public boolean cancelled;

    public void onCancelled() {
        cancelled = true;
    }
}
