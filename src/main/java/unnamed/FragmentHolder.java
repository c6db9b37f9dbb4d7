/*
 * Drives one fragment toward its target state. The target is the manager's state while the
 * fragment is added, and -1 otherwise. refreshState steps one level at a time: moveUp to reach
 * each next level, or moveDown to leave the current one. Each step runs that level's hooks and
 * then records the new level in lifecycleState. The view hierarchy is saved in saveState and read
 * back under the fragment's key when the view is created at level 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

/** Moves one fragment, a step at a time, to the state its manager expects of it. */
public final class FragmentHolder {
    public static final String VIEWS_KEY = "views";
    public final FragmentInfo fragment;
    public final FragmentHost manager;

    public FragmentHolder(FragmentInfo fragment, FragmentHost manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    public void refreshState() {
        FragmentInfo fragment = this.fragment;
        // Example: the manager is at 4 and a fresh fragment is at -1, so moveUp runs for 0, 1, 2,
        // 3 and 4. A fragment no longer added goes back down to -1.
        int expected = fragment.added ? this.manager.state : -1;
        // Each move changes lifecycleState by exactly one toward expected, so the loop ends.
        while (fragment.lifecycleState != expected) {
            if (fragment.lifecycleState < expected) {
                moveUp(fragment.lifecycleState + 1);
            } else {
                moveDown(fragment.lifecycleState);
            }
        }
    }

    private void moveUp(int state) {
        FragmentInfo fragment = this.fragment;
        switch (state) {
            case 0:
                fragment.activity = this.manager.host.activity;
                fragment.lifecycleState = 0;
                // Runs posted before attachment run now that the activity is set. The list is then
                // cleared so they run only once.
                for (Object run : fragment.pendingRuns) {
                    ((Runnable) run).run();
                }
                fragment.pendingRuns.clear();
                // Returns early because lifecycleState is already set to 0 above.
                return;
            case 1:
                fragment.lifecycle.moveTo(LifecycleState.CREATED);
                break;
            case 2:
                // Without a container no view is made, but the level still advances to 2.
                // moveDown(2) later sees a null view and does nothing.
                if (fragment.container != null) {
                    View view = fragment.onCreateView(fragment.getLayoutInflater(), fragment.container);
                    if (view != null) {
                        fragment.view = view;
                        fragment.container.addView(view);
                        view.addOnAttachStateChangeListener(new ViewAttachListener(new TransitionOwner(this.manager), this));
                        fragment.viewLifecycleOwner = new ComponentHost.Lifecycle();
                        fragment.viewLifecycleOwner.moveTo(LifecycleState.CREATED);
                        fragment.onViewCreated(view);
                        // The bundle returned for the fragment's key is read as the saved
                        // view-hierarchy state.
                        Bundle saved = this.manager.store.setSavedState(null, fragment.key);
                        SparseArray<Parcelable> views = saved == null ? null : saved.getSparseParcelableArray(VIEWS_KEY);
                        if (views != null) {
                            view.restoreHierarchyState(views);
                        }
                    }
                }
                break;
            case 3:
                moveLifecycles(LifecycleState.STARTED);
                break;
            // Covers level 4. onResume runs before the lifecycles reach RESUMED.
            default:
                fragment.onResume();
                moveLifecycles(LifecycleState.RESUMED);
                break;
        }
        fragment.lifecycleState = state;
    }

    private void moveDown(int state) {
        FragmentInfo fragment = this.fragment;
        switch (state) {
            case 4:
                // onPause runs before the lifecycles drop, the reverse of the order on the way up.
                fragment.onPause();
                moveLifecycles(LifecycleState.STARTED);
                break;
            case 3:
                moveLifecycles(LifecycleState.CREATED);
                break;
            case 2:
                if (fragment.view != null) {
                    // The view lifecycle is destroyed and its jobs cancelled before onDestroyView.
                    // Only then is the view removed and both references cleared.
                    fragment.viewLifecycleOwner.moveTo(LifecycleState.DESTROYED);
                    JobScope.cancel(fragment.viewLifecycleOwner);
                    fragment.onDestroyView();
                    fragment.container.removeView(fragment.view);
                    fragment.view = null;
                    fragment.viewLifecycleOwner = null;
                }
                break;
            case 1:
                fragment.lifecycle.moveTo(LifecycleState.DESTROYED);
                JobScope.cancel(fragment);
                break;
            // Leaving level 0 detaches the activity and marks this holder inactive in the store.
            default:
                fragment.activity = null;
                this.manager.store.makeInactive(this);
                break;
        }
        // The level always ends one below the one just left, so leaving 0 gives -1.
        fragment.lifecycleState = state - 1;
    }

    /**
     * The view lifecycle follows the fragment's lifecycle only while a view exists.
     */
    private void moveLifecycles(LifecycleState state) {
        this.fragment.lifecycle.moveTo(state);
        if (this.fragment.viewLifecycleOwner != null) {
            this.fragment.viewLifecycleOwner.moveTo(state);
        }
    }

    /** The fragment's view hierarchy, restored when its view is next created. */
    public Bundle saveState() {
        // With no view, the bundle is empty and nothing is restored later.
        Bundle bundle = new Bundle();
        if (this.fragment.view != null) {
            SparseArray<Parcelable> views = new SparseArray<>();
            this.fragment.view.saveHierarchyState(views);
            bundle.putSparseParcelableArray(VIEWS_KEY, views);
        }
        return bundle;
    }
}
