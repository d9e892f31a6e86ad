package unnamed;

import com.jaldafen.fips.DeviceRole;

/**
 * A DeviceClassification bound to one non-null DeviceRole. Two rules are equal exactly when they hold the same
 * role reference, and the hash and text forms come from that role alone.
 */
public final class RefuseOtherRole implements DeviceClassification {
    public final DeviceRole role;

    public RefuseOtherRole(DeviceRole kind) {
        kind.getClass();
        this.role = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefuseOtherRole)) {
            return false;
        }
        // Roles are compared by reference, not with equals.
        if (this.role == ((RefuseOtherRole) obj).role) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.role.hashCode();
    }

    @Override
    public final String toString() {
        return "RefuseOtherRole(role=" + this.role + ")";
    }
}
