/*
 * A singleton two-argument function that prepends a long value to a LongNode chain by building a
 * new node linked to the given one.
 */
package unnamed;

public final class LongCounterCombiner extends NamedFunction implements Flow {
    public static final LongCounterCombiner INSTANCE = new LongCounterCombiner(KtUtils.stringAt(-1619228440393781L), KtUtils.stringAt(-1619288569935925L));

    @Override
    public final Object apply(Object first, Object second) {
        // The first argument must be a Number and the second a LongNode, otherwise these casts
        // throw ClassCastException.
        long value = ((Number) first).longValue();
        LongNode next = (LongNode) second;
        return new LongNode(value, next, 0);
    }

    public LongCounterCombiner(String name, String signature) {
        super(name, signature);
    }
}
