/*
 * Clears stored credentials through the CredentialStore2 singleton, which is initialized with the
 * holder's context before each use. clearCredentials removes the keys derived from the given
 * values and a fixed password entry, then deletes preference files that were set aside as
 * unreadable. clearAll empties the whole preference store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.util.Log;
import android.content.SharedPreferences;

import java.io.File;

/** Removes credentials kept in the credential store. */
public final class CredentialStore {
  public final ConfigStore2 holder;

  public CredentialStore(ConfigStore2 holder) {
    this.holder = holder;
  }

  /** Deletes the stored keys for the given account values and leftover unreadable store files. */
  public void clearCredentials(String plainNsec, String nsecBunkerAuthority) {
    Context ctx = holder.context;
    CredentialStore2 store = CredentialStore2.INSTANCE;
    store.initialize(ctx);
    if (plainNsec != null) CredentialStore2.deleteCredential(CredentialStore2.nsecKey(plainNsec));
    // nsecBunkerAuthority must be non-null; an empty value skips the keychain entry.
    if (nsecBunkerAuthority.length() > 0)
      CredentialStore2.deleteCredential(CredentialStore2.keychainKey(nsecBunkerAuthority));
    // Deleted on every call, whatever the arguments are.
    CredentialStore2.deleteCredential("owner-key-password");
    // Credential store files that were set aside as unreadable.
    File dataDir = ctx.getFilesDir().getParentFile();
    // listFiles returns null when the directory is missing or cannot be read, which the check
    // below covers.
    File[] leftovers = new File(dataDir, "shared_prefs").listFiles();
    if (leftovers != null) {
      for (File file : leftovers) {
        String name = file.getName();
        if (StringsKt.startsWith(name, "jaldafen_credentials.unreadable-", false)) {
          file.delete();
        }
      }
    }
  }

  /** Clears every entry in the credential store. */
  public void clearAll() {
    CredentialStore2.INSTANCE.initialize(holder.context);
    try {
      SharedPreferences prefs = CredentialStore2.prefs;
      if (prefs == null) {
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        prefs = null;
      }
      // commit writes synchronously; any exception here is logged with its message and not
      // rethrown.
      prefs.edit().clear().commit();
    } catch (Exception e) {
      Log.e("CredentialStore", "Failed to wipe the credential store: " + e.getMessage());
    }
  }
}
