/*
 * Base for a named two-argument function: subclasses implement apply, and invoke, declared by
 * Flow, forwards to it.
 */
package unnamed;

/** A reference to a named two-argument function. */
public abstract class NamedFunction implements Flow {
    public final String name;
    public final String signature;

    public NamedFunction(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    public abstract Object apply(Object first, Object second);

    /**
     * Final, so every call through Flow reaches apply unchanged.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
