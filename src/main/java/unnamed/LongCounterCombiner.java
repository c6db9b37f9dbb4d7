package unnamed;

public final class LongCounterCombiner extends NamedFunction implements Flow {
    public static final LongCounterCombiner INSTANCE = new LongCounterCombiner(KtUtils.stringAt(-1619228440393781L), KtUtils.stringAt(-1619288569935925L));

    /**
     * Builds a LongNode from the numeric first argument and the LongNode second; any other
     * argument types throw ClassCastException.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        LongNode bloomTotalsMap = (LongNode) obj2;
        int animationDuration = DesignTokens.ANIMATION_DURATION;
        return new LongNode(longValue, bloomTotalsMap, 0);
    }

    public LongCounterCombiner(String str, String str2) {
        super(str, str2);
    }
}
