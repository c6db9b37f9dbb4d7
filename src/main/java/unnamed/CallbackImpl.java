package unnamed;

// Recomputes whether the owner still has queued requests.
public final class CallbackImpl implements Callback {
    public final RequestOwner owner;

    public CallbackImpl(RequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public void invoke() {
        owner.hasRequests = !owner.requests.isEmpty();
    }
}
