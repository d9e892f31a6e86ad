/*
 * Keeps secret strings such as nsec keys and keychain passwords in an encrypted SharedPreferences
 * file, whose keysets are wrapped by an AES-GCM key in the Android Keystore. initialize must run
 * first. It rolls back an interrupted "Start fresh" file swap, opens the store through
 * openEncryptedPrefs with retries, publishes it in the shared static prefs field, then runs
 * migrateMisplacedKeys. Every later read, write and delete goes through that one static field and
 * turns any exception into a logged false or null, including the NullPointerException raised
 * before initialize succeeds. A failed start latches sHasFailed and sets the failure flow to true
 * for the rest of the process.
 */
package unnamed;

import kotlin.io.FilesKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;

import androidx.compose.ui.internal.InlineClassHelperKt;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.KeyGenerator;

/**
 * Stores credentials in EncryptedSharedPreferences backed by an Android Keystore master key.
 */
public final class CredentialStore2 {

    private static final String TAG = "CredentialStore";
    private static final String PREFS_NAME = "jaldafen_credentials";

    /**
     * Singleton whose monitor serializes initialize; every other member is static.
     */
    public static final CredentialStore2 INSTANCE = new CredentialStore2();

    /**
     * Starts false and becomes true only when initialize gives up; failureFlow is the same object
     * exposed under a second name.
     */
    public static final MutableStateFlow _failureState = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow failureFlow = _failureState;
    /**
     * Once true, initialize returns immediately, so a failed open is never retried later in the
     * process.
     */
    public static boolean sHasFailed = false;
    /**
     * Volatile so that a store published by initialize on one thread is seen by readers on other
     * threads without taking the lock; it stays null until an open succeeds.
     */
    public static volatile SharedPreferences prefs;

    // ---- Key naming ----
    public static String nsecKey(String pubkeyHex) {
        // Example: pubkey "ab12" maps to "nsec-hex-ab12"; the prefix keeps nsec entries apart from
        // keychain and cred entries in the same file.
        return "nsec-hex-" + pubkeyHex;
    }

    /**
     * migrateMisplacedKeys relies on this prefix to find keychain entries.
     */
    public static String keychainKey(String keyHex) {
        return "keychain-" + keyHex;
    }

    public static String credentialKey(String fingerprintOrKey) {
        return "cred-hex-" + fingerprintOrKey;
    }

    // ---- EncryptedSharedPreferences ----
    public static EncryptedSharedPreferences openEncryptedPrefs(Context context) {
        try {
            context.getApplicationContext();

            // Uses a fixed alias and a 256-bit AES-GCM, no-padding, encrypt/decrypt spec; the
            // checks below reject any spec that differs, so changing a builder option here makes
            // every open fail.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                    "_androidx_security_master_key_",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build();

            if (spec != null) {
                // MasterKeys keeps its own key-generation lock private, so its class stands for it.
                Object lock = MasterKeys.class;
                if (spec.getKeySize() != 256) {
                    throw new IllegalArgumentException(
                            "invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
                }
                if (!Arrays.equals(spec.getBlockModes(), new String[]{KeyProperties.BLOCK_MODE_GCM})) {
                    throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
                }
                if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
                    throw new IllegalArgumentException(
                            "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
                }
                if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{KeyProperties.ENCRYPTION_PADDING_NONE})) {
                    throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                            + Arrays.toString(spec.getEncryptionPaddings()));
                }
                // A key that needs user authentication must allow a validity window of at least
                // one second.
                if (spec.isUserAuthenticationRequired()
                        && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                    throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                }

                // Holding the shared lock makes the exists-then-generate step atomic, so two
                // callers cannot both generate a key under the alias, and a later open reuses the
                // key that wraps the existing keysets.
                synchronized (lock) {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    if (!keyStore.containsAlias(spec.getKeystoreAlias())) {
                        try {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                            keyGenerator.init(spec);
                            keyGenerator.generateKey();
                        } catch (ProviderException e) {
                            // Wraps the provider's unchecked failure as a checked security
                            // exception; the outer catch rethrows it either way.
                            throw new GeneralSecurityException(e.getMessage(), e);
                        }
                    }
                }

                Context appContext = context.getApplicationContext();
                // A null application context returns null, which initialize treats as a final
                // failure without retrying.
                if (appContext == null) {
                    throw new IllegalArgumentException("need an Android context");
                }
                // EncryptedSharedPreferences.create registers Tink's AEAD and deterministic AEAD
                // configurations, opens the key-name keyset (AES256_SIV) and the value keyset
                // (AES256_GCM), both named in the same prefs file as the data and wrapped by the
                // Keystore key above, and wraps the plain private prefs file with the two ciphers.
                return (EncryptedSharedPreferences) EncryptedSharedPreferences.create(PREFS_NAME, spec.getKeystoreAlias(), appContext,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } else {
                InlineClassHelperKt.throwIllegalArgumentException("KeyGenParameterSpec was null after build() check");
                return null;
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves undeclared, so callers such as initialize see
            // the original exception type.
            throw sneakyThrow(t);
        }
    }

    public final synchronized void initialize(Context context) {
        try {
            // Returns at once when a store is already open or an earlier attempt failed, so
            // repeated calls are cheap and never reopen.
            if (prefs != null || sHasFailed) return;

            Context appContext = context.getApplicationContext();

            // Rolls back an interrupted "Start fresh" before the prefs file is opened again
            File original = new File(appContext.getFilesDir().getParentFile(), "shared_prefs/" + PREFS_NAME + ".xml");
            // pending-old.xml is the previous store kept aside during a swap; finding it at start
            // means the swap never finished.
            File backup = new File(original.getParentFile(), FilesKt.getNameWithoutExtension(original) + ".pending-old.xml");
            File tempCopyPath = new File(original.getParentFile(), FilesKt.getNameWithoutExtension(original) + ".pending-old.tmp");
            // A leftover temporary copy is always discarded first, since only a complete
            // pending-old.xml can be restored.
            tempCopyPath.delete();
            boolean undone = false;
            if (backup.exists()) {
                // The current file is deleted through the platform before the rename so that the
                // restored file takes its place.
                appContext.deleteSharedPreferences(PREFS_NAME);
                undone = backup.renameTo(original);
            }
            if (undone) Log.w(TAG, "an unfinished Start fresh was undone; the old store is back");

            // If the backup is still present here, the rename failed; the old store is left where
            // it is and the start is marked failed rather than opening the new file over it.
            if (backup.exists()) {
                Log.e(TAG, "an unfinished Start fresh could not be undone; the old store is still at " + backup.getName());
                sHasFailed = true;
                _failureState.getClass();
                _failureState.setValue(Boolean.TRUE);
                return;
            }

            // Only exceptions are retried; a null result fails at once
            for (int attempt = 1; attempt <= 3; attempt++) {
                EncryptedSharedPreferences opened;
                try {
                    opened = openEncryptedPrefs(appContext);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to open EncryptedSharedPreferences (try " + attempt + "): " + e.getMessage());
                    if (attempt < 3) {
                        Thread.sleep(attempt * 150L); // back off and try again
                    }
                    continue;
                }
                if (opened != null) {
                    // Published before migration, because migrateMisplacedKeys and the helpers it
                    // calls read the static prefs field.
                    CredentialStore2.prefs = opened;
                    migrateMisplacedKeys();
                    return;
                }
                // A null result comes from a rejected spec or a missing context, which a retry
                // would not change.
                break;
            }
            // Reached after three exceptions or one null result.
            sHasFailed = true;
            _failureState.getClass();
            _failureState.setValue(Boolean.TRUE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Moves keychain entries whose value is an npub to the key built from that npub,
    // keeping the old key's suffix as the stored value.
    public static void migrateMisplacedKeys() {
        Map<String, ?> allEntries;
        try {
            // Before prefs is set this throws, and migration is skipped silently.
            allEntries = prefs.getAll();
        } catch (Exception e) {
            return;
        }
        allEntries.getClass();
        // Candidates are collected in a first pass and written in a second, so no write happens
        // while the map from getAll is being iterated.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            String storedKey = entry.getKey();
            Object value = entry.getValue();
            String keyWithoutPrefix = StringsKt.substringAfter(storedKey, "keychain-", storedKey);
            // Example: "keychain-alice" holding "npub1xyz" qualifies with account "alice";
            // "keychain-npub1xyz" holding "npub1xyz" does not, because its suffix already starts
            // with npub1; an empty suffix is also skipped.
            KeychainEntry keychainEntry = (storedKey.startsWith("keychain-") && (value instanceof String) && ((String) value).startsWith("npub1") && !keyWithoutPrefix.startsWith("npub1")) && keyWithoutPrefix.length() > 0 ? new KeychainEntry(storedKey, value, keyWithoutPrefix) : null;
            if (keychainEntry != null) {
                arrayList.add(keychainEntry);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            KeychainEntry keychainEntry = (KeychainEntry) it.next();
            String storedKey = (String) keychainEntry.entryKey;
            String npub = (String) keychainEntry.entryValue;
            String account = (String) keychainEntry.account;
            npub.getClass();
            String hex = keychainKey(npub);
            // An entry already stored under the npub key wins; the misplaced value is then only
            // deleted, never copied over it.
            if (getCredential(hex) == null) {
                storeKeychain(account, npub);
            }
            // The misplaced key is removed whether or not its value was copied.
            deleteCredential(storedKey);
            Log.i(TAG, "moved a keychain password stored under the wrong key");
        }
    }

    /**
     * Stores under nsecKey(pubkeyHex); a null argument throws NullPointerException before prefs is
     * touched.
     */
    public static boolean storeNsec(String nsec, String pubkeyHex) {
        nsec.getClass();
        pubkeyHex.getClass();
        return putRaw(nsec, nsecKey(pubkeyHex));
    }

    /** Stores a value under the given key. */
    public static boolean putRaw(String value, String key) {
        try {
            // commit writes synchronously and returns whether the change reached persistent
            // storage.
            return prefs.edit().putString(key, value).commit();
        } catch (Exception e) {
            Log.e(TAG, "Failed to store credential for " + key + ": " + e.getMessage());
            return false;
        }
    }

    /**
     * The password is the value and the npub forms the key, matching putRaw(value, key).
     */
    public static void storeKeychain(String password, String npub) {
        password.getClass();
        npub.getClass();
        putRaw(password, keychainKey(npub));
    }

    public static String getCredential(String key) {
        try {
            // Returns null both when the key is absent and when the read throws, so callers cannot
            // tell the two cases apart.
            return prefs.getString(key, null);
        } catch (Exception e) {
            Log.e(TAG, "Failed to retrieve credential for " + key + ": " + e.getMessage());
            return null;
        }
    }

    public static boolean deleteCredential(String key) {
        try {
            return prefs.edit().remove(key).commit();
        } catch (Exception e) {
            Log.e(TAG, "Failed to delete credential for " + key + ": " + e.getMessage());
            return false;
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the given throwable is thrown unchanged; the declared
        // return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
