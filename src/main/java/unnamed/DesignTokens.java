/*
 * Defines shared tokens: two integer limits read through AnimUtils.readIntProperty with defaults
 * 100 and 16, four NamedMarker instances built from stored names, and an animation duration
 * constant of 300.
 */
package unnamed;

public abstract class DesignTokens {
    public static final int primaryLimit = AnimUtils.readIntProperty(KtUtils.stringAt(-1633762609723445L), 100, 0, 0, 12);
    public static final NamedMarker firstMarker = new NamedMarker(KtUtils.stringAt(-1633397537503285L), 1);
    public static final NamedMarker secondMarker = new NamedMarker(KtUtils.stringAt(-1633427602274357L), 1);
    public static final NamedMarker thirdMarker = new NamedMarker(KtUtils.stringAt(-1633453372078133L), 1);
    public static final NamedMarker fourthMarker = new NamedMarker(KtUtils.stringAt(-1633483436849205L), 1);
    public static final int secondaryLimit = AnimUtils.readIntProperty(KtUtils.stringAt(-1633526386522165L), 16, 0, 0, 12);
    public static final int ANIMATION_DURATION = 300;
}
