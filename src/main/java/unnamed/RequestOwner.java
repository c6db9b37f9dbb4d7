/*
 * Queues requests and ties each one to a cancel handle and a callback bound to this owner.
 */
package unnamed;

public class RequestOwner {
    public final RequestDeque requests = new RequestDeque();
    public Request current;
    public boolean hasRequests;

    public Cancelable add(Request request) {
        requests.add(request);
        CancelHandle handle = new CancelHandle(this, request);
        request.cancellables.add(handle);
        request.callback = new CallbackImpl(this);
        request.callback.invoke();
        // The returned handle is the same one stored in the request's cancellables.
        return handle;
    }
}
