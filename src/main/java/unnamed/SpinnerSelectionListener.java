/*
 * When an adapter view reports a real selection, clears the listSelectionHidden flag on the host's
 * popup list. INVALID_POSITION and "nothing selected" leave the flag unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PopupBase host;

    public SpinnerSelectionListener(PopupBase host) {
        this.host = host;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        if (position != AdapterView.INVALID_POSITION) {
            DropDownList popupList = host.listView;
            // The host may have no list yet, so a null list is skipped.
            if (popupList != null) {
                popupList.listSelectionHidden = false;
            }
        }
    }
}
