/*
 * Transforms values according to the mode. In mode 0 it takes a text line, updates the shared
 * ParseFlags when the line is a known header, and cleans bullets, markers and spacing off the line
 * with a chain of patterns. Mode 0 returns the cleaned text with a direction that BidiDetector
 * worked out from the raw line. In every other mode it copies an ItemData, and one field of the
 * copy is built by ScanState.formatEntry. The argument field is a VerdictLevel in mode 0 and a
 * ScanState otherwise, while options is a ParseFlags in mode 0 and a String otherwise.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Mode 0 parses one line into a ParseResult. Other modes rewrite an ItemData entry's text through
 * the scan session.
 */
public final class TextTransformer implements Transformer {
    public final int mode;
    public final Object argument;
    public final Serializable options;

    public TextTransformer(Object argument, Serializable options, int mode) {
        this.mode = mode;
        this.argument = argument;
        this.options = options;
    }

    @Override
    public final Object apply(Object value) {
        Object argument = this.argument;
        Serializable options = this.options;
        switch (this.mode) {
            case 0: {
                String line = (String) value;
                Intrinsics.checkNotNullParameter(line, KtUtils.stringAt(-2222383582672949L));
                ParseFlags flags = (ParseFlags) options;
                boolean enabled = flags.enabled;
                // The direction is resolved from the raw line with the flag as it was before this
                // line; a header that changes the flag affects only the lines after it.
                Direction direction = BidiDetector.resolveDirection(line, (VerdictLevel) argument, enabled);
                String trimmedInput = StringsKt.trim(line).toString();
                // Both the ASCII colon and the full-width colon count as trailing colons.
                char[] toBeStripped = {':', '\uff1a'};
                Intrinsics.checkNotNullParameter(trimmedInput, KtUtils.stringAt(-2113373017733173L));
                KtUtils.stringAt(-2113403082504245L);
                // drop trailing colons
                int endIndex = trimmedInput.length() - 1;
                CharSequence stripped;
                strip: {
                    // The loop walks back from the end and keeps the prefix up to the last
                    // non-colon character; for example "RESULT:：" gives "RESULT". An empty or
                    // all-colon line falls through to a stored fallback string.
                    if (endIndex >= 0) {
                        while (true) {
                            int nextIndex = endIndex - 1;
                            if (!ArraysKt.contains(toBeStripped, trimmedInput.charAt(endIndex))) {
                                stripped = trimmedInput.subSequence(0, endIndex + 1);
                                break strip;
                            }
                            if (nextIndex < 0) {
                                break;
                            }
                            endIndex = nextIndex;
                        }
                    }
                    stripped = KtUtils.stringAt(-2113428852308021L);
                }
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, KtUtils.stringAt(-2222413647444021L));
                // Upper-casing with Locale.ROOT makes the header match the same way in every
                // device locale.
                String upperCase = stripped.toString().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, KtUtils.stringAt(-2222435122280501L));
                Boolean hasMarker = null;
                // Switches on the hash and then checks equals, so a string that only shares a hash
                // never matches. Matching headers set hasMarker to true or false, and anything
                // else leaves it null.
                switch (upperCase.hashCode()) {
                    case -2014211400:
                        if (upperCase.equals(KtUtils.stringAt(-2222134474569781L))) {
                            hasMarker = Boolean.FALSE;
                        }
                        break;
                    case -680397502:
                        if (upperCase.equals(KtUtils.stringAt(-2222508136724533L))) {
                            hasMarker = Boolean.TRUE;
                        }
                        break;
                    case -255659703:
                        if (upperCase.equals(KtUtils.stringAt(-2222211783981109L))) {
                            hasMarker = Boolean.FALSE;
                        }
                        break;
                    case 989749440:
                        if (upperCase.equals(KtUtils.stringAt(-2222297683327029L))) {
                            hasMarker = Boolean.TRUE;
                        }
                        break;
                    case 990161107:
                        if (upperCase.equals(KtUtils.stringAt(-2222662755547189L))) {
                            hasMarker = Boolean.FALSE;
                        }
                        break;
                    case 1140155306:
                        if (upperCase.equals(KtUtils.stringAt(-2222327748098101L))) {
                            hasMarker = Boolean.FALSE;
                        }
                        break;
                    case 1899716655:
                        if (upperCase.equals(KtUtils.stringAt(-2222585446135861L))) {
                            hasMarker = Boolean.TRUE;
                        }
                        break;
                }
                if (hasMarker != null) {
                    // The change is written into the shared ParseFlags, so it lasts for later
                    // lines parsed with the same flags object. A line that is not a header leaves
                    // the flag unchanged.
                    flags.enabled = hasMarker.booleanValue();
                }
                char[] bullets = {'\u2022', '\u203a', '*', '-', ' ', '\t'};
                // Starts again from the trimmed original line, not from the colon-stripped copy,
                // and then drops any leading bullets, dashes, asterisks, spaces and tabs; for
                // example "  • - item" becomes "item".
                String input = StringsKt.trimStart(StringsKt.trim(line).toString(), bullets);
                String leadingReplacement = KtUtils.stringAt(-2223886821226549L);
                // Four precompiled patterns run in a fixed order: leading text, markers, spacing
                // (then trim), trailing text. Each step uses its own stored replacement.
                String withoutLeading = BidiDetector.leadingPattern.replace(input, leadingReplacement);
                String markerReplacement = KtUtils.stringAt(-2223891116193845L);
                String withoutMarkers = BidiDetector.markerPattern.replace(withoutLeading, markerReplacement);
                String spacingReplacement = KtUtils.stringAt(-2223895411161141L);
                String collapsed = StringsKt.trim(BidiDetector.spacingPattern.replace(withoutMarkers, spacingReplacement)).toString();
                String trailingReplacement = KtUtils.stringAt(-2223899706128437L);
                String withoutTrailing = BidiDetector.trailingPattern.replace(collapsed, trailingReplacement);
                String regex = KtUtils.stringAt(-2223904001095733L);
                KtUtils.stringAt(-2133709687879733L);
                // This pattern is compiled again on every call, unlike the precompiled
                // BidiDetector patterns above.
                Pattern pattern = Pattern.compile(regex);
                Intrinsics.checkNotNullExpressionValue(pattern, KtUtils.stringAt(-2133744047618101L));
                KtUtils.stringAt(-2133649558337589L);
                String regexReplacement = KtUtils.stringAt(-2223998490376245L);
                KtUtils.stringAt(-2133026788079669L);
                KtUtils.stringAt(-2133052557883445L);
                String replaced = pattern.matcher(withoutTrailing).replaceAll(regexReplacement);
                Intrinsics.checkNotNullExpressionValue(replaced, KtUtils.stringAt(-2132554341677109L));
                String applied = StringsKt.trim(replaced).toString();
                // A result that is blank after cleaning is swapped for a stored fallback, so the
                // ParseResult text is never blank.
                String result = StringsKt.isBlank(applied) ? KtUtils.stringAt(-2224002785343541L) : applied;
                return new ParseResult(result, direction);
            }
            default: {
                ItemData item = (ItemData) value;
                String detail = item.detail;
                // matches is true only for FAIL items.
                boolean matches = item.state == VerdictLevel.FAIL;
                String text = (String) options;
                // Returns a new ItemData rather than changing item, and the formatted entry is
                // built from the options text, the item's detail and the FAIL check.
                return ItemData.copy(item, null, ScanState.formatEntry((ScanState) argument, text, detail, matches), null, false, 0, 0L, 0L, 503);
            }
        }
    }
}
