/*
 * Robolectric tests of the home fragment bound to live scan state. start sets up MainActivity,
 * finds the added HomeFragment in the fragment store and takes its ScanState. push swaps in a new
 * result by compareAndSet, then idles two seconds of looper time so observers and animations
 * settle before the asserts. result and step build fixtures with fixed text fields, and row binds
 * the step card at an index. Tests drive pause, resume, stop and destroy through the controller to
 * check which animators start or clear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lingqing.trustattestor.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    ActivityController<MainActivity> controller;
    HomeFragment home;
    ScanState state;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // If no HomeFragment is added, home stays null and the next line throws; if several are,
        // the last one found is used.
        for (Object fragment : controller.get().fragments.host.fragmentManager.store.getAddedFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        state = (ScanState) home.stateStore.getValue();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static ScanResult result(VerdictLevel verdict, boolean active, int issues, ItemData... steps) {
        return new ScanResult("t", "m", verdict, "chip", 500, active, issues, null, null, null, "", "",
                new ArrayList(Arrays.asList(steps)), null, "", null, null, false, null);
    }

    static ItemData step(int layer, VerdictLevel level, String detail, long durationMs) {
        return new ItemData(layer, "title" + layer, "sub", detail, level, false, 735, durationMs, 0L);
    }

    void push(ScanResult next) {
        // compareAndSet against the value just read fails only if another writer replaced it in
        // between, and the assertion catches that.
        assertTrue(state.results.compareAndSet(state.results.getValue(), next));
        idle();
    }

    StepViews row(int index) {
        return StepViews.bind(home.binding.stepContainer.getChildAt(index));
    }

    @Test
    public void bindsARunningThenAFinishedScan() {
        String delimiter = KtUtils.stringAt(-2233078051239989L);
        // The fifth step's detail holds three parts joined by the delimiter. The telemetry line is
        // expected to show the first part and the count 2 for the remaining ones.
        push(result(VerdictLevel.RUNNING, true, 0, step(0, VerdictLevel.PASS, "root", 250L),
                step(1, VerdictLevel.RUNNING, "boot", 0L), step(2, VerdictLevel.IDLE, "", 0L),
                step(3, VerdictLevel.IDLE, "", 0L), step(4, VerdictLevel.IDLE, "p1" + delimiter + "p2" + delimiter + "p3", 0L)));
        PanelViews views = home.binding;
        assertEquals(HomeFragment.labelFor(home, home.scanResult), views.statusTitle.getText().toString());
        assertEquals(View.VISIBLE, views.tvProgress.getVisibility());
        assertEquals("chip", views.tvProgress.getText().toString());
        assertEquals(View.VISIBLE, views.activeIndicator.getVisibility());
        assertEquals(View.GONE, views.stateIcon.getVisibility());
        assertEquals(0.54f, views.heroIndicatorFill.getScaleX(), 0.01f);
        String fourth = views.telemetryAbi.getText().toString();
        assertTrue(fourth, fourth.endsWith("p1" + KtUtils.stringAt(-2233108116011061L) + 2 + KtUtils.stringAt(-2232575540066357L)));
        // The model line ends with the running step's detail, "boot".
        assertTrue(views.telemetryModel.getText().toString().endsWith("boot"));
        assertEquals(5, views.stepContainer.getChildCount());
        assertTrue(row(0).meta.getText().toString().contains("250"));
        // Layer labels are "L" followed by the step's layer, so row 1 reads L1.
        assertEquals("L1", row(1).layerLabel.getText().toString());
        assertTrue(row(1).statusPill.getText().toString().endsWith("73%"));
        assertEquals(View.VISIBLE, row(1).spinner.getVisibility());
        assertFalse(views.topologyRail.hasFailure);
        assertNotNull(home.iconBreatheAnimator);

        // A finished failing result with fewer steps shrinks the list to two rows, marks the rail
        // as failed, fills the indicator to 1, and puts the issue count 2 first in the badge.
        push(result(VerdictLevel.FAIL, false, 2, step(0, VerdictLevel.PASS, "root", 250L),
                step(1, VerdictLevel.FAIL, "boot", 1200L)));
        assertTrue(views.verdictBadge.getText().toString().startsWith("2"));
        assertEquals(View.GONE, views.tvProgress.getVisibility());
        assertEquals(View.VISIBLE, views.stateIcon.getVisibility());
        assertEquals(1f, views.heroIndicatorFill.getScaleX(), 0.01f);
        assertEquals(2, views.stepContainer.getChildCount());
        assertTrue(views.topologyRail.hasFailure);

        push(result(VerdictLevel.RUNNING, true, 0, step(0, VerdictLevel.RUNNING, "", 0L)));
        // Pausing during a running scan clears the breathe and pulse animators and leaves the icon
        // card at scale 1 and the fill at alpha 0.96.
        controller.pause();
        assertNull(home.iconBreatheAnimator);
        assertNull(home.indicatorPulseAnimator);
        assertEquals(1f, views.summaryIconCard.getScaleX(), 0f);
        assertEquals(0.96f, views.heroIndicatorFill.getAlpha(), 0f);
        controller.stop().destroy();
        idle();
        // Destroying the view clears binding, so nothing holds the old views.
        assertNull(home.binding);
    }

    @Test
    public void heroAnimatesAgainWhenTheViewComesBack() {
        push(result(VerdictLevel.PASS, false, 0, step(0, VerdictLevel.PASS, "root", 250L)));
        controller.pause();
        // Pausing clears lastVerdict, so resume replays the hero animation for PASS. After stop
        // and start, the cool animator is the one that runs.
        assertNull(home.lastVerdict);
        controller.resume();
        idle();
        assertEquals(VerdictLevel.PASS, home.lastVerdict);
        assertNotNull(home.orbWarmAnimator);
        controller.pause().stop();
        assertNull(home.orbCoolAnimator);
        controller.start().resume();
        idle();
        assertEquals(VerdictLevel.PASS, home.lastVerdict);
        assertNotNull(home.orbCoolAnimator);
    }

    @Test
    public void subtitleFadeEndsOnTheLatestTitle() {
        RunStateBinder binder = new RunStateBinder(home);
        // Three titles are bound back to back, one of them empty. After idling, the subtitle must
        // show the last one at full alpha, so an earlier fade cannot leave stale text.
        for (String title : new String[] {"first", "", "/data/scan"}) {
            binder.bind(ScanResult.copy((ScanResult) state.results.getValue(), title, null, null, null, 0, false, 0,
                    null, null, null, null, null, null, null, null, null, null, false, null, 524286));
        }
        idle();
        assertEquals("/data/scan", home.binding.elapsedText.getText().toString());
        assertEquals(1f, home.binding.elapsedText.getAlpha(), 0f);
    }

    @Test
    public void headerTapsExpandOneRowAndCollapseIt() {
        push(result(VerdictLevel.PASS, false, 0, step(0, VerdictLevel.PASS, "one\ntwo", 0L),
                step(1, VerdictLevel.PASS, "first\n\nsecond", 0L)));
        // A header click flips expanded in the shared state, not only in the view. A "one\ntwo"
        // detail shows the status panel rather than the items panel.
        row(0).header.performClick();
        idle();
        assertTrue(((ItemData) ((ScanResult) state.results.getValue()).steps.get(0)).expanded);
        assertEquals(View.VISIBLE, row(0).details.getVisibility());
        assertEquals(View.VISIBLE, row(0).statusPanel.getVisibility());
        assertEquals(View.GONE, row(0).itemsPanel.getVisibility());

        row(1).header.performClick();
        idle();
        // Expanding row 1 collapses row 0, so at most one row is open. The "first\n\nsecond"
        // detail yields two item rows, the blank line giving none.
        assertEquals(View.GONE, row(0).details.getVisibility());
        assertEquals(View.VISIBLE, row(1).details.getVisibility());
        assertEquals(View.GONE, row(1).statusPanel.getVisibility());
        assertEquals(2, row(1).itemsPanel.getChildCount());

        row(1).header.performClick();
        idle();
        assertEquals(View.GONE, row(1).details.getVisibility());
        // After collapsing, the details height is back to WRAP_CONTENT (-2) rather than a fixed
        // animated height.
        assertEquals(-2, row(1).details.getLayoutParams().height);
    }

    @Test
    public void stepCardGroupsTheLinesFromAStartLineOn() {
        String start = KtUtils.stringAt(-2225982765266997L);
        String opens = KtUtils.stringAt(-2226218988468277L);
        // Each start line opens a new group, so two groups appear, and the first is titled "#1 "
        // plus the text after "first ".
        push(result(VerdictLevel.PASS, false, 0, step(0, VerdictLevel.PASS,
                start + "\nfirst " + opens + "\nmore\n" + start + "\nsecond " + opens, 0L)));
        row(0).header.performClick();
        idle();
        assertEquals(2, row(0).detailsContainer.getChildCount());
        TextView title = row(0).detailsContainer.getChildAt(0).findViewById(com.lingqing.trustattestor.R.id.rowTitle);
        assertEquals("#1 " + opens, title.getText().toString());
    }

    @Test
    public void telemetryLinePadsTheLabelToSixCharacters() {
        String separator = KtUtils.stringAt(-2231445963667509L);
        TextView line = home.binding.telemetryModel;
        home.setTelemetryLine(line, "ab", "v");
        // "ab" gets four separators to reach six characters; "abcdefg" is already longer than six,
        // so it gets one separator.
        assertEquals("ab" + separator.repeat(4) + "v", line.getText().toString());
        home.setTelemetryLine(line, "abcdefg", "v");
        assertEquals("abcdefg" + separator + "v", line.getText().toString());
    }

    @Test
    public void stepMessageFallsBackForMissingNullAndBlankDetails() {
        ScanResult scan = result(VerdictLevel.IDLE, false, 0, step(0, VerdictLevel.IDLE, "text", 0L),
                step(1, VerdictLevel.IDLE, null, 0L), step(2, VerdictLevel.IDLE, " ", 0L));
        String missing = KtUtils.stringAt(-1990438168819765L);
        // A present detail is returned as is. A null detail and the out-of-range index 3 give the
        // same fallback, and a blank detail gives another.
        assertEquals("text", HomeFragment.stepMessage(scan, 0));
        assertEquals(missing, HomeFragment.stepMessage(scan, 1));
        assertEquals(KtUtils.stringAt(-1990425283917877L), HomeFragment.stepMessage(scan, 2));
        assertEquals(missing, HomeFragment.stepMessage(scan, 3));
    }
}
