/*
 * Looks up the views of one step layout once, by id, under a root that has already been inflated,
 * so binders read fields instead of calling findViewById repeatedly. bind never inflates anything.
 * Every id must exist under the root, or the matching field is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lingqing.trustattestor.R;

public final class StepViews {
    public final View root;
    public final View header;
    public final ImageView expandToggle;
    public final TextView title;
    public final TextView meta;
    public final TextView layerLabel;
    public final TextView statusPill;
    public final TextView layerCode;
    public final TextView layerName;
    public final TextView stateLabel;
    public final View spinner;
    public final View stateMarker;
    public final View accentEdge;
    public final View iconBadge;
    public final View details;
    public final View statusPanel;
    public final View card;
    public final LinearLayout itemsPanel;
    public final TextView statusTitle;
    public final TextView statusBody;
    public final TextView countLabel;
    public final TextView hintText;
    public final View warningsSection;
    public final ViewGroup warningsContainer;
    public final ViewGroup detailsContainer;
    public final MaterialButton actionButton;

    private StepViews(View root) {
        this.root = root;
        this.header = root.findViewById(R.id.header);
        // The generic findViewById casts to each field's declared type, so an id bound to a
        // different view class throws ClassCastException here.
        this.expandToggle = root.findViewById(R.id.expandToggle);
        this.title = root.findViewById(R.id.title);
        this.meta = root.findViewById(R.id.meta);
        this.layerLabel = root.findViewById(R.id.layerLabel);
        this.statusPill = root.findViewById(R.id.statusPill);
        this.layerCode = root.findViewById(R.id.layerCode);
        this.layerName = root.findViewById(R.id.layerName);
        this.stateLabel = root.findViewById(R.id.stateLabel);
        this.spinner = root.findViewById(R.id.spinner);
        this.stateMarker = root.findViewById(R.id.stateMarker);
        this.accentEdge = root.findViewById(R.id.accentEdge);
        this.iconBadge = root.findViewById(R.id.iconBadge);
        this.details = root.findViewById(R.id.details);
        this.statusPanel = root.findViewById(R.id.statusPanel);
        // card has no id of its own: it aliases statusPanel, so card and statusPanel are the same
        // view object and a change through either affects both.
        this.card = this.statusPanel;
        this.itemsPanel = root.findViewById(R.id.itemsPanel);
        this.statusTitle = root.findViewById(R.id.statusTitle);
        this.statusBody = root.findViewById(R.id.statusBody);
        this.countLabel = root.findViewById(R.id.countLabel);
        this.hintText = root.findViewById(R.id.hintText);
        this.warningsSection = root.findViewById(R.id.warningsSection);
        this.warningsContainer = root.findViewById(R.id.warningsContainer);
        this.detailsContainer = root.findViewById(R.id.detailsContainer);
        this.actionButton = root.findViewById(R.id.actionButton);
    }

    /**
     * The only way to build an instance; it wraps the given root as it is.
     */
    public static StepViews bind(View root) {
        return new StepViews(root);
    }
}
