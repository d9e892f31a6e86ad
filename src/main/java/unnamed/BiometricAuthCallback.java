/*
 * Forwards BiometricPrompt callbacks to a PromptState held through a weak reference. Each outcome
 * is posted into one of three Context2 channels, for errors, failures and results, and each
 * channel is created on first use. Events are dropped once the state has been collected or is no
 * longer awaiting a result, and help messages are ignored.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import java.lang.ref.Reference;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Expected to be a WeakCallbackRef; each callback casts it and reads ref again rather than
     * keeping the state.
     */
    public final BiometricListener holder;

    public BiometricAuthCallback(BiometricListener listener) {
        this.holder = listener;
    }

    public void onAuthenticationError(int errorCode, CharSequence errorMessage) {
        WeakCallbackRef weakCallbackRef = (WeakCallbackRef) this.holder;
        Reference weakReference = weakCallbackRef.ref;
        // Errors are also dropped while the state is confirming a credential.
        if (weakReference.get() == null || ((PromptState) weakReference.get()).confirmingCredential) {
            return;
        }
        if (((PromptState) weakReference.get()).awaitingResult) {
            PromptState state = (PromptState) weakReference.get();
            ErrorData error = new ErrorData(errorCode, errorMessage);
            Context2 errors = state.errorData;
            if (errors == null) {
                errors = new Context2();
                state.errorData = errors;
            }
            PromptState.post(errors, error);
            return;
        }
    }

    public void onAuthenticationFailed() {
        WeakCallbackRef weakCallbackRef = (WeakCallbackRef) this.holder;
        Reference weakReference = weakCallbackRef.ref;
        if (weakReference.get() == null || !((PromptState) weakReference.get()).awaitingResult) {
            return;
        }
        PromptState state = (PromptState) weakReference.get();
        Context2 failures = state.failureData;
        if (failures == null) {
            failures = new Context2();
            state.failureData = failures;
        }
        PromptState.post(failures, Boolean.TRUE);
    }

    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        if (authenticationResult != null) {
            BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
            // The identity-credential call runs only on API 30 and above, and only when the crypto
            // object carries no cipher, signature or mac.
            if (cryptoObject != null && CryptoObjectParts.cipher(cryptoObject) == null && CryptoObjectParts.signature(cryptoObject) == null && CryptoObjectParts.mac(cryptoObject) == null && Build.VERSION.SDK_INT >= 30) {
                CryptoObjectExtras.identityCredential(cryptoObject);
            }
        }
        // Authenticator type: read from the result on API 30 and above, with -1 when there is no
        // result. It is -1 on API 29 and 2 below API 29.
        int sdk = Build.VERSION.SDK_INT;
        int authType;
        if (sdk >= 30) {
            if (authenticationResult != null) {
                authType = BiometricAuthTypes.getAuthType(authenticationResult);
            } else {
                authType = -1;
            }
        } else if (sdk != 29) {
            authType = 2;
        } else {
            authType = -1;
        }
        AuthOutcome outcome = new AuthOutcome();
        WeakCallbackRef weakCallbackRef = (WeakCallbackRef) this.holder;
        Reference weakReference = weakCallbackRef.ref;
        if (weakReference.get() == null) {
            return;
        }
        if (((PromptState) weakReference.get()).awaitingResult) {
            // -1: the authenticator type is not known
            if (authType == -1) {
                ((PromptState) weakReference.get()).inferResultType();
                // For an unknown type the state infers its own result type, and a fresh
                // AuthOutcome is posted.
                outcome = new AuthOutcome();
            }
            // Results are posted only while the state awaits one, and the result channel is
            // created on the first success.
            PromptState state = (PromptState) weakReference.get();
            Context2 results = state.resultData;
            if (results == null) {
                results = new Context2();
                state.resultData = results;
            }
            PromptState.post(results, outcome);
            return;
        }
    }
}
