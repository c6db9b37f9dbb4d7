/*
 * Creates the saved-state Bundle for one of four sources, and the kind field chooses how to read
 * the Object it holds. Kind 0 writes out an activity result registry, kind 1 moves fragments down
 * to CREATED and dispatches ON_STOP, and kind 2 hands off to FragmentHost.saveAllState. Any other
 * kind builds the Bundle from a SavedStateStore.
 */
package unnamed;

import android.os.Bundle;

import com.lingqing.trustattestor.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class StateBundleProvider implements StateProvider {
    public final int kind;
    public final Object source;

    public StateBundleProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                Bundle state = new Bundle();
                ResultRegistry registry = ((ComponentHost) source).resultRegistry;
                registry.getClass();
                KtUtils.stringAt(-908093525325877L);
                String valuesKey = KtUtils.stringAt(-908132180031541L);
                // The values list and the key list both come from the same LinkedHashMap, so entry
                // i of the request codes belongs to entry i of the names; restoring needs that
                // pairing.
                LinkedHashMap requestCodes = registry.keyToRequestCode;
                ArrayList codes = new ArrayList(requestCodes.values());
                state.putIntegerArrayList(valuesKey, codes);
                String namesKey = KtUtils.stringAt(-907745632974901L);
                ArrayList names = new ArrayList(requestCodes.keySet());
                state.putStringArrayList(namesKey, names);
                String launchedKey = KtUtils.stringAt(-907913136699445L);
                ArrayList launched = new ArrayList(registry.launchedKeys);
                state.putStringArrayList(launchedKey, launched);
                String resultsKey = KtUtils.stringAt(-906422783047733L);
                // The pending results are copied into a new Bundle, so later changes to the
                // registry's bundle do not change the saved one.
                Bundle pending = new Bundle(registry.pendingResults);
                state.putBundle(resultsKey, pending);
                return state;
            case 1:
                ComponentHost activity = (MainActivity) source;
                // Repeats until markState returns false, so every fragment level that reports a
                // change is handled before ON_STOP is sent.
                while (ComponentHost.markState(activity.fragments.host.fragmentManager, LifecycleState.CREATED)) {
                }
                activity.fragmentLifecycle.handleEvent(LifecycleEvent.ON_STOP);
                // Kind 1 saves no data and returns an empty Bundle.
                return new Bundle();
            case 2:
                return ((FragmentHost) source).saveAllState();
            default:
                return SavedStateStore.createBundle((SavedStateStore) source);
        }
    }
}
