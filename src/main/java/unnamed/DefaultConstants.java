/*
 * Exposes the constant VALUE, set to 0, and resolves one stored string when the class loads.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        KtUtils.stringAt(-1069296532846645L);
    }
}
