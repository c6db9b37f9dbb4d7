/*
 * An empty abstract base that declares the Parcelable contract without implementing it.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
}
