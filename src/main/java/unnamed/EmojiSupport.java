package unnamed;

import android.text.InputFilter;

/**
 * The configured emoji processor, as the filter that processes typed text; null while emoji
 * support is not configured.
 */
public final class EmojiSupport {
    public static volatile InputFilter instance;

    private EmojiSupport() {
    }
}
