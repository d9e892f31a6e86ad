/*
 * Static helpers that fetch the KeyguardManager system service from a Context and ask it whether
 * the device is secure.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public abstract class KeyguardUtils {
    public static KeyguardManager getKeyguardManager(Context context) {
        return (KeyguardManager) context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
