/*
 * Runs after each layout of the step-row container, works out the vertical centre of every row's
 * header, and hands those positions to the topology rail, redrawing it only when they change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lingqing.trustattestor.R;
import com.lingqing.trustattestor.ui.TopologyRailView;

import java.util.Arrays;

/** Puts a node of the trust-chain rail beside the header of each step row. */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final HomeFragment fragment;

    public LayoutChangeHandler(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PanelViews binding = fragment.binding;
        // With no binding there is no rail to update, so the pass is skipped.
        if (binding == null) {
            return;
        }
        ViewGroup rows = (ViewGroup) v;
        float[] nodes = new float[rows.getChildCount()];
        for (int i = 0; i < nodes.length; i++) {
            View row = rows.getChildAt(i);
            // Sums the container's top, the row's top inside it and half the header height; a
            // container at 100, a row at 40 and a header 30 high give 155.
            nodes[i] = v.getTop() + row.getTop() + row.findViewById(R.id.header).getHeight() / 2f;
        }
        TopologyRailView rail = binding.topologyRail;
        // Comparing first avoids invalidating the rail on layout passes that moved no header.
        if (!Arrays.equals(rail.nodes, nodes)) {
            rail.nodes = nodes;
            rail.invalidate();
        }
    }
}
