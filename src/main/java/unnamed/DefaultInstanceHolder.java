/*
 * Holds one shared instance, created once when the class initializes.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE;

    static {
        KtUtils.stringAt(-969571687200821L);
        INSTANCE = new DefaultInstanceHolder();
    }
}
