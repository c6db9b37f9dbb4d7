/*
 * Inflates the step_row layout and looks up its accent, title and status views once in the
 * constructor, so callers read fields instead of searching the tree.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lingqing.trustattestor.R;

public final class StepRowBinding {
    public final View root;
    public final View accentView;
    public final View titleView;
    public final View statusView;

    private StepRowBinding(View root) {
        this.root = root;
        this.accentView = root.findViewById(R.id.rowAccent);
        this.titleView = root.findViewById(R.id.rowTitle);
        this.statusView = root.findViewById(R.id.rowStatus);
    }

    public static StepRowBinding inflate(Context context, ViewGroup parent) {
        // attachToRoot is false: the row takes parent's layout params, but the caller must add it
        // to parent itself.
        return new StepRowBinding(LayoutInflater.from(context).inflate(R.layout.step_row, parent, false));
    }
}
