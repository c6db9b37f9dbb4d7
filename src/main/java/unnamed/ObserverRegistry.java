package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry {
    public final WatchedSource source;
    public final ArrayList entries;

    public ObserverRegistry(WatchedSource source) {
        // The source must be non-null. Entries start empty.
        RuntimeSupport.checkParameter(source, RuntimeSupport.decode(-909575289042997L));
        this.source = source;
        this.entries = new ArrayList();
    }
}
