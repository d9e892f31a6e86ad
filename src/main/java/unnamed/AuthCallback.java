/*
 * The biometric prompt's callback for revealing the private key (ActionInvoker case 0): a
 * successful authentication runs onSuccess; an error hands its message to onError, which shows it.
 * A failed attempt (a finger not recognised) leaves the prompt open, so nothing is reported then.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0 onSuccess;
    public final Function1 onError;

    public AuthCallback(Function0 onSuccess, Function1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.onSuccess.invoke();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        this.onError.invoke(errString.toString());
    }
}
