/*
 * SavedState variant holding a list of unreachable entries. Equality, hashing and the text form
 * all follow that list's contents.
 */
package unnamed;

import java.util.List;

public final class SavedOnDevice extends BlobUploadResult {
    public final List unreachable;

    public SavedOnDevice(List list) {
        super();
        // getClass() rejects a null list with NullPointerException before it is stored.
        list.getClass();
        this.unreachable = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedOnDevice)) {
            return false;
        }
        SavedOnDevice savedOnDevice = (SavedOnDevice) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.unreachable, savedOnDevice.unreachable);
    }

    @Override
    public final int hashCode() {
        return this.unreachable.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedOnDevice(unreachable=" + this.unreachable + ')';
    }
}
