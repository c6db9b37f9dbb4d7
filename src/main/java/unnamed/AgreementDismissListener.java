/*
 * Click listener that pulses its button to scale 1.018 over 190 ms, then closes the dialog 120 ms
 * later, while the pulse is still running. The same object is posted as the delayed task.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class AgreementDismissListener implements View.OnClickListener, Runnable {
    public final MaterialButton button;
    public final Dialog dialog;

    public AgreementDismissListener(MaterialButton button, Dialog dialog) {
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimUtils.pulse(button, 1.018f, 190L);
        button.postDelayed(this, 120L);
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
