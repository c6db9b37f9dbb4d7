/*
 * Works out a status code from the presence of an asset and two per-package files. It caches that
 * code with the package's last update time in a file under the app's files directory, then
 * publishes a ResultStatus through the shared SettableResult. refresh does the work under lock,
 * skipping it once status is set unless forced. The cache is read and written only on Android P
 * and later, excluding R.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.Build;

import java.io.File;
import java.io.IOException;

public abstract class PackageUpdateCache {
    public static final SettableResult resultFuture;
    public static final Object lock;
    public static ResultStatus status;

    static {
        KtUtils.stringAt(-1301018608400437L);
        KtUtils.stringAt(-1301125982582837L);
        KtUtils.stringAt(-1301241946699829L);
        KtUtils.stringAt(-1300748025460789L);
        KtUtils.stringAt(-1300821039904821L);
        resultFuture = new SettableResult();
        lock = new Object();
        status = null;
    }

    /**
     * Throws NameNotFoundException when the package lookup fails; refresh turns that into a
     * publish without a cache write.
     */
    public static long getLastUpdateTime(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PackageApi33.getPackageInfo(packageManager, context).lastUpdateTime;
        }
        return packageManager.getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
    }

    /**
     * Stores a new ResultStatus(27) in status and completes resultFuture with that same object.
     */
    public static ResultStatus publishStatus() {
        ResultStatus value = status = new ResultStatus(27);
        resultFuture.set(value);
        return status;
    }

    public static void refresh(Context context, boolean force) {
        // Unsynchronized fast path; the check is repeated inside the lock so that only one racing
        // thread does the work.
        if (!force && status != null) {
            return;
        }
        synchronized (lock) {
            if (force || status == null) {
                int code = 0;
                boolean assetPresent;
                // Try-with-resources closes the descriptor, and any IOException, such as a missing
                // asset, counts as absent.
                try (AssetFileDescriptor descriptor = context.getAssets().openFd(KtUtils.stringAt(-1285127229405237L))) {
                    assetPresent = descriptor.getLength() > 0L;
                } catch (IOException e) {
                    assetPresent = false;
                }
                int sdk = Build.VERSION.SDK_INT;
                // Below P, and on R itself, only publishStatus runs and no cache is read or
                // written.
                if (sdk >= Build.VERSION_CODES.P && sdk != Build.VERSION_CODES.R) {
                    File firstFile = new File(new File(KtUtils.stringAt(-1285217423718453L), context.getPackageName()),
                            KtUtils.stringAt(-1285324797900853L));
                    long firstLength = firstFile.length();
                    // A file counts as present only when it exists and is non-empty.
                    boolean firstPresent = firstFile.exists() && firstLength > 0L;
                    File secondFile = new File(new File(KtUtils.stringAt(-1284830876661813L), context.getPackageName()),
                            KtUtils.stringAt(-1284946840778805L));
                    long secondLength = secondFile.length();
                    boolean secondPresent = secondFile.exists() && secondLength > 0L;
                    long lastUpdate;
                    try {
                        lastUpdate = getLastUpdateTime(context);
                    } catch (PackageManager.NameNotFoundException e) {
                        // A failed package lookup here, or an unreadable cache below, publishes
                        // without writing a new cache.
                        publishStatus();
                        return;
                    }
                    File cacheFile = new File(context.getFilesDir(), KtUtils.stringAt(-1285002675353653L));
                    CacheEntry cached;
                    if (cacheFile.exists()) {
                        try {
                            cached = CacheEntry.readFrom(cacheFile);
                        } catch (IOException e) {
                            publishStatus();
                            return;
                        }
                    } else {
                        cached = null;
                    }
                    // A cached code for the same package update time is reused unless it is 2.
                    int cachedCode;
                    if (cached != null && cached.packageTime == lastUpdate && (cachedCode = cached.resultCode) != 2) {
                        code = cachedCode;
                    } else if (!assetPresent) {
                        code = 327680;
                    } else if (firstPresent) {
                        code = 1;
                    } else if (secondPresent) {
                        code = 2;
                    }
                    // A forced refresh with the second file present replaces any code other than 1
                    // with 2.
                    if (force && secondPresent && code != 1) {
                        code = 2;
                    }
                    // For example, a cached code of 2 with stored size 500, a new code of 1 and a
                    // first-file length of 300 give 3; a length of 600 keeps 1.
                    int finalCode = cached != null && cached.resultCode == 2 && code == 1 && firstLength < cached.fileSize ? 3 : code;
                    CacheEntry entry = new CacheEntry(1, finalCode, lastUpdate, secondLength);
                    // The cache file is rewritten only when the entry differs, and a write failure
                    // is ignored so the status is still published.
                    if (cached == null || !cached.equals(entry)) {
                        try {
                            entry.writeTo(cacheFile);
                        } catch (IOException e) {
                        }
                    }
                    publishStatus();
                    return;
                }
                publishStatus();
            }
        }
    }
}
