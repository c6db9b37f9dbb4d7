/*
 * Robolectric tests for framework pieces: request cancellation, dispatch of load results to
 * waiting callbacks, night mode following battery saver, menu item wrapping, the package-status
 * cache file, fragment animation choice, attaching a fragment view, add validation, and reading
 * binder service replies. Most tests build the pieces directly on the application context. The
 * start-up night-mode test and the attach test build activities instead.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.lingqing.trustattestor.MainActivity;
import com.lingqing.trustattestor.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    private final Context context = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void cancelDequeuesStopsCurrentAndFiresCallbackOnce() {
        RequestOwner owner = new RequestOwner();
        Request request = new Request();
        Cancelable handle = owner.add(request);
        // current is set by hand so the test can check that cancelling clears the running request
        // as well as dequeuing it.
        owner.current = request;
        assertTrue(owner.hasRequests);
        handle.cancel();
        assertTrue(request.cancelled);
        assertNull(owner.current);
        assertFalse(owner.hasRequests);
        assertTrue(request.cancellables.isEmpty());
        assertNull(request.callback);
        owner.add(new Request());
        // A second cancel on the same handle must not touch the request added afterwards: the
        // queue keeps its one entry and hasRequests stays true.
        handle.cancel();
        assertEquals(1, owner.requests.size());
        assertTrue(owner.hasRequests);
    }

    @Test
    public void dispatcherMapsNullToFailureAndHandsOneResultToEachWaiter() {
        ArrayList<Object> got = new ArrayList<>();
        AnimationHolder target = new AnimationHolder(v -> got.add("ok " + v), code -> got.add(code));
        // A null result goes to the failure callback with code -3, and a non-null one to the
        // success callback with its value, so got becomes [-3, "ok font"].
        new ResultCallbackDispatcher(0, target).accept(null);
        new ResultCallbackDispatcher(0, target).accept(new LoadResult("font"));
        assertEquals(java.util.Arrays.asList(-3, "ok font"), got);

        got.clear();
        ArrayList<ResultCallback> waiting = new ArrayList<>();
        waiting.add(got::add);
        waiting.add(got::add);
        // Two callbacks wait under "key". The first accept delivers to both and removes the entry,
        // so the second accept delivers nothing and got ends with exactly two items.
        PendingRequests.CALLBACKS.put("key", waiting);
        LoadResult result = new LoadResult(1);
        ResultCallbackDispatcher dispatcher = new ResultCallbackDispatcher(1, "key");
        dispatcher.accept(result);
        dispatcher.accept(result);
        assertEquals(java.util.Arrays.asList(result, result), got);
        assertNull(PendingRequests.CALLBACKS.get("key"));
    }

    @Test
    public void nightModeFollowsBatterySaverWhileRegistered() {
        HostDelegate host = new HostDelegate(context);
        BatteryNightMode registrar = new BatteryNightMode(host);
        registrar.register();
        // Registering twice must leave exactly one receiver on the application.
        registrar.register();
        assertEquals(1, shadowOf((android.app.Application) context).getRegisteredReceivers().size());
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        context.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, host.nightMode);
        registrar.unregister();
        // Unregistering twice must not throw. After it, a power-save change back to off leaves
        // nightMode at MODE_NIGHT_YES, proving the receiver is gone.
        registrar.unregister();
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(false);
        context.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, host.nightMode);
    }

    @Test
    public void nightModeInForceAppliesAtStart() {
        // Battery saver is switched on before the activity is built, so start-up must apply night
        // mode both to the delegate and to the resource configuration's uiMode.
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, ((HostDelegate) activity.nightMode.hostOrCache).nightMode);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void menuItemsAreWrappedOnceEach() {
        // The anonymous subclass fills the three hooks with no-op values so that only wrapMenuItem
        // is exercised.
        ReceiverRegistrar wrapper = new ReceiverRegistrar(context) {
            public IntentFilter createIntentFilter() { return new IntentFilter(); }
            public int getMode() { return 0; }
            public void onChange() { }
        };
        CompatMenuItem item = new CompatMenuItem(context, 0, 7, 0, "Scan");
        MenuItem wrapped = wrapper.wrapMenuItem(item);
        assertTrue(wrapped instanceof MenuItemWrapper);
        // Wrapping the same item again returns the cached wrapper, and passing a wrapper returns
        // it unchanged; the item id 7 shows through the wrapper.
        assertSame(wrapped, wrapper.wrapMenuItem(item));
        assertEquals(7, wrapped.getItemId());
        assertSame(wrapped, wrapper.wrapMenuItem(wrapped));
    }

    @Test
    public void packageStatusIsPublishedAndCacheWrittenOnlyWhenChanged() throws Exception {
        // refresh publishes status and completes resultFuture with that same object, and writes a
        // cache entry holding the result code and the package's last update time.
        PackageUpdateCache.refresh(context, true);
        assertEquals(27, PackageUpdateCache.status.code);
        assertSame(PackageUpdateCache.status, PackageUpdateCache.resultFuture.get());
        File file = new File(context.getFilesDir(), KtUtils.stringAt(-1285002675353653L));
        CacheEntry entry = CacheEntry.readFrom(file);
        assertEquals(327680, entry.resultCode);
        assertEquals(PackageUpdateCache.getLastUpdateTime(context), entry.packageTime);
        // The file is stamped with modified time 1000, so any rewrite by the next refresh would
        // change lastModified.
        assertTrue(file.setLastModified(1000L));
        PackageUpdateCache.refresh(context, true);
        assertEquals(1000L, file.lastModified());
        // An entry with a different result code but the same packageTime is rewritten by refresh,
        // restoring 327680.
        new CacheEntry(1, 2, entry.packageTime, 0L).writeTo(file);
        PackageUpdateCache.refresh(context, true);
        assertEquals(327680, CacheEntry.readFrom(file).resultCode);
    }

    @Test
    public void animationLoaderPicksByPopAndStateThenCaches() {
        FragmentInfo fragment = new FragmentInfo();
        // Only the first and last animation slots are set.
        fragment.setAnimations(R.animator.fragment_open_enter, 0, 0, android.R.anim.fade_out);
        FragmentAnimationLoader enter = new FragmentAnimationLoader(new FragmentOperation(fragment, OperationType.VISIBLE), false);
        AnimationHolder loaded = enter.loadAnimation(context);
        assertNotNull(loaded.animator);
        // After the load, enterAnim reads 0, so the loader consumes the value. The second call
        // returns the same cached holder.
        assertEquals(0, fragment.animationInfo.enterAnim);
        assertSame(loaded, enter.loadAnimation(context));

        fragment.setAnimations(0, 0, 0, android.R.anim.fade_out);
        // With the flag true and a REMOVED operation, the fade_out set in the last slot loads as a
        // view Animation, not an Animator.
        assertNotNull(new FragmentAnimationLoader(new FragmentOperation(fragment, OperationType.REMOVED), true).loadAnimation(context).animation);

        // With no animation resource left, nextTransition 4099 still yields an animator for a GONE
        // operation. Once the container has a LayoutTransition, the loader returns null instead.
        fragment.animationInfo.nextTransition = 4099;
        assertNotNull(new FragmentAnimationLoader(new FragmentOperation(fragment, OperationType.GONE), false).loadAnimation(context).animator);
        fragment.container = new FrameLayout(context);
        fragment.container.setLayoutTransition(new LayoutTransition());
        assertNull(new FragmentAnimationLoader(new FragmentOperation(fragment, OperationType.GONE), false).loadAnimation(context));
    }

    @Test
    public void attachingAFragmentViewMovesItsHolderAndCompletesContainerOperations() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        FragmentHost manager = new FragmentHost(new ViewModelState(null));
        manager.state = 0;
        FragmentInfo fragment = new FragmentInfo();
        fragment.added = true;
        ArrayList<Object> ran = new ArrayList<>();
        // The run records lifecycleState at the moment it executes, so the expected [0] shows it
        // ran exactly once, with state 0.
        fragment.pendingRuns.add((Runnable) () -> ran.add(fragment.lifecycleState));
        fragment.view = new View(activity);
        fragment.view.setVisibility(View.GONE);
        // The operation is queued and the listener attached before addView, so attaching the view
        // is what triggers the holder move and completes the queued operation.
        ContainerController.obtain(container, manager).enqueue(new FragmentOperation(fragment, OperationType.VISIBLE));
        fragment.view.addOnAttachStateChangeListener(new ViewAttachListener(new TransitionOwner(manager), new FragmentHolder(fragment, manager)));
        container.addView(fragment.view);
        assertEquals(java.util.Arrays.asList(0), ran);
        // Completing the VISIBLE operation turns the view from GONE to VISIBLE and empties the
        // container's pending queue.
        assertEquals(View.VISIBLE, fragment.view.getVisibility());
        assertTrue(ContainerController.obtain(container, manager).pending.isEmpty());
    }

    @Test
    public void aSecondAddThrowsAndLeavesTheHostAsItWas() {
        FragmentHost manager = new FragmentHost(new ViewModelState(null));
        FrameLayout first = new FrameLayout(context);
        first.setId(1);
        FrameLayout second = new FrameLayout(context);
        second.setId(2);
        FragmentInfo fragment = new FragmentInfo();
        manager.add(fragment, first);
        // A second add into another container throws. The asserts then check that key, container,
        // active entries and added list all still reflect the first add alone.
        assertThrows(IllegalStateException.class, () -> manager.add(fragment, second));
        assertEquals("1", fragment.key);
        assertSame(first, fragment.container);
        assertEquals(1, manager.store.getActiveEntries().size());
        assertEquals(1, manager.store.getAddedFragments().size());
    }

    @Test
    public void versionQueryAndSessionReadTheServiceReplyOnce() throws Exception {
        int[] calls = {0};
        // The binder replies code * 10 and counts transactions, so the replies 10 and 40 show
        // which codes were sent.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                calls[0]++;
                reply.writeInt(code * 10);
                return true;
            }
        };
        ComponentName name = new ComponentName(context, "unnamed.VersionService");
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(name, service);
        ServiceVersionQuery query = new ServiceVersionQuery(context);
        assertTrue(query.start(new Intent().setComponent(name)));
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idle the reply is already stored, so await with a zero wait still
        // returns it.
        assertEquals(10, query.await(0));

        ServiceSession session = new ServiceSession(context, 4);
        session.start(new Intent().setComponent(name));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, session.await(5000));
        assertTrue(session.succeeded);
        // A repeated connection on a finished session makes no new transaction: calls stays 2.
        session.connection.onServiceConnected(name, service);
        assertEquals(2, calls[0]);

        ServiceSession dead = new ServiceSession(context, 4);
        // A dead binding releases the latch without success, and a connection arriving afterwards
        // makes no transaction.
        dead.connection.onBindingDied(name);
        dead.connection.onServiceConnected(name, service);
        assertEquals(0, dead.done.getCount());
        assertFalse(dead.succeeded);
        assertEquals(2, calls[0]);
    }
}
