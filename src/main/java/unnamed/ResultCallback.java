/*
 * Receives one parsed result, as ResultRegistry delivers it for a key.
 */
package unnamed;

public interface ResultCallback {
    void accept(Object value);
}
