package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wraps one compiled regular expression, offering a first-match lookup and replace-all.
 */
public final class ParseOptions {
    public final Pattern pattern;

    public ParseOptions(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public ParseOptions(String regex, PatternOption option) {
        int flags = option.value;
        // CASE_INSENSITIVE alone folds only ASCII, so UNICODE_CASE is added to fold other letters
        // too; flags 2 become 2 | 64 = 66.
        this.pattern = Pattern.compile(regex, (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags);
    }

    public static RegexMatch lookup(ParseOptions options, CharSequence input) {
        Matcher matcher = options.pattern.matcher(input);
        // Returns null when nothing matches; find takes the first match anywhere in the input, not
        // only a match of the whole input.
        return matcher.find() ? new RegexMatch(matcher) : null;
    }

    public String replace(String input, String replacement) {
        // replacement uses Matcher syntax, so $ and backslash must be escaped to appear literally.
        return pattern.matcher(input).replaceAll(replacement);
    }
}
