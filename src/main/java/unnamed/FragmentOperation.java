/*
 * Pairs a fragment with the state its view should have when its container applies the operation.
 */
package unnamed;

public final class FragmentOperation {
    public final FragmentInfo fragment;
    public final OperationType finalState;

    public FragmentOperation(FragmentInfo fragment, OperationType finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
