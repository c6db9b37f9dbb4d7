/*
 * Supplies a Bundle of state whenever StateRegistry saves.
 */
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
