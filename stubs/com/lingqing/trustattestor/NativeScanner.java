// Stand-in for the app's native scan library, which cannot be had here. It examines real input,
// the files under a root directory and the android.os.Build fields, layer by layer, and reports
// through NativeScanCallback: 1 start, 3 progress (per mille), 2 layer result (param 1 = found),
// 4 finish (depth = findings, param = checks that could not be made), 5 abort (text = reason).
// Depths 1 and 2 prepare the scan (device fields, root directory); layers report at depths 3 to 8.
package com.lingqing.trustattestor;

import android.os.Build;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

public final class NativeScanner {
    // Per layer: paths whose presence is a finding; "path=value" is a finding when the file holds value.
    static final String[][] PATHS = {
            {"sys/fs/selinux/enforce=0"},
            {"dev/qemu_pipe", "dev/socket/qemud", "system/lib/libc_malloc_debug_qemu.so", "system/bin/qemu-props"},
            {"system/bin/su", "system/xbin/su", "sbin/su", "system/sbin/su", "vendor/bin/su", "su/bin/su", "system/app/Superuser.apk"},
            {"system/bin/busybox", "system/xbin/busybox", "sbin/busybox"},
            {"system/framework/XposedBridge.jar", "system/lib/libxposed_art.so", "system/lib64/libxposed_art.so", "data/local/tmp/frida-server", "data/adb/lspd"},
            {"data/adb/magisk", "sbin/.magisk", "data/adb/modules", "data/adb/ksu", "cache/magisk.log"}};
    // Per layer: words that are a finding when a Build field of that layer contains them.
    static final String[][] MARKS = {
            {"test-keys", "dev-keys", "userdebug", "eng"},
            {"generic", "goldfish", "ranchu", "sdk_gphone", "vbox86"},
            {}, {}, {}, {}};

    public static void scan(String root, NativeScanCallback callback) {
        try {
            run(root, callback);
        } catch (Exception e) {
            callback.onNativeEvent(5, 0, 0, e.toString());
        }
    }

    static void run(String rootPath, NativeScanCallback callback) throws IOException {
        callback.onNativeEvent(1, 0, 0, rootPath);
        String[] facts = {Build.TAGS + " " + Build.TYPE, Build.FINGERPRINT + " " + Build.HARDWARE + " " + Build.PRODUCT, "", "", "", ""};
        String[] infos = {"bootloader " + Build.BOOTLOADER, Build.MANUFACTURER + " " + Build.MODEL,
                "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")", Build.DISPLAY,
                String.join(", ", Build.SUPPORTED_ABIS), Build.VERSION.SECURITY_PATCH};
        callback.onNativeEvent(3, 1, 1000, Build.FINGERPRINT);
        Path root = Paths.get(rootPath);
        if (!Files.isDirectory(root) || !Files.isReadable(root)) {
            throw new IOException("not a readable directory: " + rootPath);
        }
        callback.onNativeEvent(3, 2, 1000, rootPath);
        callback.onNativeEvent(2, 0, 0, rootPath);
        int findings = 0;
        int unknown = 0;
        for (int layer = 0; layer < PATHS.length; layer++) {
            int depth = layer + 3;
            callback.onNativeEvent(1, depth, 0, rootPath);
            StringBuilder report = new StringBuilder(infos[layer]);
            int found = 0;
            for (String mark : MARKS[layer]) {
                if (facts[layer].toLowerCase(Locale.ROOT).contains(mark)) {
                    report.append("\n• build ").append(mark);
                    found++;
                }
            }
            String[] paths = PATHS[layer];
            for (int i = 0; i < paths.length; i++) {
                String[] probe = paths[i].split("=", 2);
                Path path = root.resolve(probe[0]);
                callback.onNativeEvent(3, depth, (i + 1) * 1000 / paths.length, path.toString());
                if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
                    if (probe.length == 1 || Files.isReadable(path) && probe[1].equals(new String(Files.readAllBytes(path)).trim())) {
                        report.append("\n• ").append(path);
                        found++;
                    } else if (!Files.isReadable(path)) {
                        unknown++;
                    }
                } else if (!Files.notExists(path, LinkOption.NOFOLLOW_LINKS)) {
                    unknown++;
                }
            }
            callback.onNativeEvent(2, depth, found > 0 ? 1 : 0, report.toString());
            findings += found;
        }
        callback.onNativeEvent(4, findings, unknown, rootPath);
    }
}
