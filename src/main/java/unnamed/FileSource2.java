/*
 * Value type wrapping one File. Equality and hashing look only at that file, and toString prints
 * it as "FileSource(file=...)".
 */
package unnamed;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileSource2 extends UploadSource {
    public final File file;

    public FileSource2(File file) {
        this.file = file;
    }

    public final String toString() {
        return "FileSource(file=" + this.file + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSource2)) {
            return false;
        }
        return Intrinsics.areEqual(this.file, ((FileSource2) obj).file);
    }

    public final int hashCode() {
        // Calls file.hashCode() directly, so the file must be non-null by the time the object is
        // hashed.
        return this.file.hashCode();
    }
}
