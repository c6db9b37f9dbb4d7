/*
 * Shows the agreement screen. onCreateView inflates the views and gives the four clickable views
 * AgreementDialogClickListener kinds 0 to 3. It returns their root as the fragment's view. The
 * state store is built with three StateCallback kinds, and openPage opens a link through the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class HostFragment extends FragmentInfo {
    public AgreementViews views;
    public final StateStore stateProvider = new StateStore(ClassRefs.kotlinClass(ScanState.class),
            new StateCallback(this, 0), new StateCallback(this, 2), new StateCallback(this, 1));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        AgreementViews views = AgreementViews.inflate(inflater, container);
        this.views = views;
        views.pageOneView.setOnClickListener(new AgreementDialogClickListener(this, 0));
        views.pageTwoView.setOnClickListener(new AgreementDialogClickListener(this, 1));
        views.refreshView.setOnClickListener(new AgreementDialogClickListener(this, 2));
        views.agreementView.setOnClickListener(new AgreementDialogClickListener(this, 3));
        return views.root;
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so no views are kept once the fragment has no view.
        views = null;
    }

    public void openPage(String url) {
        // requireActivity throws when the fragment is not attached. The link opens in whatever app
        // handles ACTION_VIEW for it.
        requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
