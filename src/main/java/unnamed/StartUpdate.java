package unnamed;

// A layer starts: RUNNING, no progress, no result text, timed from now.
public final class StartUpdate implements Transformer {
    public final ScanState session;

    public StartUpdate(ScanState session) {
        this.session = session;
    }

    @Override
    public Object apply(Object value) {
        return ItemData.copy((ItemData) value, null, "", VerdictLevel.RUNNING, false, 0, 0L, System.currentTimeMillis(), 39);
    }
}
