/*
 * Binding for the side-panel layout: the ScrollView root and four buttons found by id under it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.lingqing.trustattestor.R;

public final class AgreementViews {
    public final ScrollView root;
    public final View refreshView;
    public final View pageOneView;
    public final View pageTwoView;
    public final View agreementView;

    public AgreementViews(ScrollView root) {
        this.root = root;
        this.refreshView = root.findViewById(R.id.btnRefresh);
        this.pageOneView = root.findViewById(R.id.btnPageOne);
        this.pageTwoView = root.findViewById(R.id.btnPageTwo);
        this.agreementView = root.findViewById(R.id.btnAgreement);
    }

    public static AgreementViews inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, so the caller adds the root. The layout's root must be a
        // ScrollView, or the cast throws ClassCastException.
        return new AgreementViews((ScrollView) inflater.inflate(R.layout.fragment_side_panel, parent, false));
    }
}
