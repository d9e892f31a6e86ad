/*
 * Abstract base holding a root File that must be non-null (null throws NullPointerException), with
 * subclasses implementing resolveRoot.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File root;

    public abstract File resolveRoot();

    public FileSource(File file) {
        if (file != null) {
            this.root = file;
            return;
        }
        throw new NullPointerException();
    }
}
