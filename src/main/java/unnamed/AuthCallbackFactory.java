/*
 * Static factory that wraps an AuthResultListener in a BiometricAuthCallback for use as a platform
 * BiometricPrompt callback.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class AuthCallbackFactory {
    public static BiometricPrompt.AuthenticationCallback createAuthCallback(AuthResultListener listener) {
        return new BiometricAuthCallback(listener);
    }
}
