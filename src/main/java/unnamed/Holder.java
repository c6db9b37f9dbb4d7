/*
 * A mutable box for one value, which may start empty.
 */
package unnamed;

public class Holder {
    public Object value;

    public Holder() {
    }

    public Holder(Object value) {
        this.value = value;
    }
}
