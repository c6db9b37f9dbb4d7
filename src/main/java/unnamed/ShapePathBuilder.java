/*
 * Builds the outline of a rectangle with shaped corners into a caller's Path. A first pass builds
 * the four corner shapes and gives each two transforms: one places the corner at its bounds
 * corner, rotated by a multiple of 90 degrees, and one starts at the corner's placed end point for
 * the edge that follows. A second pass goes round the corners in order, adding each corner and
 * then a straight edge to the next corner's start. Edges that hit a corner shape go into a
 * separate path, which is merged in with a union at the end. When a shadow holder is given, copies
 * of each corner's and edge's operations are stored with their transforms.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {

    /**
     * One entry per corner in index order. These and the scratch paths, points and arrays below
     * are overwritten on every createPath call.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path overlapPath = new Path();
    public final ShapePath tempEdge = new ShapePath();
    public final float[] tempCoords = new float[2];
    public final float[] nextCornerCoords = new float[2];
    public final Path cornerPath = new Path();
    public final Path boundsPath = new Path();

    /**
     * Always true, as the only constructor sets it.
     */
    public final boolean edgeIntersectionEnabled;

    public ShapePathBuilder() {
        this.edgeIntersectionEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.edgeTransforms[i] = new Matrix();
            this.cornerTransforms[i] = new Matrix();
        }
    }

    public final void createPath(ShapeAppearance appearance, float interpolation, RectF bounds, Holder shadowHolder, Path path) {
        path.rewind();

        Path edgePath = this.edgePath;
        edgePath.rewind();

        Path overlapPath = this.overlapPath;
        overlapPath.rewind();
        // The bounds rectangle, cut away from edges that hit a corner.
        overlapPath.addRect(bounds, Path.Direction.CW);

        for (int i = 0; i < 4; i++) {
            // Index 0 is top right, 1 bottom right, 2 bottom left and 3 top left, so the outline
            // runs clockwise from the top right.
            CornerTreatment corner = i != 1 ? i != 2 ? i != 3 ? appearance.topRightSize : appearance.topLeftSize : appearance.bottomLeftSize : appearance.bottomRightSize;
            ColorAlpha edge = i != 1 ? i != 2 ? i != 3 ? appearance.topRightCorner : appearance.topLeftCorner : appearance.bottomLeftCorner : appearance.bottomRightCorner;
            ShapePath cornerPath = this.cornerPaths[i];
            edge.buildCorner(cornerPath, interpolation, corner.getSize(bounds));
            int nextIndex = (i + 1) % 4;
            // E.g. i = 0 gives 90 degrees, i = 1 gives 180, and i = 3 wraps to (4 % 4) * 90 = 0.
            float rotation = nextIndex * 90;
            this.edgeTransforms[i].reset();
            PointF edgePoint = this.tempPoint;
            float translateX;
            float translateY;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        translateX = bounds.right;
                        translateY = bounds.top;
                    } else {
                        translateX = bounds.left;
                        translateY = bounds.top;
                    }
                } else {
                    translateX = bounds.left;
                    translateY = bounds.bottom;
                }
            } else {
                translateX = bounds.right;
                translateY = bounds.bottom;
            }
            edgePoint.set(translateX, translateY);
            this.edgeTransforms[i].setTranslate(edgePoint.x, edgePoint.y);
            // preRotate after setTranslate rotates local points about the origin first, then moves
            // them to the bounds corner.
            this.edgeTransforms[i].preRotate(rotation);
            ShapePath shapePath = this.cornerPaths[i];
            this.tempCoords[0] = shapePath.endX;
            this.tempCoords[1] = shapePath.endY;
            this.edgeTransforms[i].mapPoints(this.tempCoords);
            this.cornerTransforms[i].reset();
            // The edge frame starts at the corner's placed end point with the same rotation, so an
            // edge drawn along local x leaves the corner in the rotated direction.
            this.cornerTransforms[i].setTranslate(this.tempCoords[0], this.tempCoords[1]);
            this.cornerTransforms[i].preRotate(rotation);
        }
        for (int index = 0; index < 4; ++index) {
            ShapePath shapePath = this.cornerPaths[index];

            // The corner's local start (0, startY), once mapped, is where the outline enters this
            // corner; the first corner opens the contour with moveTo and the others join with
            // lineTo.
            tempCoords[0] = 0.0F;
            tempCoords[1] = shapePath.startY;

            edgeTransforms[index].mapPoints(this.tempCoords);

            if (index == 0) {
                path.moveTo(tempCoords[0], tempCoords[1]);
            } else {
                path.lineTo(tempCoords[0], tempCoords[1]);
            }

            this.cornerPaths[index].applyToPath(this.edgeTransforms[index], path);

            if (shadowHolder != null) {
                ShapePath corner = cornerPaths[index];
                Matrix matrix = edgeTransforms[index];
                ShadowState shadowState = (ShadowState) shadowHolder.value;
                BitSet flags = shadowState.flags;
                // Corners use bits 0 to 3 of the flags and edges use bits 4 to 7.
                flags.set(index, false);
                corner.applyAngle(corner.currentAngle);
                // The matrix and operation list are copied because the same Matrix and ShapePath
                // objects are reused for later corners and calls.
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList(corner.operations);
                ShadowPath shadowPath = new ShadowPath(operations, matrixCopy);
                shadowState.cornerShadows[index] = shadowPath;
            }
            int nextIndex = (index + 1) % 4;

            this.tempCoords[0] = cornerPaths[index].endX;
            this.tempCoords[1] = cornerPaths[index].endY;

            this.edgeTransforms[index].mapPoints(this.tempCoords);

            ShapePath nextPath = cornerPaths[nextIndex];
            float shortening = 1.0E-3F;
            this.nextCornerCoords[0] = 0.0F;
            this.nextCornerCoords[1] = nextPath.startY;
            this.edgeTransforms[nextIndex].mapPoints(this.nextCornerCoords);

            // Distance from this corner's placed end to the next corner's placed start, less 0.001
            // and never below 0; e.g. (100, 10) to (100, 90) gives 79.999.
            float edgeLength = Math.max((float) Math.hypot(this.tempCoords[0] - this.nextCornerCoords[0], this.tempCoords[1] - this.nextCornerCoords[1]) - shortening, 0.0F);

            this.tempCoords[0] = this.cornerPaths[index].endX;
            this.tempCoords[1] = this.cornerPaths[index].endY;

            this.edgeTransforms[index].mapPoints(this.tempCoords);

            float intersectDistanceFromExitPoint;

            if (index != 1 && index != 3) {
                intersectDistanceFromExitPoint = Math.abs(bounds.centerY() - this.tempCoords[1]);
            } else {
                intersectDistanceFromExitPoint = Math.abs(bounds.centerX() - this.tempCoords[0]);
            }

            // The edge is rebuilt each time: it starts at the origin with angle 270 and runs
            // edgeLength along local x, then is placed by this corner's edge frame.
            this.tempEdge.reset(0.0F, 270.0F, 0.0F);
            this.tempEdge.lineTo(edgeLength, 0.0F);
            this.cornerPath.reset();
            this.tempEdge.applyToPath(this.cornerTransforms[index], this.cornerPath);

            // The trial edge is tested against both this corner and the next one.
            if (edgeIntersectionEnabled && (this.isEdgeIntersecting(this.cornerPath, index) || this.isEdgeIntersecting(this.cornerPath, nextIndex))) {
                this.cornerPath.op(this.cornerPath, this.overlapPath, Path.Op.DIFFERENCE);
                this.tempCoords[0] = 0.0F;
                this.tempCoords[1] = this.tempEdge.startY;
                this.cornerTransforms[index].mapPoints(this.tempCoords);
                // An edge that hits a corner becomes its own subpath in edgePath instead of
                // continuing the main contour.
                this.edgePath.moveTo(this.tempCoords[0], this.tempCoords[1]);
                this.tempEdge.applyToPath(this.cornerTransforms[index], this.edgePath);
            } else {
                this.tempEdge.applyToPath(this.cornerTransforms[index], path);
            }

            if (shadowHolder != null) {
                ShapePath edge = tempEdge;
                Matrix matrix = cornerTransforms[index];
                ShadowState shadowState = (ShadowState) shadowHolder.value;
                shadowState.flags.set(index + 4, false);
                edge.applyAngle(edge.currentAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList(edge.operations);
                ShadowPath shadowPath = new ShadowPath(operations, matrixCopy);
                shadowState.edgeShadows[index] = shadowPath;
            }
        }

        path.close();

        edgePath.close();

        // Add the edgePath to the final path if it is non empty. This might be empty if there are
        // no edges to be drawn.
        if (!edgePath.isEmpty()) {
            // The union merges the separate edge subpaths into the outline.
            path.op(edgePath, Path.Op.UNION);
        }
    }

    // Intersects the provided path with the corner path at the given index and returns whether
    // the resulting bounds are not empty, or their dimensions are greater than 1px.
    public final boolean isEdgeIntersecting(Path path, int index) {
        // boundsPath is rebuilt from the corner at index placed by its transform; path.op with
        // INTERSECT replaces the passed path with the intersection, so the caller's path is
        // changed.
        Path boundsPath = this.boundsPath;
        boundsPath.reset();
        cornerPaths[index].applyToPath(edgeTransforms[index], boundsPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        boundsPath.computeBounds(bounds, true);
        path.op(boundsPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
    }
}
