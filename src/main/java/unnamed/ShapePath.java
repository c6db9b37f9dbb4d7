package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Records lines and arcs in a local frame that starts at (0, startY), and replays them through a
 * matrix. A line is recorded as {x, y}, an arc as {left, top, right, bottom, startAngle, sweep}.
 */
public class ShapePath {
    public float startY;
    public float endX;
    public float endY;
    public float currentAngle;
    public final ArrayList operations = new ArrayList();

    public void reset(float startY, float startAngle, float endAngle) {
        this.startY = startY;
        endX = 0;
        endY = startY;
        currentAngle = startAngle;
        operations.clear();
    }

    public void lineTo(float x, float y) {
        operations.add(new float[] {x, y});
        endX = x;
        endY = y;
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweep) {
        operations.add(new float[] {left, top, right, bottom, startAngle, sweep});
        double end = Math.toRadians(startAngle + sweep);
        endX = (left + right) / 2 + (right - left) / 2 * (float) Math.cos(end);
        endY = (top + bottom) / 2 + (bottom - top) / 2 * (float) Math.sin(end);
    }

    public void applyAngle(float angle) {
        currentAngle = angle;
    }

    public void applyToPath(Matrix transform, Path path) {
        replay(operations, transform, path);
    }

    /** Appends the operations to path, which is moved into the operations' frame and back. */
    public static void replay(List operations, Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        for (Object o : operations) {
            float[] op = (float[]) o;
            if (op.length == 2) {
                path.lineTo(op[0], op[1]);
            } else {
                path.arcTo(new RectF(op[0], op[1], op[2], op[3]), op[4], op[5], false);
            }
        }
        path.transform(transform);
    }
}
