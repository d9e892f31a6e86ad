/*
 * Pairs a cached file with its key and access time, and notifies its listener at most once when
 * the file is deleted.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CachedFile {
    public final File file;
    public final String key;
    public final long lastAccessMs;
    public final AtomicBoolean deleted;
    public final SemaphoreHolder listener;

    public CachedFile(File file, String key, long lastAccessMs, SemaphoreHolder listener) {
        this.file = file;
        this.key = key;
        this.lastAccessMs = lastAccessMs;
        this.listener = listener;
        this.deleted = new AtomicBoolean(false);
    }

    /**
     * The file deletion and the removal from BlobImporter.tempFilePaths run on every call, but
     * compareAndSet lets only the first call release the listener. A second delete releases
     * nothing, and a null listener is skipped.
     */
    public final void delete() {
        File f = this.file;
        f.delete();
        BlobImporter.tempFilePaths.remove(f.getAbsolutePath());
        if (this.deleted.compareAndSet(false, true)) {
            SemaphoreHolder l = this.listener;
            if (l != null) {
                l.release();
            }
        }
    }
}
