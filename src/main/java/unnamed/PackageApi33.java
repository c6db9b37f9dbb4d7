package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads this app's own PackageInfo through the PackageInfoFlags overload, asking for no extra
 * flags.
 */
public final class PackageApi33 {
    private PackageApi33() {
    }

    /**
     * Callable only on API 33 or later, where PackageInfoFlags exists; throws
     * NameNotFoundException if the package cannot be found.
     */
    public static PackageInfo getPackageInfo(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }
}
