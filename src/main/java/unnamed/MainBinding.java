/*
 * Inflates activity_main without a parent and keeps the root scroll view with its two panels,
 * found by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.lingqing.trustattestor.R;

/** The views of activity_main. */
public final class MainBinding {
    public final NestedScrollView root;
    public final ViewGroup primaryPanel;
    public final ViewGroup secondaryPanel;

    public MainBinding(NestedScrollView root, ViewGroup primaryPanel, ViewGroup secondaryPanel) {
        this.root = root;
        this.primaryPanel = primaryPanel;
        this.secondaryPanel = secondaryPanel;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, which the caller
        // still has to place, for example through setContentView.
        NestedScrollView root = (NestedScrollView) inflater.inflate(R.layout.activity_main, null, false);
        // findViewById returns null for an id missing from the layout, and that null is stored as
        // is.
        return new MainBinding(root, root.findViewById(R.id.primaryPanel), root.findViewById(R.id.secondaryPanel));
    }
}
