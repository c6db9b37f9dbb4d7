package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    private final Context context = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void cancelDequeuesStopsCurrentAndFiresCallbackOnce() {
        RequestOwner owner = new RequestOwner();
        Request request = new Request();
        Cancelable handle = owner.add(request);
        owner.current = request;
        assertTrue(owner.hasRequests);
        handle.cancel();
        assertTrue(request.cancelled);
        assertNull(owner.current);
        assertFalse(owner.hasRequests);
        assertTrue(request.cancellables.isEmpty());
        assertNull(request.callback);
        owner.add(new Request());
        handle.cancel();
        assertEquals(1, owner.requests.size());
    }

    @Test
    public void dispatcherMapsNullToFailureAndHandsOneResultToEachWaiter() {
        ArrayList<Object> got = new ArrayList<>();
        AnimationHolder target = new AnimationHolder(v -> got.add("ok " + v), code -> got.add(code));
        new ResultCallbackDispatcher(0, target).accept(null);
        new ResultCallbackDispatcher(0, target).accept(new LoadResult("font"));
        assertEquals(java.util.Arrays.asList(-3, "ok font"), got);

        got.clear();
        ArrayList<ResultCallback> waiting = new ArrayList<>();
        waiting.add(got::add);
        waiting.add(got::add);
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
        registrar.register();
        assertEquals(1, shadowOf((android.app.Application) context).getRegisteredReceivers().size());
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        context.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, host.nightMode);
        registrar.unregister();
        registrar.unregister();
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(false);
        context.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, host.nightMode);
    }

    @Test
    public void menuItemsAreWrappedOnceEach() {
        ReceiverRegistrar wrapper = new ReceiverRegistrar(context) {
            public IntentFilter createIntentFilter() { return new IntentFilter(); }
            public int getMode() { return 0; }
            public void onChange() { }
        };
        CompatMenuItem item = new CompatMenuItem(context, 0, 7, 0, "Scan");
        MenuItem wrapped = wrapper.wrapMenuItem(item);
        assertTrue(wrapped instanceof MenuItemWrapper);
        assertSame(wrapped, wrapper.wrapMenuItem(item));
        assertEquals(7, wrapped.getItemId());
        wrapped.setTitle("Stop");
        assertEquals("Stop", item.getTitle());
        assertSame(wrapped, wrapper.wrapMenuItem(wrapped));
    }

    @Test
    public void packageStatusIsPublishedAndCacheWrittenOnlyWhenChanged() throws Exception {
        PackageUpdateCache.refresh(context, true);
        assertEquals(27, PackageUpdateCache.status.code);
        assertSame(PackageUpdateCache.status, PackageUpdateCache.resultFuture.get());
        File file = new File(context.getFilesDir(), RuntimeSupport.decode(-1285002675353653L));
        CacheEntry entry = CacheEntry.readFrom(file);
        assertEquals(327680, entry.resultCode);
        assertEquals(PackageUpdateCache.getLastUpdateTime(context), entry.packageTime);
        assertTrue(file.setLastModified(1000L));
        PackageUpdateCache.refresh(context, true);
        assertEquals(1000L, file.lastModified());
        new CacheEntry(1, 2, entry.packageTime, 0L).writeTo(file);
        PackageUpdateCache.refresh(context, true);
        assertEquals(327680, CacheEntry.readFrom(file).resultCode);
    }
}
