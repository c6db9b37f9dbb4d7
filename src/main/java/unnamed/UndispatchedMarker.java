/*
 * Singleton context element that serves as its own key; UndispatchedHelper looks it up.
 */
package unnamed;

public final class UndispatchedMarker implements ContextElement {
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    @Override
    public Object getKey() {
        return this;
    }
}
