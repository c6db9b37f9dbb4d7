/*
 * Robolectric integration test that runs real scans against a temporary directory, which stands in
 * for the filesystem root through a system property. The helper starts a scan, waits on a latch
 * counted down by the completion callback, and then reads the final ScanResult from state.results.
 * One test checks a root holding two su files, then the same root with them removed, then a root
 * that does not exist. It also checks how a collector bound to an owner scope receives results and
 * stops after cancel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScanStateTest {
    static ScanResult scan(File root) throws Exception {
        return scan(new ScanState(), root);
    }

    static ScanResult scan(ScanState state, File root) throws Exception {
        // The property must be set before startScan so the scan walks this directory.
        System.setProperty("trustattestor.scan.root", root.getPath());
        CountDownLatch done = new CountDownLatch(1);
        // The completion callback counts the latch down, and the wait gives up after 30 s so a
        // hung scan fails the assertion.
        state.startScan(RuntimeEnvironment.getApplication(), done::countDown);
        assertTrue(done.await(30, TimeUnit.SECONDS));
        return (ScanResult) state.results.getValue();
    }

    static ItemData row(ScanResult result, int layer) {
        return (ItemData) result.steps.get(layer);
    }

    @Test
    public void scanOfADirectoryEndsWithItsFindings() throws Exception {
        // Turning ADB on makes layer 0 report USB debugging.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        File root = Files.createTempDirectory("scan").toFile();
        new File(root, "system/xbin").mkdirs();
        new File(root, "system/xbin/su").createNewFile();
        new File(root, "sbin").mkdirs();
        new File(root, "sbin/su").createNewFile();

        ScanState state = new ScanState();
        Object owner = new Object();
        ArrayList seen = new ArrayList();
        // The collector is tied to owner's scope and records every ScanResult it receives in seen.
        state.results.collect(JobScope.of(owner), seen::add);
        ScanResult found = scan(state, root);
        // The collector receives results on the main looper, so seen catches up only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(found, seen.get(seen.size() - 1));
        // After cancel the collector gets nothing more, so the reset done by compareAndSet never
        // reaches seen and its last entry is still found.
        JobScope.cancel(owner);
        state.results.compareAndSet(found, ScanResult.initial(ScanState.layerNames));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(found, seen.get(seen.size() - 1));
        assertEquals(VerdictLevel.FAIL, found.verdict);
        // The two su files give an issueCount of 2, and the scan still ends at the full 1000
        // progress.
        assertEquals(2, found.issueCount);
        assertEquals(1000, found.progress);
        assertFalse(found.active);
        assertEquals(VerdictLevel.FAIL, row(found, 2).state);
        // Layer 2's detail names the full path of sbin/su under the temporary root.
        assertTrue(row(found, 2).detail.contains(new File(root, "sbin/su").getPath()));
        assertEquals(VerdictLevel.PASS, row(found, 5).state);
        String info = row(found, 0).detail;
        // The first and last index match, so "usb debugging" appears exactly once in layer 0's
        // detail.
        assertEquals(info.indexOf("usb debugging"), info.lastIndexOf("usb debugging"));
        assertTrue(info.contains("usb debugging"));

        new File(root, "system/xbin/su").delete();
        new File(root, "sbin/su").delete();
        ScanResult clean = scan(root);
        // On failure, the message prints the steps.
        assertEquals(clean.steps.toString(), VerdictLevel.PASS, clean.verdict);
        assertEquals(0, clean.issueCount);
        assertEquals(1000, clean.progress);
        assertEquals(VerdictLevel.PASS, row(clean, 2).state);

        // A root that does not exist aborts the scan with FAIL, with a message naming the path and
        // active cleared.
        ScanResult aborted = scan(new File(root, "missing"));
        assertEquals(VerdictLevel.FAIL, aborted.verdict);
        assertTrue(aborted.message.contains("missing"));
        assertFalse(aborted.active);
    }
}
