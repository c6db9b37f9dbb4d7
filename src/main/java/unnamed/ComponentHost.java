/*
 * onCreate puts retained view models back before super runs, then restores the saved-state
 * registry. It rebuilds the ResultRegistry from the "results" bundle, registers both providers,
 * attaches the fragment manager and moves to CREATED. Each later callback pairs a fragment-manager
 * dispatch code with a move of fragmentLifecycle. Night mode is registered only between start and
 * stop. View models outlive configuration changes through the retained instance; on a real destroy
 * each is cancelled and the map is emptied.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/** The activity base: hosts the fragments, the activity results and the saved-state providers. */
public class ComponentHost extends AppCompatActivity {
    public static final String RESULTS_KEY = "results";
    public static final String LIFECYCLE_KEY = "lifecycle";
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final StateRegistry stateRegistry = new StateRegistry();
    public final Fragments fragments = new Fragments(new ViewModelState(this));
    public final Lifecycle fragmentLifecycle = new Lifecycle();
    public final BatteryNightMode nightMode = new BatteryNightMode(new HostDelegate(this));

    public static final class Fragments {
        public final ViewModelState host;

        public Fragments(ViewModelState host) {
            this.host = host;
        }
    }

    /** A lifecycle state that moves by the events LifecycleEventMapper picks. */
    public static final class Lifecycle {
        /**
         * Every Lifecycle starts at INITIALIZED and climbs one event at a time through moveTo.
         */
        public LifecycleState state = LifecycleState.INITIALIZED;
        public final ArrayList<ResultCallback> observers = new ArrayList<>();

        public void handleEvent(LifecycleEvent event) {
            // The state is set before observers run, so they read the new state. The copy lets an
            // observer remove itself during the loop.
            this.state = event.target;
            for (ResultCallback observer : new ArrayList<>(this.observers)) {
                observer.accept(event);
            }
        }

        public void moveTo(LifecycleState target) {
            // One event per pass: going from CREATED to RESUMED takes the entry event of CREATED,
            // then that of STARTED.
            while (this.state != target) {
                LifecycleEvent event = this.state.compareTo(target) < 0
                        ? LifecycleEventMapper.toEntryEvent(this.state) : LifecycleEventMapper.toExitEvent(this.state);
                // With no mapped event the state jumps straight to the target, so the loop always
                // ends.
                if (event == null) {
                    this.state = target;
                } else {
                    handleEvent(event);
                }
            }
        }
    }

    /** Marks every started fragment (and its view) of the manager and its children with the state. */
    public static boolean markState(FragmentHost manager, LifecycleState state) {
        boolean changed = false;
        for (Object added : manager.store.getAddedFragments()) {
            FragmentInfo fragment = (FragmentInfo) added;
            // Children are handled first. The result is true if any fragment or view owner at any
            // depth moved.
            changed |= markState(fragment.childManager, state);
            Lifecycle owner = fragment.viewLifecycleOwner;
            // Owners below STARTED are left as they are; only started or resumed ones are moved.
            if (owner != null && owner.state.compareTo(LifecycleState.STARTED) >= 0) {
                owner.moveTo(state);
                changed = true;
            }
            if (fragment.lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
                fragment.lifecycle.moveTo(state);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate so the view models are back before anything restored
        // during creation looks them up.
        HashMap retained = (HashMap) getLastCustomNonConfigurationInstance();
        if (retained != null) {
            this.fragments.host.viewModels.putAll(retained);
        }
        super.onCreate(savedInstanceState);
        StateRegistry registry = this.stateRegistry;
        registry.restore(savedInstanceState);
        Bundle results = registry.consumeRestored(RESULTS_KEY);
        if (results != null) {
            ArrayList<Integer> codes = results.getIntegerArrayList(KtUtils.stringAt(-908132180031541L));
            ArrayList<String> names = results.getStringArrayList(KtUtils.stringAt(-907745632974901L));
            // Names and codes are parallel lists paired by index, and the names list sets the
            // count.
            for (int i = 0; i < names.size(); i++) {
                this.resultRegistry.keyToRequestCode.put(names.get(i), codes.get(i));
            }
            this.resultRegistry.launchedKeys.addAll(results.getStringArrayList(KtUtils.stringAt(-907913136699445L)));
            this.resultRegistry.pendingResults.putAll(results.getBundle(KtUtils.stringAt(-906422783047733L)));
        }
        // The providers are registered after the restored bundle is consumed, so the next save
        // writes fresh state under the same keys.
        registry.registerProvider(RESULTS_KEY, new StateBundleProvider(0, this));
        registry.registerProvider(LIFECYCLE_KEY, new StateBundleProvider(1, this));
        this.fragments.host.fragmentManager.attach(registry);
        this.fragmentLifecycle.moveTo(LifecycleState.CREATED);
        this.fragments.host.fragmentManager.dispatch(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // register applies the current battery-saver mode at once; onStop unregisters it.
        this.nightMode.register();
        this.fragments.host.fragmentManager.dispatch(3);
        this.fragmentLifecycle.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        this.fragmentLifecycle.moveTo(LifecycleState.RESUMED);
        this.fragments.host.fragmentManager.dispatch(4);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.fragments.host.fragmentManager.dispatch(3);
        this.fragmentLifecycle.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.nightMode.unregister();
        this.fragments.host.fragmentManager.dispatch(2);
        this.fragmentLifecycle.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.fragments.host.fragmentManager.dispatch(-1);
        this.fragmentLifecycle.moveTo(LifecycleState.DESTROYED);
        // On a configuration change the models survive for the next instance, which gets them
        // through onRetainCustomNonConfigurationInstance.
        if (!isChangingConfigurations()) {
            for (Object model : this.fragments.host.viewModels.values()) {
                JobScope.cancel(model);
            }
            this.fragments.host.viewModels.clear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.stateRegistry.save(outState);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Returns the live map, which the next instance's onCreate merges into its own.
        return this.fragments.host.viewModels;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results the registry does not claim fall through to the platform handler.
        if (!this.resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
