/*
 * Static wrappers around the platform BiometricManager. They fetch it as a system service, ask it
 * whether authentication is possible, and look up a CryptoObject-taking canAuthenticate overload
 * by reflection.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.lang.reflect.Method;

public abstract class BiometricHelper {
    public static int canAuthenticate(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }

    public static BiometricManager getBiometricManager(Context context) {
        return (BiometricManager) context.getSystemService(BiometricManager.class);
    }

    public static Method getCanAuthenticateMethod() {
        try {
            return BiometricManager.class.getMethod("canAuthenticate", new Class[]{BiometricPrompt.CryptoObject.class});
        } catch (NoSuchMethodException e) {
            // A platform without that overload yields null instead of an exception, so callers
            // must check before invoking it.
            return null;
        }
    }
}
