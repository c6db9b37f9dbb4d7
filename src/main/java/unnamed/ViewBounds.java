package unnamed;

/**
 * The bounds record an animator listener keeps alive while its animation runs.
 */
public final class ViewBounds {
}
