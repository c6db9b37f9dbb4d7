/*
 * A SimpleArrayMap from Object to Object, created with an initial capacity.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class CompactMap extends SimpleArrayMap<Object, Object> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
