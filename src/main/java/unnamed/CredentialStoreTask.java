/*
 * Opens the credential store's preferences on first use, or shows a state dialog, depending on the
 * variant byte given at construction. Variant 0 locks the CredentialStore2 singleton. If its
 * preferences are not yet set, it tries up to three times to open them through a ContextProvider2
 * factory, waiting longer after each failure. On success it stores the preferences, clears the
 * failure flag and flow, migrates misplaced keys, and then calls StartupActions.onStoreReady. If
 * every attempt fails, it sets the supplied MutableState to true instead. Any other variant shows
 * StateDialogs with that same state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CredentialStoreTask implements Function0 {
    public final byte variant;
    public final Context context;
    public final MutableState state;

    public CredentialStoreTask(Context context, MutableState mutableState, byte b) {
        this.variant = b;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        MutableState mutableState = this.state;
        Context context = this.context;
        // The variant is fixed per instance, so each instance always takes the same branch.
        switch (b) {
            case 0:
                CredentialStore2 credentialStore2 = CredentialStore2.INSTANCE;
                opened:
                {
                    // Holding the singleton's monitor means concurrent callers open the
                    // preferences at most once; a later caller finds prefs set and goes straight
                    // to onStoreReady.
                    synchronized (credentialStore2) {
                        if (CredentialStore2.prefs != null) {
                            break opened;
                        }
                        Function0 openPrefs = new ContextProvider2(context, (byte) 6);
                        int i = 1;
                        while (true) {
                            Object result;
                            try {
                                // A thrown exception and a null result are handled differently:
                                // only an exception is retried, while null ends the loop at once
                                // and reports failure.
                                result = openPrefs.invoke();
                            } catch (Exception e) {
                                Log.e("CredentialStore", "Failed to open EncryptedSharedPreferences (try " + i + "): " + e.getMessage());
                                // Backoff grows with the attempt: try 1 sleeps 150 ms, try 2
                                // sleeps 300 ms, and try 3 fails without sleeping.
                                if (i < 3) {
                                    try {
                                        Thread.sleep(i * 150L);
                                    } catch (InterruptedException interrupted) {
                                        // An interrupt during the backoff is rethrown unchanged,
                                        // which abandons the remaining attempts and propagates out
                                        // of invoke.
                                        throw sneakyThrow(interrupted);
                                    }
                                }
                                if (i != 3) {
                                    i++;
                                    continue;
                                }
                                // After the third failure the null result drops into the null
                                // check below and leaves the loop on the failure path.
                                result = null;
                            }
                            SharedPreferences sharedPreferences = (SharedPreferences) result;
                            if (sharedPreferences == null) {
                                break;
                            }
                            CredentialStore2.prefs = sharedPreferences;
                            CredentialStore2.sHasFailed = false;
                            MutableStateFlow mutableStateFlow = CredentialStore2._failureState;
                            Boolean bool = Boolean.FALSE;
                            mutableStateFlow.setValue(bool);
                            // This still runs under the lock, so other callers wait until the
                            // migration finishes before they see the store as ready.
                            CredentialStore2.migrateMisplacedKeys();
                            break opened;
                        }
                    }
                    // No preferences could be opened: report the failure.
                    mutableState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // This is reached both when the preferences were already open and right after a
                // fresh successful open.
                StartupActions.onStoreReady(context);
                return Unit.INSTANCE;
            default:
                StateDialogs.show(context, mutableState);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
