/*
 * A ServiceVersionQuery built with its second constructor argument fixed at 1.
 */
package unnamed;

import android.content.Context;

public final class BackupVersionQuery extends ServiceVersionQuery {
    public BackupVersionQuery(Context context) {
        super(context, 1);
    }
}
