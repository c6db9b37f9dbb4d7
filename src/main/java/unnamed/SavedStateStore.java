/*
 * createBundle copies each entry into a new Bundle as a Serializable, in the map's order.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values kept under string keys, saved as one bundle. */
public final class SavedStateStore {
    /**
     * Entries keep insertion order; a repeated key keeps one entry, holding the last value.
     */
    public final LinkedHashMap<String, Serializable> values = new LinkedHashMap<>();

    public static Bundle createBundle(SavedStateStore store) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Serializable> entry : store.values.entrySet()) {
            bundle.putSerializable(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
