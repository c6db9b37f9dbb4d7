package unnamed;

public final class ProgressUpdate implements Transformer {
    public final String label;
    public final int progress;

    public ProgressUpdate(String label, int progress) {
        this.label = label;
        this.progress = progress;
    }

    @Override
    public Object apply(Object value) {
        ItemData it = (ItemData) value;
        return ItemData.copy(it, label, null, null, false, progress, System.currentTimeMillis() - it.startedAt, 0L, 315);
    }
}
