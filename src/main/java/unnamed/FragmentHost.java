package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Map;

/** The fragment manager: adds fragments, moves them with its host and saves their state. */
public final class FragmentHost {
    public static final String KEY = "fragments";
    public final FragmentStore store = new FragmentStore();
    public final ViewModelState host;
    public int state = -1;

    public FragmentHost(ViewModelState host) {
        this.host = host;
        this.store.retainedFragments = new RetainedFragments();
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable(KEY, level);
    }

    /** Takes back the states saved before a recreation and saves them again from now on. */
    public void attach(StateRegistry registry) {
        Bundle saved = registry.consumeRestored(KEY);
        if (saved != null) {
            for (String key : saved.keySet()) {
                this.store.setSavedState(saved.getBundle(key), key);
            }
        }
        registry.registerProvider(KEY, new StateBundleProvider(2, this));
    }

    /** The container's id is the fragment's key, so a recreated fragment finds its saved state. */
    public void add(FragmentInfo fragment, ViewGroup container) {
        // A second add throws here, before the fragment or the host changes.
        this.store.addFragment(fragment);
        fragment.key = String.valueOf(container.getId());
        fragment.container = container;
        FragmentHolder holder = new FragmentHolder(fragment, this);
        this.store.makeActive(holder);
        if (fragment.retained) {
            this.store.retainedFragments.retained.put(fragment.key, fragment);
        }
        holder.refreshState();
    }

    public void dispatch(int state) {
        this.state = state;
        for (Object holder : this.store.getActiveEntries()) {
            ((FragmentHolder) holder).refreshState();
        }
    }

    public Bundle saveAllState() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Bundle> entry : ((Map<String, Bundle>) this.store.savedStates).entrySet()) {
            bundle.putBundle(entry.getKey(), entry.getValue());
        }
        for (Object holder : this.store.getActiveEntries()) {
            bundle.putBundle(((FragmentHolder) holder).fragment.key, ((FragmentHolder) holder).saveState());
        }
        return bundle;
    }
}
