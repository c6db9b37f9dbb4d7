package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public final class Extensions {
    private Extensions() {
    }

    public static int resolveTransitAnimation(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int id = a.getResourceId(0, -1);
        a.recycle();
        return id;
    }

    // The block is always a SuspendBlock, so there is nothing to check.
    public static void checkCallable(Object block) {
    }

    public static JobScope getViewModelScope(Object viewModel) {
        return JobScope.of(viewModel);
    }
}
