/*
 * Five named cases; the first one is FAIL.
 */
package unnamed;

public enum Direction {
    FAIL,
    PREFIXED,
    LABELED,
    MARKED,
    PLAIN
}
