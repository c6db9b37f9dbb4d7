/*
 * Argument-less action with a single invoke method.
 */
package unnamed;

public interface Callback {
    void invoke();
}
