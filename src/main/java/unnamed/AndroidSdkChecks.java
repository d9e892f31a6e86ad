/*
 * Answers whether the device runs API 31 or later, or a pre-release build counted as such. The
 * static block makes extension-version checks on API 30+ but stores nothing, so baseSdk stays 0.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class AndroidSdkChecks {

    public static final int baseSdk;

    static {
        baseSdk = 0;
        // Each check runs only on API 30 and above.
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.checkExtension(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.checkExtension(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.checkExtension(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionsHelper.checkExtension(1000000);
        }
    }

    public static final boolean isSdkAtLeastS() {
        Integer codenameOrder;
        Integer zero = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            return true;
        }
        // From here on, SDK_INT is exactly 30.
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        // "REL" marks a final release, so a release API 30 device returns false.
        if ("REL".equals(codename)) {
            return false;
        }
        String upperCase = codename.toUpperCase(Locale.ROOT);
        Integer targetOrder = null;
        if (upperCase.equals("BAKLAVA")) {
            codenameOrder = 0;
        } else {
            codenameOrder = null;
        }
        String upperCase2 = "S".toUpperCase(Locale.ROOT);
        // "S" never equals "BAKLAVA", so targetOrder stays null.
        if (upperCase2.equals("BAKLAVA")) {
            targetOrder = zero;
        }
        if ((codenameOrder != null) && (targetOrder != null)) {
            if (codenameOrder.intValue() >= targetOrder.intValue()) {
                return true;
            }
        } else {
            // For preview codenames other than BAKLAVA, the codename is compared as text with "S".
            // For example, "S" or "T" returns true, while "R" returns false.
            if ((codenameOrder == null) && (targetOrder == null)) {
                String upperCase3 = codename.toUpperCase(Locale.ROOT);
                String upperCase4 = "S".toUpperCase(Locale.ROOT);
                if (upperCase3.compareTo(upperCase4) >= 0) {
                    return true;
                }
            } else if (codenameOrder != null) {
                return true;
            }
        }
        return false;
    }
}
