package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 0: a click on a drop-down item selects it in the spinner and closes the popup.
 */
public final class ForwardingTouchListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ForwardingTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpinnerDropDownPopup popup = (SpinnerDropDownPopup) target;
        popup.spinner.setSelection(position);
        popup.dismiss();
    }
}
