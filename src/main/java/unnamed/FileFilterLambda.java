/*
 * File filter lambdas. Kind 3 (BackgroundTaskLambda 20's listing of the relay's Blossom folder)
 * accepts regular files only, so sub-folders are never taken for blobs.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class FileFilterLambda implements FileFilter {
    public final byte kind;

    public FileFilterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        return file.isFile();
    }
}
