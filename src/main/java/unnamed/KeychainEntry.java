/*
 * A keychain password found under the wrong key by CredentialStore2.migrateMisplacedKeys: the
 * stored key, its value (the npub) and the account named in the key's suffix.
 */
package unnamed;

public final class KeychainEntry {
    public final Object entryKey;
    public final Object entryValue;
    public final Object account;

    public KeychainEntry(Object entryKey, Object entryValue, Object account) {
        this.entryKey = entryKey;
        this.entryValue = entryValue;
        this.account = account;
    }
}
