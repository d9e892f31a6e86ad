/*
 * A route key for the accounts settings path, with a fixed hash and the string "AccountSettings".
 */
package unnamed;

public final class AccountSettingsKey extends Route2 {
    public static final AccountSettingsKey ACCOUNTS = new AccountSettingsKey("settings/accounts");

    public AccountSettingsKey(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AccountSettingsKey equals any other, whatever path it was built with, which matches
        // the constant hashCode.
        if (obj instanceof AccountSettingsKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 95717581;
    }

    @Override
    public final String toString() {
        return "AccountSettings";
    }
}
