/*
 * Sorts one trimmed text line into a Direction in three stages. First it looks for a label with
 * three regex patterns and maps the upper-cased label through a fixed name table. Without a label,
 * it checks for an LTR character, then a known prefix, then bullet characters. Last comes a
 * fallback chosen by the VerdictLevel ordinal. The patterns, prefix list and tag set are built
 * once in the static initializer and only read afterwards. resolveDirection is the entry point,
 * and fallbackDirection and containsBullet are public helpers it calls.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Classifies a line of text by an extracted label, known prefixes and bullet markers.
public abstract class BidiDetector{
    /**
     * First label source: group 1 of its match becomes the label, and a null group 1 counts as no
     * label.
     */
    public static final ParseOptions ltrPattern;
    /**
     * Second label source, tried only when ltrPattern yields no group-1 text; again group 1 is the
     * label.
     */
    public static final ParseOptions rtlPattern;
    /**
     * Third label source: the whole trimmed match is upper-cased and kept only if
     * supportedLanguageTags contains it.
     */
    public static final ParseOptions localeTagPattern;
    /**
     * Searched anywhere in an unlabeled line; any match gives FAIL before prefixes or bullets are
     * looked at.
     */
    public static final ParseOptions ltrCharPattern;
    /**
     * 21 entries, compared lower-cased with Locale.ROOT against the start of the line after
     * leading bullets and whitespace are stripped.
     */
    public static final List knownPrefixes;
    /**
     * 24 tags in insertion order; lookups use an upper-cased string, so only entries equal to an
     * upper-cased string can ever match.
     */
    public static final LinkedHashSet supportedLanguageTags;
    // Applied in this order to a row's text (TextTransformer mode 0): a leading list number,
    // bracketed markers, runs of spacing, trailing punctuation.
    public static final ParseOptions leadingPattern = new ParseOptions("^\\d+[.)]\\s*");
    /**
     * A square-bracketed span with no ']' inside, e.g. "[note]".
     */
    public static final ParseOptions markerPattern = new ParseOptions("\\[[^\\]]*\\]");
    /**
     * Two or more whitespace characters in a row.
     */
    public static final ParseOptions spacingPattern = new ParseOptions("\\s{2,}");
    /**
     * One or more of . , ; : or the full-width colon, only at the end of the text.
     */
    public static final ParseOptions trailingPattern = new ParseOptions("[.,;:\\uff1a]+$");

    /**
     * Classifies one line. An extracted label decides first. Without a label, the checks run in
     * order: LTR-character pattern, known prefixes, bullet markers, then the heuristic's fallback.
     * level must be non-null.
     */
    public static Direction resolveDirection(String raw, VerdictLevel level, boolean bulletsAsLtr) {
        Intrinsics.checkNotNullParameter(level, StringBuilders.build(-2224947678148661L, raw, -2224977742919733L));
        // Surrounding whitespace is trimmed once here, and every pattern, prefix and bullet check
        // below works on this trimmed line.
        String line = StringsKt.trim(raw).toString();
        RegexMatch match = ParseOptions.lookup(ltrPattern, line);
        Direction dir;
        resolved: {
            String lang;
            // Label search order is ltrPattern group 1, then rtlPattern group 1, then a whole
            // localeTagPattern match; the first non-null result is used.
            if (match == null || (lang = (String) match.groups().get(1)) == null) {
                RegexMatch labelMatch = ParseOptions.lookup(rtlPattern, line);
                // dir is nulled only on this path; once a label is found, the switch below sets it
                // to a non-null value in every case, so null afterwards means no source gave a
                // label.
                dir = null;
                if (labelMatch != null) {
                    lang = (String) labelMatch.groups().get(1);
                } else {
                    lang = null;
                }
                if (lang == null) {
                    RegexMatch tagMatch = ParseOptions.lookup(localeTagPattern, line);
                    if (tagMatch != null) {
                        String found = tagMatch.matcher.group();
                        Intrinsics.checkNotNullExpressionValue(found, KtUtils.stringAt(-2133383270365237L));
                        String tag = StringsKt.trim(found).toString();
                        if (tag != null) {
                            Locale locale = Locale.ROOT;
                            Intrinsics.checkNotNullExpressionValue(locale, KtUtils.stringAt(-2223659187959861L));
                            lang = tag.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lang, KtUtils.stringAt(-2223680662796341L));
                            // Only tags from the known set count as a label
                            if (!supportedLanguageTags.contains(lang)) {
                                lang = null;
                            }
                        } else {
                            lang = null;
                        }
                    } else {
                        lang = null;
                    }
                    if (lang == null) {
                        // No source produced a label: leave the block with dir still null so the
                        // unlabeled checks run.
                        break resolved;
                    }
                }
            }
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, KtUtils.stringAt(-2223753677240373L));
            // Labels from the first two patterns are upper-cased here too, so the name table
            // matches them regardless of their case.
            String upper = lang.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upper, KtUtils.stringAt(-2223225396262965L));
            labeled: {
                // Map the upper-cased label to its category
                switch (upper.hashCode()) {
                    // hashCode picks a case and equals confirms it, so a hash hit with different
                    // text falls through to PLAIN. 19 names are mapped: 3 to LABELED, 4 to
                    // PREFIXED, 3 to MARKED and 9 to FAIL.
                    case -2026200673:
                        if (!upper.equals(KtUtils.stringAt(-2223401489922101L))) {
                            break;
                        }
                        // Jumping out of the labeled block skips the PLAIN assignment and lands on
                        // the LABELED one.
                        break labeled;
                    case -1942051728:
                        if (!upper.equals(KtUtils.stringAt(-2224170289068085L))) {
                            break;
                        }
                        dir = Direction.PREFIXED;
                        break resolved;
                    case -1560189025:
                        if (upper.equals(KtUtils.stringAt(-2223848166520885L))) {
                            dir = Direction.FAIL;
                            break resolved;
                        }
                        break;
                    case -1429540080:
                        if (!upper.equals(KtUtils.stringAt(-2223792331946037L))) {
                            break;
                        }
                        dir = Direction.MARKED;
                        break resolved;
                    case -1211756856:
                        if (!upper.equals(KtUtils.stringAt(-2224131634362421L))) {
                            break;
                        }
                        dir = Direction.PREFIXED;
                        break resolved;
                    case -1179337075:
                        if (!upper.equals(KtUtils.stringAt(-2224281958217781L))) {
                            break;
                        }
                        dir = Direction.MARKED;
                        break resolved;
                    case -591252731:
                        if (!upper.equals(KtUtils.stringAt(-2223461619464245L))) {
                            break;
                        }
                        dir = Direction.FAIL;
                        break resolved;
                    case -368591510:
                        if (!upper.equals(KtUtils.stringAt(-2224097274624053L))) {
                            break;
                        }
                        dir = Direction.FAIL;
                        break resolved;
                    case 81515:
                        if (!upper.equals(KtUtils.stringAt(-2224045735016501L))) {
                            break;
                        }
                        break labeled;
                    case 2150174:
                        if (!upper.equals(KtUtils.stringAt(-2223826691684405L))) {
                            break;
                        }
                        dir = Direction.FAIL;
                        break resolved;
                    case 2448401:
                        if (!upper.equals(KtUtils.stringAt(-2224260483381301L))) {
                            break;
                        }
                        dir = Direction.PREFIXED;
                        break resolved;
                    case 35394935:
                        if (!upper.equals(KtUtils.stringAt(-2224062914885685L))) {
                            break;
                        }
                        dir = Direction.MARKED;
                        break resolved;
                    case 66247144:
                        if (!upper.equals(KtUtils.stringAt(-2223766562142261L))) {
                            break;
                        }
                        dir = Direction.FAIL;
                        break resolved;
                    case 81434588:
                        if (!upper.equals(KtUtils.stringAt(-2223435849660469L))) {
                            break;
                        }
                        dir = Direction.PREFIXED;
                        break resolved;
                    case 1818119806:
                        if (!upper.equals(KtUtils.stringAt(-2223298410706997L))) {
                            break;
                        }
                        dir = Direction.FAIL;
                        break resolved;
                    case 1830880898:
                        if (!upper.equals(KtUtils.stringAt(-2223332770445365L))) {
                            break;
                        }
                        dir = Direction.FAIL;
                        break resolved;
                    case 1925346054:
                        if (!upper.equals(KtUtils.stringAt(-2223371425151029L))) {
                            break;
                        }
                        break labeled;
                    case 1967372881:
                        if (!upper.equals(KtUtils.stringAt(-2224200353839157L))) {
                            break;
                        }
                        dir = Direction.FAIL;
                        break resolved;
                    case 2066319421:
                        if (!upper.equals(KtUtils.stringAt(-2224230418610229L))) {
                            break;
                        }
                        dir = Direction.FAIL;
                        break resolved;
                    default:
                        break;
                }
                // Reached by the default case and by any failed equals check, so an unknown label
                // still gives PLAIN rather than going on to the heuristics.
                dir = Direction.PLAIN;
                break resolved;
            }
            // Only reached through a break out of the labeled block.
            dir = Direction.LABELED;
        }

        // A label decided the result; everything below runs only for lines where no label was
        // found.
        if (dir != null) {
            return dir;
        }
        KtUtils.stringAt(-2132017470765109L);
        // find() looks for a match anywhere in the line, not only at its start.
        if (ltrCharPattern.pattern.matcher(line).find()) {
            return Direction.FAIL;
        }
        KtUtils.stringAt(-2225089412069429L);
        // Drops any leading run of bullets, '*', '-', spaces and tabs, so "• - Foo" becomes "Foo"
        // and a list marker cannot hide a known prefix.
        String processed = StringsKt.trimStart(StringsKt.trim(line).toString(), '\u2022', '\u203a', '*', '-', ' ', '\t');
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, KtUtils.stringAt(-2225119476840501L));
        String lower = processed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, KtUtils.stringAt(-2223491684235317L));
        List prefixes = knownPrefixes;
        if (prefixes == null || !prefixes.isEmpty()) {
            // Every prefix hit returns PREFIXED, so the order of the list does not change the
            // result.
            for (String prefix : (List<String>) prefixes) {
                Locale prefixLocale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(prefixLocale, KtUtils.stringAt(-2223564698679349L));
                String lowerPrefix = prefix.toLowerCase(prefixLocale);
                Intrinsics.checkNotNullExpressionValue(lowerPrefix, KtUtils.stringAt(-2223586173515829L));
                // Both sides are already lower-cased, so this case-sensitive startsWith matches
                // regardless of the input's case.
                if (StringsKt.startsWith(lower, lowerPrefix, false)) {
                    return Direction.PREFIXED;
                }
            }
        }
        // bulletsAsLtr turns any bullet character into FAIL, whatever the heuristic is.
        if (bulletsAsLtr && containsBullet(line)) {
            return Direction.FAIL;
        }
        // The FAIL level does the same even when bulletsAsLtr is false.
        if (level == VerdictLevel.FAIL && containsBullet(line)) {
            return Direction.FAIL;
        }
        // Reached only when no label, LTR match, prefix or bullet rule applied; the result then
        // depends on level alone.
        return fallbackDirection(level);
    }

    /**
     * Mapping depends on enum order: 0→MARKED, 1→LABELED, 2→PREFIXED, 3→PLAIN. Reordering or
     * adding VerdictLevel constants changes or breaks this.
     */
    public static Direction fallbackDirection(VerdictLevel level) {
        int ordinal = level.ordinal();
        Direction result;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Only reachable if VerdictLevel has more than four constants.
                        throw new UnmatchedBranchException();
                    }
                    result = Direction.PLAIN;
                } else {
                    result = Direction.PREFIXED;
                }
            } else {
                result = Direction.LABELED;
            }
        } else {
            result = Direction.MARKED;
        }
        return result;
    }

    /**
     * Scans the whole string, not just its start, so a hyphen inside a word such as "well-known"
     * counts as a bullet too.
     */
    public static boolean containsBullet(String text) {
        return (StringsKt.contains(text, '•', false) || StringsKt.contains(text, '›', false) ||
                StringsKt.contains(text, '*', false) || StringsKt.contains(text, '-', false));
    }

    static {
        PatternOption option;
        // All four patterns share the one PatternOption, which is assigned inline in this first
        // constructor call.
        ltrPattern = new ParseOptions(KtUtils.stringAt(-2222963403257909L), option = PatternOption.STANDARD);
        rtlPattern = new ParseOptions(KtUtils.stringAt(-2221546064050229L), option);
        localeTagPattern = new ParseOptions(KtUtils.stringAt(-2220382127913013L), option);
        ltrCharPattern = new ParseOptions(KtUtils.stringAt(-2220631236016181L), option);
        knownPrefixes = ArraysKt.asList(new String[]{KtUtils.stringAt(-2220721430329397L), KtUtils.stringAt(-2220738610198581L), KtUtils.stringAt(-2219110817593397L),
                KtUtils.stringAt(-2219132292429877L), KtUtils.stringAt(-2219158062233653L), KtUtils.stringAt(-2219175242102837L), KtUtils.stringAt(-2219196716939317L),
                KtUtils.stringAt(-2219213896808501L), KtUtils.stringAt(-2219239666612277L), KtUtils.stringAt(-2219256846481461L), KtUtils.stringAt(-2219278321317941L),
                KtUtils.stringAt(-2219299796154421L), KtUtils.stringAt(-2219321270990901L), KtUtils.stringAt(-2219355630729269L), KtUtils.stringAt(-2218861709490229L),
                KtUtils.stringAt(-2218921839032373L), KtUtils.stringAt(-2218969083672629L), KtUtils.stringAt(-2219024918247477L), KtUtils.stringAt(-2219063572953141L),
                KtUtils.stringAt(-2219656278439989L), KtUtils.stringAt(-2219703523080245L)});
        // The array holds 24 tags. The loop bound below is hard-coded to 24 and must stay equal to
        // the array length: a shorter array throws ArrayIndexOutOfBoundsException, and a longer
        // one silently leaves the extra tags out.
        String[] tags = {KtUtils.stringAt(-2219746472753205L), KtUtils.stringAt(-2219785127458869L), KtUtils.stringAt(-2219806602295349L),
                KtUtils.stringAt(-2219845257001013L), KtUtils.stringAt(-2219871026804789L), KtUtils.stringAt(-2219892501641269L), KtUtils.stringAt(-2219372810598453L),
                KtUtils.stringAt(-2219402875369525L), KtUtils.stringAt(-2219420055238709L), KtUtils.stringAt(-2219454414977077L), KtUtils.stringAt(-2219488774715445L),
                KtUtils.stringAt(-2219523134453813L), KtUtils.stringAt(-2219553199224885L), KtUtils.stringAt(-2219574674061365L), KtUtils.stringAt(-2219604738832437L),
                KtUtils.stringAt(-2219639098570805L), KtUtils.stringAt(-2218015600932917L), KtUtils.stringAt(-2218054255638581L), KtUtils.stringAt(-2218088615376949L),
                KtUtils.stringAt(-2218122975115317L), KtUtils.stringAt(-2218144449951797L), KtUtils.stringAt(-2218178809690165L), KtUtils.stringAt(-2218208874461237L),
                KtUtils.stringAt(-2218260414068789L)};
        KtUtils.stringAt(-1869710933096501L);
        KtUtils.stringAt(-1503260028434485L);
        // mapCapacity(24) sizes the set so that 24 entries fit without rehashing.
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(24));
        KtUtils.stringAt(-1451686061144117L);
        KtUtils.stringAt(-1451716125915189L);
        for (int i = 0; i < 24; i++) {
            // A duplicate tag would collapse into one entry, and the set keeps first-insertion
            // order.
            set.add(tags[i]);
        }
        supportedLanguageTags = set;
    }
}
