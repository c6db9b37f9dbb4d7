/*
 * Pairs a WatchedSource, which must not be null, with an entries list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverRegistry {
    public final WatchedSource source;
    public final ArrayList entries;

    public ObserverRegistry(WatchedSource source) {
        Intrinsics.checkNotNullParameter(source, KtUtils.stringAt(-909575289042997L));
        this.source = source;
        this.entries = new ArrayList();
    }
}
