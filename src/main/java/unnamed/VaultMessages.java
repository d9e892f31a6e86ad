/*
 * Immutable value pairing an unread count with an mv3 action, compared field by field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VaultMessages {
    
    public final int unreadCount;
    public final Function0 open;

    public VaultMessages(int unreadCount, Function0 open) {
        this.unreadCount = unreadCount;
        this.open = open;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultMessages)) {
            return false;
        }
        VaultMessages that = (VaultMessages) other;
        if (this.unreadCount != that.unreadCount) {
            return false;
        }
        // open is compared through lr4.S, not by reference.
        if (!Intrinsics.areEqual(this.open, that.open)) {
            return false;
        }
        return true;
	 }

    @Override
    public final int hashCode() {
		// Throws if open is null. For unread 2 the result is 2 * 31 = 62 plus open's hash.
		return Integer.hashCode(this.unreadCount) * 31 + this.open.hashCode();
	 }

    @Override
    public final String toString() {
		return "VaultMessages(unread=" + this.unreadCount + ", open=" + this.open + ")";
	 }
	
}
