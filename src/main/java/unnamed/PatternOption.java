package unnamed;

import java.util.regex.Pattern;

/**
 * Regex flag sets for ParseOptions; both constants carry CASE_INSENSITIVE, so either makes
 * ParseOptions add UNICODE_CASE.
 */
public enum PatternOption {
    STRIP(Pattern.CASE_INSENSITIVE),
    STANDARD(Pattern.CASE_INSENSITIVE);

    public final int value;

    PatternOption(int value) {
        this.value = value;
    }
}
