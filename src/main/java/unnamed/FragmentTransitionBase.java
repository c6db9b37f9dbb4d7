/*
 * Base type that keeps the fragment operation a transition belongs to.
 */
package unnamed;

public abstract class FragmentTransitionBase {
    public final FragmentOperation operation;

    public FragmentTransitionBase(FragmentOperation operation) {
        this.operation = operation;
    }
}
