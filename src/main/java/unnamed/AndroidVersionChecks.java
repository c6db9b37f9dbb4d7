package unnamed;

import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class AndroidVersionChecks {
    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            ExtensionApi.getVersion(30);
        }
        if (i >= 30) {
            ExtensionApi.getVersion(31);
        }
        if (i >= 30) {
            ExtensionApi.getVersion(33);
        }
        if (i >= 30) {
            ExtensionApi.getVersion(1000000);
        }
    }

    /**
     * Returns true on API 35 and above and false below 34. On 34, one fixed codename returns
     * false; otherwise the result is true when the codename sorts at or after a reference,
     * case-insensitively.
     */
    public static final boolean isAtLeastV() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            return true;
        }
        if (i < 34) {
            return false;
        }
        String reference = KtUtils.stringAt(-402850752493621L);
        String CODENAME = Build.VERSION.CODENAME;
        Intrinsics.checkNotNullExpressionValue(CODENAME, KtUtils.stringAt(-402919471970357L));
        KtUtils.stringAt(-403662501312565L);
        KtUtils.stringAt(-403701156018229L);
        if (KtUtils.stringAt(-403761285560373L).equals(CODENAME)) {
            return false;
        }
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        Locale locale = Locale.ROOT;
        String upperCase = CODENAME.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, KtUtils.stringAt(-403778465429557L));
        String upperCase2 = reference.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, KtUtils.stringAt(-404547264575541L));
        return upperCase.compareTo(upperCase2) >= 0;
    }
}
