/*
 * One-method interface that receives a value to bind.
 */
package unnamed;

public interface StateBinder {
    void bind(Object input);
}
