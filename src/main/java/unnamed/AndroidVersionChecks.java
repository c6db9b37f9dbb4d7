/*
 * Reports whether the device runs Android V or later. A final SDK level of VANILLA_ICE_CREAM or
 * higher answers yes outright. On UPSIDE_DOWN_CAKE the preview codename is compared with a stored
 * reference name instead. The static block queries SdkExtensions versions once, when the class
 * loads.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class AndroidVersionChecks {
    static {
        // Each extension version lookup runs only on R or later, where SdkExtensions exists, and
        // every returned value is discarded.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.R) {
            ExtensionApi.getVersion(Build.VERSION_CODES.R);
        }
        if (sdk >= Build.VERSION_CODES.R) {
            ExtensionApi.getVersion(Build.VERSION_CODES.S);
        }
        if (sdk >= Build.VERSION_CODES.R) {
            ExtensionApi.getVersion(Build.VERSION_CODES.TIRAMISU);
        }
        if (sdk >= Build.VERSION_CODES.R) {
            ExtensionApi.getVersion(SdkExtensions.AD_SERVICES);
        }
    }

    public static final boolean isAtLeastV() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return true;
        }
        // Below UPSIDE_DOWN_CAKE no build can be a V preview, so the codename is never consulted.
        if (sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return false;
        }
        String reference = KtUtils.stringAt(-402850752493621L);
        String codename = Build.VERSION.CODENAME;
        Intrinsics.checkNotNullExpressionValue(codename, KtUtils.stringAt(-402919471970357L));
        KtUtils.stringAt(-403662501312565L);
        KtUtils.stringAt(-403701156018229L);
        // A codename equal to this stored string returns false without the ordering comparison.
        if (KtUtils.stringAt(-403761285560373L).equals(codename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        // Both sides are upper-cased with Locale.ROOT so the result does not depend on the device
        // locale.
        String codenameUpper = codename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(codenameUpper, KtUtils.stringAt(-403778465429557L));
        String referenceUpper = reference.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(referenceUpper, KtUtils.stringAt(-404547264575541L));
        // The comparison is lexical: a codename that sorts at or after the reference counts as at
        // least V.
        return codenameUpper.compareTo(referenceUpper) >= 0;
    }
}
