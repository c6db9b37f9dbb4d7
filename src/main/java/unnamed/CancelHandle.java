/*
 * Cancels one request for its owner: cancel drops the request from the owner's queue, ends it if
 * the owner is running it now, detaches this handle from the request, then runs and clears the
 * request's callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CancelHandle implements Cancelable {
    public final RequestOwner owner;
    public final Request request;


    public CancelHandle(RequestOwner owner, Request request) {
        Intrinsics.checkNotNull(request, KtUtils.stringAt(-913114342094901L));
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void cancel() {
        RequestOwner owner = this.owner;
        RequestDeque requests = owner.requests;
        Request request = this.request;
        requests.remove(request);
        // Only the request the owner is currently running gets onCancelled and frees the owner's
        // current slot; a request still waiting in the queue is only removed.
        if (Intrinsics.areEqual(owner.current, request)) {
            request.onCancelled();
            owner.current = null;
        }

        KtUtils.stringAt(-913853076469813L);
        request.cancellables.remove(this);

        Callback callback = request.callback;
        if (callback != null) {
            ((CallbackImpl) callback).invoke();
        }

        request.callback = null;
    }
}
