/*
 * Immutable pairing of a title and a message with the VerdictLevel they report.
 */
package unnamed;

public final class StatusText {
    public final String title;
    public final String message;
    public final VerdictLevel level;

    public StatusText(String title, String message, VerdictLevel level) {
        this.title = title;
        this.message = message;
        this.level = level;
    }
}
