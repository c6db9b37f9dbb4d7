package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // After the clear-text icon's delegate is torn down, its icon is shown again.
                ((ClearTextEndIconDelegate) target).animateIcon(true);
                break;
            case 11: {
                // End of a row's collapse: hide the details and give them back their natural height.
                View details = ((StepViews) target).details;
                details.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = details.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                details.setLayoutParams(params);
                details.setAlpha(1f);
                details.setTranslationY(0f);
                break;
            }
        }
    }
}
