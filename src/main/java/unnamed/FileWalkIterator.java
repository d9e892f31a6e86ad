/*
 * Lists one directory lazily and returns its direct children, then the directory itself, then null
 * on every later call. The listing is taken on the first next() and kept in files, with index
 * tracking the next child to return.
 */
package unnamed;

import java.io.File;

public final class FileWalkIterator extends FileTreeWalkBase {
    public File[] files;
    public int index;
    public boolean listingFailed;
    public boolean rootVisited;

    public FileWalkIterator(File file) {
        super(file);
    }

    // returns the children first, then the directory itself
    @Override
    public final File next() {
        // listFiles runs at most once; a null result, from a non-directory or a failed listing,
        // sets listingFailed so it is not retried and only the root is returned.
        if (!this.listingFailed && this.files == null) {
            File[] listFiles = this.root.listFiles();
            this.files = listFiles;
            if (listFiles == null) {
                this.listingFailed = true;
            }
        }
        File[] fileArr2 = this.files;
        if (fileArr2 != null && this.index < fileArr2.length) {
            int i = this.index;
            this.index = i + 1;
            return fileArr2[i];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        // null marks the end after the children and the root have been returned.
        return null;
    }
}
