/*
 * The count, status and message that withSummary writes into a ScanResult.
 */
package unnamed;

public final class ScanSummary {
    public final int count;
    public final String status;
    public final String message;

    public ScanSummary(int count, String status, String message) {
        this.count = count;
        this.status = status;
        this.message = message;
    }
}
