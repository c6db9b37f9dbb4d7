package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * A snapshot of one corner's or edge's operations and the matrix that places it.
 */
public final class ShadowPath {
    public final ArrayList operations;
    public final Matrix matrix;

    public ShadowPath(ArrayList operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }

    public void draw(Canvas canvas, Paint paint) {
        Path path = new Path();
        ShapePath.replay(operations, matrix, path);
        canvas.drawPath(path, paint);
    }
}
