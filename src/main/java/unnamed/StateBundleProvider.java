package unnamed;

import android.os.Bundle;

import com.lingqing.trustattestor.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * kind decides what source is and what gets saved. 0 is a result registry, 1 an activity being
 * stopped, 2 a fragment host, and any other value a saved-state store.
 */
public final class StateBundleProvider implements StateProvider {
    public final int kind;
    public final Object source;

    public StateBundleProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                Bundle rs = new Bundle();
                ResultRegistry savedState = ((ComponentHost) obj).resultRegistry;
                savedState.getClass();
                KtUtils.stringAt(-908093525325877L);
                String valuesKey = KtUtils.stringAt(-908132180031541L);
                LinkedHashMap linkedHashMap = savedState.keyToRequestCode;
                // Codes and names come from the same LinkedHashMap, so index i in both lists
                // belongs to one entry. Readers must pair them by position.
                ArrayList arrayList = new ArrayList(linkedHashMap.values());
                rs.putIntegerArrayList(valuesKey, arrayList);
                String namesKey = KtUtils.stringAt(-907745632974901L);
                ArrayList arrayList2 = new ArrayList(linkedHashMap.keySet());
                rs.putStringArrayList(namesKey, arrayList2);
                String launchedKey = KtUtils.stringAt(-907913136699445L);
                ArrayList arrayList3 = new ArrayList(savedState.launchedKeys);
                rs.putStringArrayList(launchedKey, arrayList3);
                String resultsKey = KtUtils.stringAt(-906422783047733L);
                // The pending results are copied into a new Bundle, so later changes to the
                // registry's bundle do not change the saved one.
                Bundle bundle = new Bundle(savedState.pendingResults);
                rs.putBundle(resultsKey, bundle);
                return rs;
            case 1:
                ComponentHost componentHost = (MainActivity) obj;
                ViewModelState host;
                LifecycleState created;
                // Repeats until markState reports no change. ON_STOP is dispatched only after
                // every fragment has been marked CREATED.
                do {
                    host = (ViewModelState) componentHost.fragments.host;
                    created = LifecycleState.CREATED;
                } while (ComponentHost.markState(host.fragmentManager, created));
                componentHost.fragmentLifecycle.handleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            case 2:
                Bundle saved = ((FragmentHost) obj).saveAllState();
                return saved;
            default:
                return SavedStateStore.createBundle((SavedStateStore) obj);
        }
    }
}
