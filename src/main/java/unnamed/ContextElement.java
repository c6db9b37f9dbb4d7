/*
 * Something stored in a context, identified there by its key.
 */
package unnamed;

public interface ContextElement {
    Object getKey();
}
