/*
 * Each invoke sets owner.hasRequests from whether owner.requests is non-empty.
 */
package unnamed;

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
