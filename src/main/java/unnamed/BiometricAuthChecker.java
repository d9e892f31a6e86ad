/*
 * Forwards to BiometricManager.canAuthenticate with the given authenticator flags and returns its
 * status code.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthChecker {
    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
