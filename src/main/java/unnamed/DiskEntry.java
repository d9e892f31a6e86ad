/*
 * One keyed entry of a DiskStore with two value slots. Each slot is backed by a clean file and a
 * temporary dirty file in the store's directory, and state flags decide whether the entry can be
 * read.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskEntry {
    public boolean readable;
    public boolean zombie;
    public EntryEditor currentEditor;
    public int lockingCount;
    public final DiskStore cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskEntry(DiskStore cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // For key "abc" this resolves "abc.0" and "abc.0.tmp", then "abc.1" and "abc.1.tmp";
        // setLength restores "abc." before each index.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final EntrySnapshot snapshot() {
        // No snapshot is made while the entry is unreadable, being edited or marked zombie.
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            DiskStore store = this.cache;
            if (i < size) {
                if (!store.fileSystem.exists((Path3) arrayList.get(i))) {
                    // a missing clean file makes the entry unusable; drop it on a best-effort basis
                    try {
                        store.removeEntry(this);
                    } catch (IOException unused) {
                    }
                    return null;
                }
                i++;
            } else {
                // A snapshot is made only once every clean file exists, and each one handed out
                // raises lockingCount.
                this.lockingCount++;
                return new EntrySnapshot(store, this);
            }
        }
    }
}
