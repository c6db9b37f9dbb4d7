/*
 * A Transformer on one layer's ItemData. It either finishes the layer with a verdict and text, or
 * folds extra info into the layer's text.
 */
package unnamed;

// (found, session, text) sets a layer's result; (session, info, found) adds context to its text.
public final class ResultUpdate implements Transformer {
    public final boolean found;
    public final ScanState session;
    public final String text;
    public final boolean addsInfo;

    public ResultUpdate(boolean found, ScanState session, String text) {
        this.found = found;
        this.session = session;
        this.text = text;
        this.addsInfo = false;
    }

    public ResultUpdate(ScanState session, String info, boolean found) {
        this.found = found;
        this.session = session;
        this.text = info;
        this.addsInfo = true;
    }

    @Override
    public Object apply(Object value) {
        ItemData item = (ItemData) value;
        if (addsInfo) {
            // The info goes through ScanState.formatEntry, which adds it at most once: after the
            // current text on a failed layer, before it otherwise.
            return ItemData.copy(item, null, ScanState.formatEntry(session, text, item.detail, found), null, false, 0, 0L, 0L, 503);
        }
        // found maps to FAIL and not found to PASS. Progress becomes 1000, the full scale, and a
        // null text becomes an empty string.
        return ItemData.copy(item, null, text != null ? text : "", found ? VerdictLevel.FAIL : VerdictLevel.PASS, false, 1000, System.currentTimeMillis() - item.startedAt, 0L, 295);
    }
}
