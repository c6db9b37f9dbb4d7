/*
 * On every draw, rebuilds the shape path from the current bounds, strokes any snapshotted shadows,
 * then fills the outline over them. Alpha and the color filter apply to the fill paint only.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.BitSet;

/**
 * Draws the outline of its ShapeAppearance over its bounds, with the shadow snapshots that
 * ShapePathBuilder leaves for each corner and edge. A set flag bit (corners 0–3, edges 4–7) marks
 * a shadow that has no snapshot yet.
 */
public class ShadowState extends Drawable {
    public final BitSet flags = new BitSet(8);
    public final ShadowPath[] cornerShadows = new ShadowPath[4];
    public final ShadowPath[] edgeShadows = new ShadowPath[4];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final Holder holder = new Holder(this);
    public final ShapePathBuilder builder = new ShapePathBuilder();
    public ShapeAppearance shapeAppearance;

    public ShadowState(ShapeAppearance shapeAppearance, int color) {
        this.shapeAppearance = shapeAppearance;
        // Every bit starts set, so no shadow is drawn until a bit is cleared for a stored
        // snapshot.
        flags.set(0, 8);
        paint.setColor(color);
        shadowPaint.setStyle(Paint.Style.STROKE);
        // Shadows are drawn as a 2 px stroke in translucent black.
        shadowPaint.setStrokeWidth(2);
        shadowPaint.setColor(0x22000000);
    }

    public void setShapeAppearance(ShapeAppearance shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // The path is rebuilt at draw time, so only a redraw needs to be requested here.
        invalidateSelf();
    }

    public Path buildPath() {
        // Recomputed from the current bounds on each call, into the same Path object.
        builder.createPath(shapeAppearance, 1, new RectF(getBounds()), holder, path);
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        buildPath();
        for (int i = 0; i < 4; i++) {
            // A cleared bit must have a snapshot in its slot, or draw throws a
            // NullPointerException.
            if (!flags.get(i)) {
                cornerShadows[i].draw(canvas, shadowPaint);
            }
            if (!flags.get(i + 4)) {
                edgeShadows[i].draw(canvas, shadowPaint);
            }
        }
        // The fill is drawn last, so it covers the inner half of the shadow strokes.
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, because the fill may carry alpha and the shadows are
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
