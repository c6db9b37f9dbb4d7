/*
 * Robolectric tests for the app's menu, spinner, coordinator, constraint and window-insets
 * widgets. Each test builds a themed Activity and attaches views under a FrameLayout content root.
 * It idles the main looper so posted layout and popup work runs, then drives the widget through
 * clicks, hover or key events. Finally it checks the widget's fields. The two menu tests share one
 * flow and differ only in which arrow key opens or closes the submenu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.AccelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorPreDrawListener;

import com.lingqing.trustattestor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MenuAndLayoutWidgetsTest {
    /**
     * The Activity is set up through its lifecycle first, and only then gets the app theme, so
     * widgets created afterwards resolve that theme's attributes.
     */
    private static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_TrustAttestor);
        return activity;
    }

    private static FrameLayout root(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        return root;
    }

    /**
     * The tests expect posted layouts, popups and delayed callbacks to run only when they idle the
     * main looper, so the steps after this call depend on it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weekdayLabelsStartAtMondayAndWrap() {
        Activity activity = activity();
        // Starting at MONDAY gives seven one-letter labels in the order Monday to Sunday, so
        // position 6 wraps round to SUNDAY.
        DaysOfWeekAdapter adapter = new DaysOfWeekAdapter(Calendar.MONDAY);
        LinearLayout parent = new LinearLayout(activity);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.append(((TextView) adapter.getView(i, null, parent)).getText());
        }
        assertEquals("MTWTFSS", labels.toString());
        assertEquals(Calendar.SUNDAY, adapter.getItem(6));
        // The visible text is a single letter, but the content description carries the full day
        // name.
        assertEquals("Sunday", adapter.getView(6, null, parent).getContentDescription());
    }

    @Test
    public void hoverPostsSubmenuAndArrowKeysOpenAndClose() {
        // 22 and 21 are KeyEvent.KEYCODE_DPAD_RIGHT and KEYCODE_DPAD_LEFT, so in a left-to-right
        // layout right opens the submenu and left closes it.
        menuFlow(22, 21);
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    public void arrowKeysAreMirroredRightToLeft() {
        // Under a right-to-left Arabic configuration the keys swap, so left opens the submenu and
        // right closes it.
        menuFlow(21, 22);
    }

    /**
     * popups.nodes holds one entry per open menu level: size 1 means only the root menu is open,
     * and size 2 means the "more" submenu is open too.
     */
    private static void menuFlow(int openKey, int closeKey) {
        Activity activity = activity();
        View anchor = new View(activity);
        root(activity).addView(anchor, new FrameLayout.LayoutParams(200, 40));
        idle();
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(activity);
        menu.add("plain");
        menu.addSubMenu("more").add("inner");
        PopupHandler popups = new PopupHandler(activity);
        popups.show(new ItemKey(menu), anchor);
        idle();
        // Row 1 of the root list is the "more" item that owns the submenu.
        MenuListView list = (MenuListView) ((PopupNode) popups.nodes.get(0)).window.listView;
        View row = list.getChildAt(1);
        long now = SystemClock.uptimeMillis();
        // The hover lands at x 10 on the vertical centre of row 1, so the hit test picks the
        // submenu row.
        list.onHoverEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 10, row.getTop() + row.getHeight() / 2f, 0));
        // After 150 ms only the root menu is open. After 210 ms in all the submenu has appeared,
        // so hovering opens it after a delay that lies in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(1, popups.nodes.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(2, popups.nodes.size());

        MenuListView sub = (MenuListView) ((PopupNode) popups.nodes.get(1)).window.listView;
        sub.setSelection(0);
        idle();
        // The close key on the submenu is consumed (returns true) and removes only the submenu
        // level.
        assertTrue(sub.onKeyDown(closeKey, null));
        assertEquals(1, popups.nodes.size());
        // Row 1 is selected again so the open key acts on the submenu item and not on "plain".
        list.setSelection(1);
        idle();
        assertTrue(list.onKeyDown(openKey, null));
        idle();
        assertEquals(2, popups.nodes.size());
    }

    @Test
    public void spinnerPopupWidthForMatchAndWrap() {
        Activity activity = activity();
        SpinnerView spinner = new SpinnerView(activity, null);
        // With 10 px padding on each side, the 200 px wide spinner has 200 - 20 = 180 px of
        // content width.
        spinner.setPadding(10, 0, 10, 0);
        root(activity).addView(spinner, new FrameLayout.LayoutParams(200, 40));
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"short", "a label much too long for any screen, ".repeat(10)}));
        idle();
        SpinnerDropDownPopup popup = (SpinnerDropDownPopup) spinner.popup;
        Rect padding = new Rect();
        popup.popup.getBackground().getPadding(padding);

        // -1 and -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT.
        spinner.dropDownWidth = -1;
        spinner.performClick();
        idle();
        assertTrue(popup.popup.isShowing());
        // For match-parent, the popup is the 180 px content width plus the background's left and
        // right padding, so the list content lines up with the spinner content.
        assertEquals(180 + padding.left + padding.right, popup.popup.getWidth());
        // The offset shifts the popup left by the background padding. For example, a padding.left
        // of 8 gives 10 - 8 = 2.
        assertEquals(10 - padding.left, popup.dropDownHorizontalOffset);

        // Clicking list position 1 both dismisses the popup and makes 1 the spinner's selection.
        popup.listView.performItemClick(null, 1, 1);
        assertFalse(popup.popup.isShowing());
        assertEquals(1, spinner.getSelectedItemPosition());

        spinner.dropDownWidth = -2;
        spinner.performClick();
        idle();
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        // The second label is repeated ten times, so its wrapped width is too wide for the screen,
        // and the test expects the popup width to end at the screen width.
        assertEquals(screen, popup.popup.getWidth());
        // On reopening, the list marks the current selection as checked.
        assertEquals(1, popup.listView.getCheckedItemPosition());
    }

    @Test
    public void spinnerFromXmlHandsItsSettersToTheDropDown() {
        Activity activity = activity();
        // The android:entries attribute makes the spinner build its adapter from a platform string
        // array.
        SpinnerView spinner = new SpinnerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.entries, "@android:array/emailAddressTypes").build());
        root(activity).addView(spinner, new FrameLayout.LayoutParams(200, 40));
        // These setters run before the popup is ever shown, and the assertions below expect the
        // popup to have taken all three values once it opens.
        spinner.setDropDownWidth(150);
        spinner.setDropDownHorizontalOffset(7);
        spinner.setPrompt("pick");
        idle();
        spinner.performClick();
        idle();
        SpinnerDropDownPopup popup = (SpinnerDropDownPopup) spinner.popup;
        Rect padding = new Rect();
        popup.popup.getBackground().getPadding(padding);
        assertEquals(spinner.getCount(), popup.listView.getCount());
        assertTrue(popup.listView.getCount() > 0);
        // A fixed drop-down width of 150 is widened by the background padding, just as the
        // match-parent width is.
        assertEquals(150 + padding.left + padding.right, popup.popup.getWidth());
        // The offset is the spinner's left padding plus the requested 7, minus the background's
        // left padding.
        assertEquals(spinner.getPaddingLeft() + 7 - padding.left, popup.dropDownHorizontalOffset);
        assertEquals("pick", popup.getPrompt());
        assertEquals("pick", spinner.getPrompt());
    }

    @Test
    public void preDrawListenerRecomputesDependents() {
        Activity activity = activity();
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        View header = new View(activity);
        View follower = new View(activity);
        layout.addView(header, new CoordinatorLayout.LayoutParams(100, 50));
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 50);
        // The follower depends only on header and is moved down to header's bottom edge whenever
        // onDependentViewChanged runs.
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
                return dependency == header;
            }

            @Override
            public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
                child.setTranslationY(dependency.getBottom());
                return true;
            }
        });
        layout.addView(follower, params);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 300);
        // The listener is built and called directly here, not left to run during a real draw pass.
        CoordinatorPreDrawListener listener = new CoordinatorPreDrawListener(layout);
        // onPreDraw returns true so drawing goes on. It has already placed the follower at
        // header's bottom, 50.
        assertTrue(listener.onPreDraw());
        assertEquals(50f, follower.getTranslationY(), 0f);
        // Moving header down 30 puts its bottom at 50 + 30 = 80, so the second pre-draw has to
        // notice the change and run the behavior again.
        header.offsetTopAndBottom(30);
        listener.onPreDraw();
        assertEquals(80f, follower.getTranslationY(), 0f);
    }

    @Test
    public void constraintAttributesReadTheirBounds() {
        Activity activity = activity();
        // The attribute set is cast to XmlResourceParser because that is the type
        // ConstraintSetAttributes takes.
        XmlResourceParser parser = (XmlResourceParser) Robolectric.buildAttributeSet()
                .addAttribute(R.attr.constraints, "@layout/mtrl_calendar_day_of_week")
                .addAttribute(R.attr.region_widthMoreThan, "10px")
                .addAttribute(R.attr.region_heightMoreThan, "20px")
                .addAttribute(R.attr.region_widthLessThan, "30px")
                .build();
        // The constructor resolves the constraints layout reference and turns the three px
        // dimensions into min and max bounds.
        ConstraintSetAttributes attributes = new ConstraintSetAttributes(activity, parser);
        assertEquals(R.layout.mtrl_calendar_day_of_week, attributes.constraintsId);
        assertEquals(10f, attributes.minWidth, 0f);
        assertEquals(20f, attributes.minHeight, 0f);
        assertEquals(30f, attributes.maxWidth, 0f);
        // No height-less-than attribute is given, so maxHeight stays NaN as the mark of a missing
        // bound.
        assertTrue(Float.isNaN(attributes.maxHeight));
    }

    @Test
    public void insetsAnimationWrapperReportsThePlatformAnimation() {
        InsetsAnimationBase animation = new InsetsAnimationWrapper(
                new WindowInsetsAnimation(WindowInsets.Type.ime(), new AccelerateInterpolator(), 300L));
        // AccelerateInterpolator with its default factor maps 0.5 to 0.5² = 0.25, so getFraction
        // returns the interpolated value, not the raw one passed in.
        animation.setFraction(0.5f);
        assertEquals(0.25f, animation.getFraction(), 1e-6f);
        assertEquals(300L, animation.getDuration());
        assertEquals(WindowInsets.Type.ime(), animation.getTypeMask());
    }

    @Test
    public void newestPlatformCheckHoldsOnApi35() {
        // The result depends on the SDK level Robolectric runs this test at.
        assertTrue(AndroidVersionChecks.isAtLeastV());
    }
}
