/*
 * Mutable holder for two int sizes and two flags, with no behavior of its own.
 */
package unnamed;

public final class ScrollState {
    public int width;
    public int height;
    public boolean widthSpecified;
    public boolean heightSpecified;
}
