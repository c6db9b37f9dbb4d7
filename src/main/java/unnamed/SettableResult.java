/*
 * A CompletableFuture that set completes once; later calls return false.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class SettableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }
}
