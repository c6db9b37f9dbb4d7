package unnamed;

import android.graphics.Paint;

/**
 * Strokes the outline of its ShapeAppearance instead of filling it.
 */
public final class StrokeDrawable extends ShadowState {
    public StrokeDrawable(ShapeAppearance shapeAppearance, int color, float width) {
        super(shapeAppearance, color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }
}
