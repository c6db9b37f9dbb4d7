/*
 * Plain JUnit tests, with no Android runtime, of the scan model's value rules. They cover masked
 * copy methods, parsing a line into a label and a direction, the direction table, and progress
 * that never goes backwards within a scan. The copy calls pass a bit mask as the last argument,
 * and the assertions show which fields each mask replaces and which it keeps from the source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ScanStateRulesTest {
    /**
     * Every field of this fixture differs from its default, so a copy shows exactly which fields
     * changed.
     */
    static final ItemData ITEM = new ItemData(4, "t", "s", "d", VerdictLevel.PASS, false, 7, 8L, 9L);

    @Test
    public void itemCopyMasksReplaceTheFieldTheirCallersMean() {
        // setItemChecked (479) sets only expanded, TextTransformer mode 1 (503) only the text.
        assertEquals(new ItemData(4, "t", "s", "d", VerdictLevel.PASS, true, 7, 8L, 9L),
                ItemData.copy(ITEM, null, null, null, true, 0, 0L, 0L, 479));
        assertEquals(new ItemData(4, "t", "s", "x", VerdictLevel.PASS, false, 7, 8L, 9L),
                ItemData.copy(ITEM, null, "x", null, false, 0, 0L, 0L, 503));
    }

    @Test
    public void scanResultCopyMasksAndEquality() {
        // Two separate initial() calls compare equal, so ScanResult equality goes by value.
        ScanResult start = ScanResult.initial(ScanState.layerNames);
        // Because start is still equal to a fresh initial() afterwards, replacing index 1 in this
        // copied list does not touch start's own steps.
        List steps = new ArrayList(start.steps);
        steps.set(1, ITEM);
        // Mask 520191 takes steps from the argument and keeps verdict from start, even though null
        // is passed for it.
        ScanResult withSteps = ScanResult.copy(start, null, null, null, null, 0, false, 0, null, null, null, null, null, steps, null, null, null, null, false, null, 520191);
        assertEquals(ScanResult.initial(ScanState.layerNames), start);
        assertFalse(start.equals(withSteps));
        assertEquals(ITEM, withSteps.steps.get(1));
        assertEquals(start.verdict, withSteps.verdict);
        ScanResult loading = ScanResult.copy(withSteps, null, null, null, null, 0, false, 0, null, null, null, null, null, null, null, null, null, null, true, null, 393215);
        assertTrue(loading.loading);
        // Copying back with loading false under the same mask gives a result equal to withSteps,
        // so that mask left every field except loading untouched.
        assertEquals(withSteps, ScanResult.copy(loading, null, null, null, null, 0, false, 0, null, null, null, null, null, null, null, null, null, null, false, null, 393215));
        // The abort mask keeps progress although a 0 is passed.
        ScanResult running = ScanResult.copy(start, "a", "b", VerdictLevel.RUNNING, "c", 640, true, 0, null, null, null, null, null, null, null, null, null, null, false, null, 524224);
        // Active goes from true to false here because false is passed, while the progress of 640
        // survives.
        ScanResult aborted = ScanResult.copy(running, "e", "f", VerdictLevel.FAIL, "g", 0, false, 0, null, null, null, null, null, null, null, null, null, null, false, null, 524240);
        assertEquals(640, aborted.progress);
        assertFalse(aborted.active);
    }

    @Test
    public void modeZeroParsesALine() {
        ParseFlags flags = new ParseFlags();
        // In mode 0, the leading spaces and bullet are stripped and the trailing space is trimmed.
        // A FAIL verdict on a bullet line gives Direction.FAIL.
        ParseResult bullet = (ParseResult) new TextTransformer(VerdictLevel.FAIL, flags, 0).apply("  • /system/xbin/su ");
        assertEquals("/system/xbin/su", bullet.label);
        assertEquals(Direction.FAIL, bullet.direction);
        // A line without a bullet keeps its whole text as the label, and under PASS the test
        // expects PREFIXED.
        ParseResult plain = (ParseResult) new TextTransformer(VerdictLevel.PASS, flags, 0).apply("Android 15 (API 35)");
        assertEquals("Android 15 (API 35)", plain.label);
        assertEquals(Direction.PREFIXED, plain.direction);
        // Parsing in mode 0 leaves the shared flags disabled.
        assertFalse(flags.enabled);
    }

    @Test
    public void resolveDirectionBranches() {
        // Each row fixes one text, verdict and flag combination. For example, "a-b" with the flag
        // set gives FAIL even under PASS, and a plain "x" under RUNNING with the flag gives
        // LABELED.
        assertEquals(Direction.FAIL, BidiDetector.resolveDirection("a-b", VerdictLevel.PASS, true));
        assertEquals(Direction.FAIL, BidiDetector.resolveDirection("* x", VerdictLevel.FAIL, false));
        assertEquals(Direction.PLAIN, BidiDetector.resolveDirection("x", VerdictLevel.FAIL, false));
        assertEquals(Direction.PREFIXED, BidiDetector.resolveDirection("* x", VerdictLevel.PASS, false));
        assertEquals(Direction.LABELED, BidiDetector.resolveDirection("x", VerdictLevel.RUNNING, true));
        assertEquals(Direction.MARKED, BidiDetector.resolveDirection("x", VerdictLevel.IDLE, false));
    }

    @Test
    public void progressNeverGoesBackwardsWithinAScan() {
        ScanState state = new ScanState();
        // Stage 6 at 500 sets the high-water mark that the next three calls must return.
        int late = ScanState.progressFor(state, 6, 500);
        // An earlier stage, or a lower fraction at the same stage, cannot lower the reported
        // progress, so each call returns late.
        assertEquals(late, ScanState.progressFor(state, 3, 1000));
        assertEquals(late, ScanState.progressFor(state, 1, 0));
        assertEquals(late, ScanState.progressFor(state, 6, 0));
        // Stage 8 at 1000 is expected to give the full 1000.
        assertEquals(1000, ScanState.progressFor(state, 8, 1000));
        // finish starts a fresh scan, so the reading for stage 1 at 1000 (75) is no longer held up
        // by the old high-water mark of 1000.
        ScanState.finish(state);
        assertEquals(75, ScanState.progressFor(state, 1, 1000));
    }
}
