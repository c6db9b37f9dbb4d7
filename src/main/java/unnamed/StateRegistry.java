package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Saved-state providers by key; their bundles go into one bundle of the activity's saved state. */
public final class StateRegistry {
    public static final String KEY = StateRegistry.class.getName();
    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
    public Bundle restored;

    public void registerProvider(String key, StateProvider provider) {
        this.providers.put(key, provider);
    }

    /** Returns the bundle restored for the key once; later calls give null. */
    public Bundle consumeRestored(String key) {
        Bundle restored = this.restored;
        if (restored == null) {
            return null;
        }
        Bundle bundle = restored.getBundle(key);
        restored.remove(key);
        return bundle;
    }

    public void restore(Bundle savedInstanceState) {
        this.restored = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY);
    }

    /** Bundles not consumed yet are saved again with the providers' new ones. */
    public void save(Bundle outState) {
        Bundle all = this.restored == null ? new Bundle() : new Bundle(this.restored);
        for (Map.Entry<String, StateProvider> entry : this.providers.entrySet()) {
            all.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outState.putBundle(KEY, all);
    }
}
