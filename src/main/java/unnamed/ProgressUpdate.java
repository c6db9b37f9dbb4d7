/*
 * A Transformer that copies an ItemData with a new label and progress.
 */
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
        ItemData item = (ItemData) value;
        // The elapsed time is wall-clock milliseconds since the item's startedAt.
        return ItemData.copy(item, label, null, null, false, progress, System.currentTimeMillis() - item.startedAt, 0L, 315);
    }
}
