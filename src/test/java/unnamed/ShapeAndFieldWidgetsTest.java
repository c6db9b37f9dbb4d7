/*
 * Robolectric tests for the shape, button, motion, end-icon, emoji and parcel helpers. The shape
 * test builds a rounded path and checks that its points stay off the sharp corners. The button
 * test checks that a new shape reaches every shape-drawing layer inside a ripple. The other tests
 * resolve theme motion with and without an overlay, drive the clear-text and dropdown end icons
 * through focus, clicks and accessibility changes, toggle emoji filtering, and read back a sparse
 * array's parcel layout.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.animation.PathInterpolator;
import android.os.Looper;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.time.Duration;

import com.google.android.material.button.MaterialButton;
import com.lingqing.trustattestor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class ShapeAndFieldWidgetsTest {

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void roundedOutlineFillsBoundsWithoutCornerPointsAndLeavesShadowSnapshots() {
        // The corner treatment of 10 is applied to a 100 by 60 rectangle, and the shadow colour is
        // opaque black.
        ShadowState state = new ShadowState(new ShapeAppearance(new ColorAlpha(), new CornerTreatment(10)), 0xFF000000);
        Path path = new Path();
        new ShapePathBuilder().createPath(state.shapeAppearance, 1, new RectF(0, 0, 100, 60), state.holder, path);
        RectF bounds = new RectF();
        // The rounded path still fills the whole 0..100 by 0..60 box.
        path.computeBounds(bounds, true);
        assertEquals(0, bounds.left, 1e-3f);
        assertEquals(0, bounds.top, 1e-3f);
        assertEquals(100, bounds.right, 1e-3f);
        assertEquals(60, bounds.bottom, 1e-3f);
        // Path.approximate returns triples of (fraction, x, y), so the loop steps by 3 and reads
        // the two coordinates after each fraction.
        float[] points = path.approximate(0.5f);
        for (int i = 0; i < points.length; i += 3) {
            float x = points[i + 1], y = points[i + 2];
            // The score adds the distance to the nearest vertical edge and to the nearest
            // horizontal edge. A sharp corner point such as (0,0) scores 0, while an edge midpoint
            // such as (0,30) scores 30, so every point scoring above 2 means the corners are cut.
            assertTrue(x + "," + y, Math.min(x, 100 - x) + Math.min(y, 60 - y) > 2);
        }
        // Building the path leaves no flags behind, but it does fill the corner and edge shadow
        // snapshots.
        assertTrue(state.flags.isEmpty());
        assertNotNull(state.cornerShadows[3]);
        assertNotNull(state.edgeShadows[3]);
    }

    @Test
    public void buttonBackgroundLayersTakeTheNewShape() {
        MaterialButton button = new MaterialButton(activity());
        ShapeAppearance old = new ShapeAppearance(new ColorAlpha(), new CornerTreatment(4));
        ShapeAppearance rounder = new ShapeAppearance(new ColorAlpha(), new CornerTreatment(24));
        ShadowState back = new ShadowState(old, 0xFF2196F3);
        ShadowState front = new ShadowState(old, 0);
        StrokeDrawable stroke = new StrokeDrawable(old, 0xFF000000, 2);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, old);
        // The ripple's content wraps the back and front shapes in an inset and a layer drawable,
        // and the stroke is its mask layer.
        helper.rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0x40000000),
            new InsetDrawable(new LayerDrawable(new Drawable[] {back, front}), 0), stroke);

        // updateShapeAppearance has to reach through the inset and layer wrappers to both shapes,
        // and to the mask as well.
        helper.updateShapeAppearance(rounder);

        assertSame(rounder, helper.shapeAppearanceModel);
        assertSame(rounder, back.shapeAppearance);
        assertSame(rounder, front.shapeAppearance);
        assertSame(rounder, stroke.shapeAppearance);
    }

    @Test
    public void motionInterpolatorIsTheThemesCubicOrTheKeyframeFallback() {
        Activity activity = activity();
        // This is the reference cubic that both interpolators are compared against.
        PathInterpolator curve = new PathInterpolator(0, 0, 0.2f, 1);
        // The base theme lacks the easing attribute, so the very fallback object is returned, and
        // the duration falls back to its default of 100.
        TimeInterpolator fallback = MotionResolver.resolveInterpolator(activity, R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED_FALLBACK);
        assertSame(Interpolators.EMPHASIZED_FALLBACK, fallback);
        assertEquals(100, MotionResolver.resolveDuration(activity, R.attr.motionDurationShort3, 100));

        // The overlay is forced onto the theme, so its easing and duration attributes now resolve:
        // a PathInterpolator and 150.
        activity.getTheme().applyStyle(R.style.ThemeOverlay_TrustAttestor_Motion, true);
        TimeInterpolator themed = InterpolatorParser.resolveInterpolator(activity, R.attr.motionEasingEmphasizedInterpolator, Interpolators.LINEAR);
        assertTrue(themed instanceof PathInterpolator);
        assertEquals(150, InterpolatorParser.resolveIntAttribute(activity, R.attr.motionDurationShort3, 100));
        // The loop samples about 0.1, 0.3, 0.5, 0.7 and 0.9. Both the themed curve and the
        // keyframe fallback must stay within 0.01 of the reference.
        for (float f = 0.1f; f < 1; f += 0.2f) {
            assertEquals(curve.getInterpolation(f), themed.getInterpolation(f), 0.01f);
            assertEquals(curve.getInterpolation(f), fallback.getInterpolation(f), 0.01f);
        }
    }

    @Test
    public void clearIconShowsOnFocusWithTextAndClearsTheFieldOnClick() {
        Activity activity = activity();
        LinearLayout row = new LinearLayout(activity);
        EditText field = new EditText(activity);
        EndIconLayout end = new EndIconLayout(activity);
        row.addView(field);
        row.addView(end);
        activity.setContentView(row);
        end.setEditText(field);
        ClearTextEndIconDelegate clearText = new ClearTextEndIconDelegate(end);
        end.setDelegate(clearText);

        // Text alone does not show the icon; it appears only once the field also has focus.
        field.setText("secret");
        assertFalse(end.isEndIconVisible());
        field.requestFocus();
        assertTrue(end.isEndIconVisible());

        // Clicking the icon empties the field. The empty text then hides the icon, and 200 ms of
        // looper time lets its alpha reach 0.
        end.iconView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("", field.getText().toString());
        assertFalse(end.isEndIconVisible());
        assertEquals(0f, end.iconView.getAlpha(), 0f);
    }

    @Test
    public void dropdownIconLeavesAccessibilityWhileTouchExploringAReadOnlyField() {
        Activity activity = activity();
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        // TYPE_NULL makes the field read-only for typed input.
        field.setInputType(InputType.TYPE_NULL);
        View icon = new View(activity);
        // The delegate is not kept; the checks below still see it react to the accessibility
        // manager's changes.
        new DropdownIconDelegate(field, icon);
        ShadowAccessibilityManager accessibility = shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE));
        // Turning touch exploration on removes the icon from accessibility, and turning it off
        // brings the icon back, with no new delegate needed.
        accessibility.setTouchExplorationEnabled(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
        accessibility.setTouchExplorationEnabled(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
    }

    @Test
    public void emojiFiltersApplyOnlyWhileSupportIsConfigured() {
        EditText field = new EditText(activity());
        EmojiEditTextHelper helper = new EmojiEditTextHelper(field);
        InputFilter[] none = new InputFilter[0];
        // With no emoji support configured, the very array passed in is returned.
        assertSame(none, helper.getFilters(none));
        InputFilter smiley = (source, start, end, dest, dstart, dend) -> source.toString().replace(":)", "\u263A");
        // EmojiSupport.instance is static, so the finally block clears it to keep other tests from
        // seeing this filter.
        EmojiSupport.instance = smiley;
        try {
            helper.setEnabled(true);
            // Once enabled, the filter rewrites ":)" to U+263A as the text is set.
            field.setText("hi :)");
            assertEquals("hi \u263A", field.getText().toString());
            // Disabling removes the filter, leaving the field with none at all.
            helper.setEnabled(false);
            assertEquals(0, field.getFilters().length);
        } finally {
            EmojiSupport.instance = null;
        }
    }

    @Test
    public void sparseArrayWritesSizeThenKeysThenValues() {
        ParcelableSparseArray array = new ParcelableSparseArray();
        // The keys go in as 7 then 3.
        array.put(7, new Rect(1, 2, 3, 4));
        array.put(3, new Rect(5, 6, 7, 8));
        Parcel parcel = Parcel.obtain();
        array.writeToParcel(parcel, 0);
        // The parcel is rewound to the start before anything is read back.
        parcel.setDataPosition(0);
        assertEquals(2, parcel.readInt());
        // After the size, the keys come out as 3 then 7, and the first value is the key-3 Rect, so
        // both keys and values are written in ascending key order.
        assertArrayEquals(new int[] {3, 7}, parcel.createIntArray());
        Parcelable[] values = parcel.readParcelableArray(Rect.class.getClassLoader(), Rect.class);
        assertEquals(new Rect(5, 6, 7, 8), values[0]);
        parcel.recycle();
    }
}
