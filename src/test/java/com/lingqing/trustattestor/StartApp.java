/*
 * The code runs one full app session headlessly and dumps what it shows. start builds the
 * activity, then alternates real sleeps with idle(), which moves the paused main looper's clock
 * forward so posted and delayed work runs. The scan state is reached through the activity's
 * fragment host and its model store, so the activity must be set up before polling starts. print
 * and collect walk the view tree depth first, in child order. save renders the scroll content to a
 * PNG file.
 */
package com.lingqing.trustattestor;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ScanResult;
import unnamed.ScanState;
import unnamed.ViewModelState;

/**
 * The start command: MainActivity under Robolectric with the scanner stand-in on the directory of
 * -Dtrustattestor.scan.root (default /). It accepts the agreement gate as a user would, waits for
 * the scan to end, prints the visible texts in screen order and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The single assertion comes after the text dump and the screenshot, so both are still
     * produced when the scan times out.
     */
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        // The agreement steps run only if a dialog is actually showing; otherwise the flow goes
        // straight to the scan wait.
        if (gate != null && gate.isShowing()) {
            print("gate", gate.getWindow().getDecorView());
            NestedScrollView scroll = gate.findViewById(R.id.agreementScroll);
            // Uses the full height of the scroll's content child as the y offset, so the bottom is
            // reached whatever the text length, before the box is ticked and the action button
            // pressed.
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            ((CheckBox) gate.findViewById(R.id.cbAgreementAccept)).setChecked(true);
            gate.findViewById(R.id.btnAgreementAction).performClick();
            idle();
        }
        ViewModelState host = activity.fragments.host;
        ScanState scan = (ScanState) host.getModel(ScanState.class, host);
        // The wall-clock deadline is 120 000 ms. Each pass sleeps 50 ms so background threads can
        // progress, then advances the looper 500 ms of simulated time so their posted results
        // reach the UI.
        long end = System.currentTimeMillis() + 120_000;
        // The scan has ended, finished or aborted, once RefreshJob clears loading.
        while (((ScanResult) scan.results.getValue()).loading && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        View window = activity.getWindow().getDecorView();
        print("screen", window);
        // Only the scroll view's first child is captured, not the decor view, so the image holds
        // the whole scrolled content rather than the visible window.
        save(activity.scrollView.getChildAt(0), new File("target/screen.png"));
        // This fails only when the 120-second deadline passed with loading still set.
        assertFalse("no scan ended", ((ScanResult) scan.results.getValue()).loading);
    }

    /**
     * idleFor runs every main-looper task that falls due within the next 500 ms of simulated time,
     * delayed posts included.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title);
        for (String text : texts) {
            System.out.println(text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts under GONE or
        // INVISIBLE parents never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are dropped, so spacer or unfilled labels add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    // Draws the scrolled content whole, as laid out, on the window's background.
    private static void save(View content, File file) {
        // Any failure is caught and printed so the run still ends normally; for example, a zero
        // width or height makes Bitmap.createBitmap throw.
        try {
            Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The background colour is painted first because views with transparent backgrounds
            // would otherwise leave transparent pixels in the PNG.
            canvas.drawColor(content.getContext().getColor(R.color.ta_background));
            content.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("== no screenshot: " + e);
        }
    }
}
