/*
 * Holds one ColorAlpha and one CornerTreatment per corner. The constructor gives all four corners
 * the same pair, and each public field can then be reassigned on its own to change a single
 * corner.
 */
package unnamed;

/**
 * The shape model: a builder and a size for each corner.
 */
public class ShapeAppearance {
    public ColorAlpha topRightCorner;
    public ColorAlpha bottomRightCorner;
    public ColorAlpha bottomLeftCorner;
    public ColorAlpha topLeftCorner;
    public CornerTreatment topRightSize;
    public CornerTreatment bottomRightSize;
    public CornerTreatment bottomLeftSize;
    public CornerTreatment topLeftSize;

    public ShapeAppearance(ColorAlpha corner, CornerTreatment size) {
        topRightCorner = bottomRightCorner = bottomLeftCorner = topLeftCorner = corner;
        topRightSize = bottomRightSize = bottomLeftSize = topLeftSize = size;
    }
}
