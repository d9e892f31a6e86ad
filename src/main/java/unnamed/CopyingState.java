/*
 * Holds a copy state made of a name and a status. The one-argument constructor leaves status
 * empty. Equality compares both fields, the hash is status plus 31 times name, and toString prints
 * the Copying(name=…, status=…) form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CopyingState implements SuspendedTask2 {
    public final String name;
    public final String status;

    public CopyingState(final String name) {
        this.name = name;
        this.status = "";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CopyingState)) {
            return false;
        }
        final CopyingState copyingState = (CopyingState) o;
        return Intrinsics.areEqual(this.name, copyingState.name) && Intrinsics.areEqual(this.status, copyingState.status);
    }

    @Override
    public final int hashCode() {
        // Both fields are used, matching equals, so equal states get equal hashes.
        return this.status.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Copying(name=" + this.name + ", status=" + this.status + ")";
    }

    public CopyingState(final String name, final String status) {
        super();
        this.name = name;
        this.status = status;
    }
}
