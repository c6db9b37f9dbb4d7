/*
 * Static helpers: looking up a platform activity animation, a callable check that does nothing,
 * and the job scope of a view model.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public final class Extensions {
    private Extensions() {
    }

    public static int resolveTransitAnimation(Context context, int attr) {
        // Reads the attribute from the platform's Animation_Activity style rather than the
        // context's own theme.
        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        // The result is -1 when the style does not set the attribute.
        int id = attributes.getResourceId(0, -1);
        // The typed array is recycled before returning; id is already read out.
        attributes.recycle();
        return id;
    }

    // The block is always a SuspendBlock, so there is nothing to check.
    public static void checkCallable(Object block) {
    }

    public static JobScope getViewModelScope(Object viewModel) {
        return JobScope.of(viewModel);
    }
}
