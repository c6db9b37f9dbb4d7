/*
 * Reads the SDK extension version for the given SDK level.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class ExtensionApi {
    public static int getVersion(int sdk) {
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
