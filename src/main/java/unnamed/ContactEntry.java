/*
 * One contact the share portal remembers for an account: the contact's npub, its profile name
 * (empty when unknown) and its picture URL (null when none). ContactsFile keeps them per account,
 * newest first.
 */
package unnamed;

public final class ContactEntry {
    public final String npub;
    public final String name;
    public final String picture;

    public ContactEntry(String npub, String name, String picture) {
        this.npub = npub;
        this.name = name;
        this.picture = picture;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactEntry)) {
            return false;
        }
        ContactEntry entry = (ContactEntry) other;
        return npub.equals(entry.npub) && name.equals(entry.name) && java.util.Objects.equals(picture, entry.picture);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(npub, name, picture);
    }
}
