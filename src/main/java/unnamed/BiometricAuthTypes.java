/*
 * Reads the authentication type from a BiometricPrompt authentication result.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricAuthTypes {
    public static int getAuthType(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getAuthenticationType();
    }
}
