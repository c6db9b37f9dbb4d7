package unnamed;

import android.graphics.RectF;

/**
 * A corner size: a fixed size, capped at half the shorter side of the bounds.
 */
public class CornerTreatment {
    public final float size;

    public CornerTreatment(float size) {
        this.size = size;
    }

    public float getSize(RectF bounds) {
        return Math.min(size, Math.min(bounds.width(), bounds.height()) / 2);
    }
}
