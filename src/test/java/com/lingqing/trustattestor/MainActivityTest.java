/*
 * Robolectric tests of MainActivity. They cover the first-run agreement gate, the hosting and
 * teardown of the two panel fragments, a fresh scan after a restore without kept view models, and
 * saving and restoring through the state providers on recreation. Each test points the scan root
 * at a fresh temporary folder, and start idles the main looper so that work posted during setup
 * has run.
 */
package com.lingqing.trustattestor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AgreementText;
import unnamed.FragmentHost;
import unnamed.FragmentInfo;
import unnamed.HomeFragment;
import unnamed.JobScope;
import unnamed.KtUtils;
import unnamed.LifecycleState;
import unnamed.ScanResult;
import unnamed.ScanState;
import unnamed.StateRegistry;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    @Before
    public void setUp() {
        // Set before each test builds an activity, so any code reading this property sees the
        // per-test temporary folder.
        System.setProperty("trustattestor.scan.root", root.getRoot().getPath());
    }

    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup drives the activity through create to resume; idling then runs the messages posted
        // during those callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void storeAgreement() {
        // Marks the agreement as accepted in shared preferences so that start shows no gate;
        // commit writes synchronously, before the activity reads the value.
        RuntimeEnvironment.getApplication().getSharedPreferences(KtUtils.stringAt(-1989750974052405L), Context.MODE_PRIVATE)
                .edit().putBoolean(KtUtils.stringAt(-1988217670727733L), true).commit();
    }

    private static FragmentHost fragmentManager(MainActivity activity) {
        return activity.fragments.host.fragmentManager;
    }

    @Test
    public void firstStartGateWaitsForBothConditions() {
        MainActivity activity = start().get();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertSame(gate, activity.gate);
        assertTrue(gate.isShowing());
        assertTrue(activity.introPlayed);
        NestedScrollView scroll = gate.findViewById(R.id.agreementScroll);
        View button = gate.findViewById(R.id.btnAgreementAction);

        ((CheckBox) gate.findViewById(R.id.cbAgreementAccept)).setChecked(true);
        // Checking the box alone is not enough: the click changes nothing until the agreement text
        // has been scrolled to its end.
        button.performClick();
        assertFalse(activity.scrolledToEnd);
        assertFalse(activity.agreed);
        // Scrolling by the child's full height reaches the bottom, which is what sets
        // scrolledToEnd.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(activity.scrolledToEnd);
        ((CheckBox) gate.findViewById(R.id.cbAgreementAccept)).setChecked(false);
        // The reverse case: scrolled but unchecked, the click still stores nothing and leaves the
        // gate showing.
        button.performClick();
        assertFalse(AgreementText.isAccepted(activity));
        assertTrue(gate.isShowing());

        ((CheckBox) gate.findViewById(R.id.cbAgreementAccept)).setChecked(true);
        button.performClick();
        assertTrue(activity.agreed);
        assertTrue(AgreementText.isAccepted(activity));
        assertNull(activity.presenter);
        // Accepting starts the scan at once, so the only view model reports loading, while the
        // gate closes only after up to 200 ms of looper time.
        assertTrue(((ScanResult) ((ScanState) activity.fragments.host.viewModels.values().iterator().next()).results.getValue()).loading);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(gate.isShowing());
        assertNull(activity.gate);
    }

    @Test
    public void laterStartShowsNoGateAndHostsThePanels() {
        storeAgreement();
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        // With the agreement already stored, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(activity.presenter);
        List added = fragmentManager(activity).store.getAddedFragments();
        FragmentInfo home = (FragmentInfo) added.get(0);
        // The first added fragment's view sits in primaryPanel and the second's in secondaryPanel.
        assertSame(activity.binding.primaryPanel, home.view.getParent());
        assertSame(activity.binding.secondaryPanel, ((FragmentInfo) added.get(1)).view.getParent());
        assertEquals(LifecycleState.RESUMED, home.getViewLifecycleOwner().state);
        // Adding a fragment that is already added must throw.
        assertThrows(IllegalStateException.class, () -> fragmentManager(activity).add(home, activity.binding.primaryPanel));

        // Both scopes are captured before teardown so the test can check that destroy cancels the
        // view's scope and the view model's scope.
        JobScope viewScope = JobScope.of(home.getViewLifecycleOwner());
        JobScope modelScope = JobScope.of(activity.fragments.host.viewModels.values().iterator().next());
        controller.pause().stop().destroy();
        assertFalse(viewScope.isActive());
        assertFalse(modelScope.isActive());
        // Destroy removes the fragments' views from the panels, yet the store still lists both
        // fragments as active while no active entries remain.
        assertEquals(0, activity.binding.primaryPanel.getChildCount());
        assertEquals(-1, home.lifecycleState);
        assertEquals(LifecycleState.DESTROYED, home.lifecycle.state);
        assertEquals(2, fragmentManager(activity).store.getActiveFragments().size());
        assertTrue(fragmentManager(activity).store.getActiveEntries().isEmpty());
    }

    @Test
    public void restoreWithoutKeptModelsScansAgain() throws InterruptedException {
        storeAgreement();
        Bundle saved = new Bundle();
        // Only the saved bundle carries over to a fresh build, not the view models, so the
        // restored activity creates a new ScanState and has to scan again.
        start().saveInstanceState(saved);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        ScanState scan = (ScanState) restored.fragments.host.viewModels.get(ScanState.class.getName());
        // Polls up to 500 times, sleeping 20 ms of real time for the background scan and advancing
        // the looper by 50 ms each time, so it gives up after about 10 s; a finished scan reports
        // progress 1000.
        for (int i = 0; i < 500 && ((ScanResult) scan.results.getValue()).loading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(1000, ((ScanResult) scan.results.getValue()).progress);
    }

    @Test
    public void recreationSavesAndRestoresThroughTheProviders() {
        storeAgreement();
        ActivityController<MainActivity> controller = start();
        MainActivity first = controller.get();
        FragmentInfo home = (FragmentInfo) fragmentManager(first).store.getAddedFragments().get(0);
        // scanState is kept to check that the same instance comes back after recreation; the
        // launch that follows leaves home's key pending in the result registry.
        Object scanState = first.fragments.host.viewModels.values().iterator().next();
        ((HomeFragment) home).verdictCache.launch("report.txt");

        Bundle out = new Bundle();
        controller.saveInstanceState(out);
        // Saving moves both the fragment and its view lifecycle back to CREATED.
        assertEquals(LifecycleState.CREATED, home.lifecycle.state);
        assertEquals(LifecycleState.CREATED, home.getViewLifecycleOwner().state);
        Bundle saved = out.getBundle(StateRegistry.KEY);
        // Each provider registered under these keys must have written its bundle into the
        // registry's single bundle.
        assertTrue(saved.keySet().containsAll(List.of("results", "lifecycle", FragmentHost.KEY, MainActivity.DELEGATE_KEY,
                KtUtils.stringAt(-937677260060725L))));
        // Each fragment's state is saved under that fragment's own key.
        assertTrue(saved.getBundle(FragmentHost.KEY).containsKey(home.key));

        // Unlike the fresh build in the restore test, recreate keeps the view models, so the same
        // ScanState instance must come back.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity second = controller.get();
        assertTrue(second != first);
        assertSame(scanState, second.fragments.host.viewModels.get(scanState.getClass().getName()));
        assertNull(ShadowDialog.getLatestDialog());
        // Request codes and the pending launch survive recreation; dispatching a result for home's
        // code returns true and removes the key from the launched set.
        assertEquals(first.resultRegistry.keyToRequestCode, second.resultRegistry.keyToRequestCode);
        assertTrue(second.resultRegistry.launchedKeys.contains(home.key));
        assertTrue(second.resultRegistry.dispatchResult(second.resultRegistry.keyToRequestCode.get(home.key), 0, null));
        assertFalse(second.resultRegistry.launchedKeys.contains(home.key));
        // Restored fragment states are used up as the fragments come back, and the home view is
        // attached to primaryPanel exactly once.
        assertTrue(fragmentManager(second).store.savedStates.isEmpty());
        assertEquals(1, second.binding.primaryPanel.getChildCount());
    }
}
