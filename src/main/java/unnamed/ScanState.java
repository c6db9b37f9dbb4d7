package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.lingqing.trustattestor.NativeScanner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

// The view model: one queue of ScanResult, and the rules that ScanEventListener applies to events.
public final class ScanState {
    // One row per layer; the scanner reports row i at depth i + 3.
    public static final List layerNames = Collections.unmodifiableList(Arrays.asList(
            "hardware root", "device", "system", "build", "runtime", "root manager"));
    public final ActionQueue results = new ActionQueue(ScanResult.initial(layerNames));
    private int progressMark;

    public void startScan(Context context, Runnable whenDone) {
        ScanEventListener listener = new ScanEventListener(this, context);
        String root = System.getProperty("trustattestor.scan.root", "/");
        new Thread(() -> {
            NativeScanner.scan(root, listener);
            if (whenDone != null) {
                whenDone.run();
            }
        }, "scan").start();
    }

    public static Integer layerIndex(ScanState session, int depth) {
        return depth >= 3 && depth < 3 + layerNames.size() ? Integer.valueOf(depth - 3) : null;
    }

    // Depth 0 is the whole scan, 1 and 2 its preparation (up to 150), then the layers in order.
    public static int progressFor(ScanState session, int depth, int part) {
        int clamped = Math.max(0, Math.min(part, 1000));
        Integer idx = layerIndex(session, depth);
        int value = depth == 0 ? clamped : depth <= 2 ? ((depth - 1) * 1000 + clamped) * 75 / 1000
                : idx != null ? 150 + (idx * 1000 + clamped) * 850 / (layerNames.size() * 1000) : 0;
        synchronized (session) {
            session.progressMark = Math.max(session.progressMark, value);
            return session.progressMark;
        }
    }

    public static void finish(ScanState session) {
        synchronized (session) {
            session.progressMark = 0;
        }
    }

    // What the device settings say beyond the scanner's findings, or null when nothing stands out.
    public static String extraInfo(ScanState session, Context context) {
        if (context == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        StringBuilder info = new StringBuilder();
        if (Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) != 0) {
            info.append("• usb debugging enabled");
        }
        if (Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            info.append(info.length() > 0 ? "\n" : "").append("• developer options enabled");
        }
        return info.length() > 0 ? info.toString() : null;
    }

    // Adds text to a layer's text once: after it when the layer failed, else before it.
    public static String formatEntry(ScanState session, String text, String current, boolean failed) {
        if (StringsKt.isBlank(text) || current.contains(text)) {
            return current;
        }
        if (StringsKt.isBlank(current)) {
            return text;
        }
        return failed ? current + "\n" + text : text + "\n" + current;
    }

    public static int countFindings(List steps) {
        int count = 0;
        for (Object step : steps) {
            if (((ItemData) step).state == VerdictLevel.FAIL) {
                count++;
            }
        }
        return count;
    }

    // Findings, or checks that could not be made, give the alert status.
    public static ScanSummary summarize(int count, boolean incomplete) {
        if (count > 0) {
            return new ScanSummary(count, KtUtils.stringAt(-2247616515536949L), count + " findings");
        }
        if (incomplete) {
            return new ScanSummary(0, KtUtils.stringAt(-2247616515536949L), "some checks could not be made");
        }
        return new ScanSummary(0, KtUtils.stringAt(-2247547796060213L), "no findings");
    }

    public static String cleanLabel(String text) {
        return text == null ? "" : text.replaceAll("\\s+", " ").trim();
    }
}
