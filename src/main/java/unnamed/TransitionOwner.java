package unnamed;

// Inflates fragments into containers on behalf of one fragment host.
public final class TransitionOwner {
    public final FragmentHost transition;

    public TransitionOwner(FragmentHost transition) {
        this.transition = transition;
    }
}
