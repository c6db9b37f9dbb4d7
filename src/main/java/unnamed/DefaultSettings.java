/*
 * A stateless marker whose single shared instance is INSTANCE.
 */
package unnamed;

public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
