/*
 * Robolectric tests that drive the main activity's side panel and home screen: refresh, page
 * links, the agreement viewer and report export. setUp points the scan root at an empty temporary
 * folder, stores a preference flag, and builds the activity. It then takes the home fragment and
 * the ScanState from the fragment store and waits until the first scan has passed. await polls the
 * main looper with short sleeps until a condition holds, and most later steps depend on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.lingqing.trustattestor.MainActivity;
import com.lingqing.trustattestor.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SidePanelTest {
    /**
     * Each test gets a fresh, empty folder to use as the scan root.
     */
    @Rule
    public TemporaryFolder root = new TemporaryFolder();
    MainActivity activity;
    HomeFragment home;
    ScanState state;

    @Before
    public void setUp() {
        // The property is set before the activity is built so its first scan reads this folder.
        System.setProperty("trustattestor.scan.root", root.getRoot().getPath());
        // A boolean preference is written with commit, which stores it synchronously before the
        // activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(KtUtils.stringAt(-1989750974052405L), Context.MODE_PRIVATE)
                .edit().putBoolean(KtUtils.stringAt(-1988217670727733L), true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first added fragment is the home screen. The second is a host whose stateProvider
        // yields the shared ScanState.
        List added = activity.fragments.host.fragmentManager.store.getAddedFragments();
        home = (HomeFragment) added.get(0);
        state = (ScanState) ((HostFragment) added.get(1)).stateProvider.getValue();
        // The empty folder makes the first scan pass, and setUp waits until home has received that
        // result.
        await(() -> !value().loading && home.scanResult != null && home.scanResult.verdict == VerdictLevel.PASS);
    }

    static void await(BooleanSupplier condition) {
        // It polls up to 1500 times, with a 20 ms sleep between idles, so about 30 s of waiting
        // before fail is called.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail();
    }

    ScanResult value() {
        return (ScanResult) state.results.getValue();
    }

    @Test
    public void refreshReplacesTheResultsAndATapWhileLoadingStartsNothing() throws Exception {
        // A sbin/su file makes the next scan report FAIL.
        new File(root.newFolder("sbin"), "su").createNewFile();
        View refresh = activity.findViewById(R.id.btnRefresh);
        refresh.performClick();
        // The click marks the state as loading at once, before the scan finishes.
        assertTrue(value().loading);
        await(() -> !value().loading && home.scanResult.equals(value()));
        assertEquals(VerdictLevel.FAIL, home.scanResult.verdict);

        ScanResult idle = value();
        // This mask replaces only loading, so busy is idle marked as loading.
        ScanResult busy = ScanResult.copy(idle, null, null, null, null, 0, false, 0, null, null, null, null, null, null, null, null, null, null, true, null, 393215);
        // compareAndSet installs busy only if the value is still idle.
        state.results.compareAndSet(idle, busy);
        // A tap while loading must start nothing. After waiting in both looper time and real time,
        // the value is still the same busy object.
        refresh.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(busy, value());
    }

    @Test
    public void pagesOpenTheirAddressesAndTheAgreementViewerCloses() {
        ShadowActivity shadow = shadowOf(activity);
        // Each page button starts an ACTION_VIEW intent for its own address.
        activity.findViewById(R.id.btnPageOne).performClick();
        Intent first = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals(Uri.parse(KtUtils.stringAt(-2243957203400757L)), first.getData());
        activity.findViewById(R.id.btnPageTwo).performClick();
        assertEquals(Uri.parse(KtUtils.stringAt(-2243617900984373L)), shadow.getNextStartedActivity().getData());

        activity.findViewById(R.id.btnAgreement).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // When opened from the side panel, the viewer hides the agreement gate.
        assertEquals(View.GONE, viewer.findViewById(R.id.agreementGateContainer).getVisibility());
        // The action button closes the viewer once 200 ms of looper time has run.
        viewer.findViewById(R.id.btnAgreementAction).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(viewer.isShowing());
    }

    @Test
    public void exportWritesTheShownReportAndACancelledPickWritesNothing() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        File document = root.newFile("report.txt");
        // Export asks for a CREATE_DOCUMENT result, and the test answers with the temporary file's
        // Uri.
        home.binding.exportButton.performClick();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        // The file is written asynchronously, so the test waits until it has content.
        await(() -> document.length() > 0);
        String report = new String(Files.readAllBytes(document.toPath()), "UTF-8");
        // The report starts with the label, a newline and the title. Each step then appears as
        // "L<layer> [PASS] <title>".
        assertTrue(report.startsWith(HomeFragment.labelFor(home, home.scanResult) + "\n" + home.scanResult.title));
        for (Object step : home.scanResult.steps) {
            assertTrue(report.contains("L" + ((ItemData) step).layer + " [PASS] " + ((ItemData) step).title));
        }
        // currentLabel is cleared once the export is done.
        assertNull(home.currentLabel);

        // The file is truncated so that any later write would show.
        Files.write(document.toPath(), new byte[0]);
        home.binding.exportButton.performClick();
        request = shadow.getNextStartedActivityForResult();
        // A cancelled pick returns no data, and the assertions below expect the file to stay empty
        // and the label to stay null.
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.currentLabel);
        assertEquals(0, document.length());
    }
}
