/*
 * One click listener whose mode selects the action. Mode 2 toggles a step card's hint and swaps
 * the button label to match. Mode 3 starts a report save under a time-stamped name. Other modes do
 * nothing.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 2: {
                StepViews card = (StepViews) target;
                // Any state other than VISIBLE counts as hidden, so INVISIBLE also toggles to
                // shown.
                boolean show = card.hintText.getVisibility() != View.VISIBLE;
                card.hintText.setVisibility(show ? View.VISIBLE : View.GONE);
                card.actionButton.setText(KtUtils.stringAt(show ? -2226317772716085L : -2226425146898485L));
                break;
            }
            case 3: {
                // UriResultCallback starts the upload only while a label is pending.
                HomeFragment fragment = (HomeFragment) target;
                // Example: at millis 12345 the name is trust-report-12345.txt.
                String name = "trust-report-" + System.currentTimeMillis() + ".txt";
                // The label is set before launch so it is already pending when the result arrives.
                fragment.currentLabel = name;
                fragment.verdictCache.launch(name);
                break;
            }
        }
    }
}
