/*
 * A ConstraintSet that records a layout's current constraints when capture is called.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public final class ConstraintSnapshot extends ConstraintSet {
    public void capture(ConstraintLayout layout) {
        clone(layout);
    }
}
