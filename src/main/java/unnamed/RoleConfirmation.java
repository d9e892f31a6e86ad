/*
 * Holds a role confirmation's text and short address, compares and hashes by both fields, and
 * prints itself as ConfirmRole(...).
 */
package unnamed;

public final class RoleConfirmation implements RoleAction {
    public final String text;
    public final String shortAddress;

    public RoleConfirmation(String text, String shortAddress) {
        this.text = text;
        this.shortAddress = shortAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoleConfirmation) {
                RoleConfirmation roleConfirmation = (RoleConfirmation) obj;
                if (this.text.equals(roleConfirmation.text) && this.shortAddress.equals(roleConfirmation.shortAddress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with 31 as the multiplier, matching equals, which compares
        // the same two fields.
        return (this.text.hashCode() * 31) + this.shortAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmRole(text=" + this.text + ", shortAddress=" + this.shortAddress + ")";
    }
}
