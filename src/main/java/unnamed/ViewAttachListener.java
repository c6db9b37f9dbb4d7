/*
 * When the view attaches, refreshes the fragment holder's state and then runs a container
 * controller obtained for the fragment view's parent and the owner's transition. Detaching does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final TransitionOwner owner;
    public final FragmentHolder holder;

    public ViewAttachListener(TransitionOwner owner, FragmentHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        FragmentHolder holder = this.holder;
        holder.refreshState();
        // getParent is cast to ViewGroup, so the fragment's view must sit inside a ViewGroup by
        // the time this runs.
        ContainerController.obtain((ViewGroup) holder.fragment.view.getParent(), owner.transition).execute();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
