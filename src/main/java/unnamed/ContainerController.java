/*
 * Collects fragment operations for one container view and applies them in a single batch. A
 * controller is created once per container and kept in the view's tag, so every lookup for that
 * container shares one pending list. Callers enqueue operations, and execute later sets each
 * fragment view's final visibility or removes it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lingqing.trustattestor.R;

import java.util.ArrayList;

// One per container: the fragment operations waiting to be applied to its views.
public final class ContainerController {
    public final ViewGroup container;
    public final ArrayList<FragmentOperation> pending = new ArrayList<>();

    private ContainerController(ViewGroup container) {
        this.container = container;
    }

    /**
     * Repeated calls for the same container return the instance stored in its tag, so all
     * operations for that container end up in one queue.
     */
    public static ContainerController obtain(ViewGroup container, FragmentHost host) {
        Object tag = container.getTag(R.id.container_controller_view_tag);
        if (tag instanceof ContainerController) {
            return (ContainerController) tag;
        }
        ContainerController controller = new ContainerController(container);
        container.setTag(R.id.container_controller_view_tag, controller);
        return controller;
    }

    public void enqueue(FragmentOperation operation) {
        pending.add(operation);
    }

    // Completes every pending operation at once, with no animation.
    public void execute() {
        // Works on a copy and clears the queue first, so operations enqueued while this loop runs
        // wait for the next execute instead of changing the list being iterated.
        ArrayList<FragmentOperation> operations = new ArrayList<>(pending);
        pending.clear();
        for (FragmentOperation operation : operations) {
            View view = operation.fragment.view;
            // An operation whose fragment has no view is dropped, since the queue was already
            // cleared.
            if (view == null) {
                continue;
            }
            switch (operation.finalState) {
                case REMOVED:
                    container.removeView(view);
                    break;
                case VISIBLE:
                    // ViewGroup.addView throws if the child already has a parent, so the view is
                    // added only when it is detached.
                    if (view.getParent() == null) {
                        container.addView(view);
                    }
                    view.setVisibility(View.VISIBLE);
                    break;
                case GONE:
                    view.setVisibility(View.GONE);
                    break;
                // Any other final state hides the view but keeps its space in the layout.
                default:
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
