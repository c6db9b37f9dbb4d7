/*
 * Holds an AtomicReference and launches through whatever ReadOnlyLegacyField it contains at the
 * time of the call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class VerdictCache {
    public final AtomicReference reference;

    public VerdictCache(AtomicReference reference) {
        this.reference = reference;
    }

    public void launch(Object input) {
        ((ReadOnlyLegacyField) reference.get()).launch(input);
    }
}
