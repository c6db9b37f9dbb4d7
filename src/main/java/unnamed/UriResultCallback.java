/*
 * Receives a picked Uri for a HomeFragment. Only when the fragment has a pending label does it
 * clear that label and, for a non-null Uri, start an UploadJob on the IO dispatcher in the
 * fragment's lifecycle scope.
 */
package unnamed;

import android.net.Uri;

public final class UriResultCallback implements ResultCallback {
    public final Object target;

    public UriResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        Uri uri = (Uri) result;
        String label = ((HomeFragment) this.target).currentLabel;
        if (label != null) {
            ((HomeFragment) this.target).currentLabel = null;
            if (uri != null) {
                KtUtils.launch(KtUtils.lifecycleScope((HomeFragment) this.target), IoDispatcher.IO, new UploadJob((HomeFragment) this.target, uri, label, null), 2);
            }
        }
    }
}
