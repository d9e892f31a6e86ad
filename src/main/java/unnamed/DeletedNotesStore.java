/*
 * Keeps, per owner prefix, the set of deleted note ids. The ids are stored one per line in a text
 * file under dir and cached in memory after the first read. loadDeletedNotes fills the cache from
 * disk on demand. saveDeletedNotes merges new ids into that set under lock and rewrites the file
 * only when the set grows. File names come from deletedNotesFile, while the cache is keyed by the
 * prefix exactly as passed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DeletedNotesStore {
    public static DeletedNotesStore instance;
    public final File dir;
    public final Object lock;
    public final HashMap cache;
    public static final DeletedNotesStoreCompanion Companion = new DeletedNotesStoreCompanion();

    public DeletedNotesStore(File dir) {
        this.dir = dir;
        this.lock = new Object();
        this.cache = new HashMap();
    }

    public final File deletedNotesFile(String ownerPrefix) {
        String ownerKey;
        // An empty prefix uses the name owner, and '/' becomes '_' so the prefix cannot add a
        // directory level; for example, "a/b" maps to deleted_notes_a_b.txt.
        if (ownerPrefix.length() == 0) {
            ownerKey = "owner";
        } else {
            ownerKey = ownerPrefix;
        }
        String sanitizedOwnerKey = StringsKt.replace(ownerKey, "/", "_", false);
        String fileName = HashUtils.concat("deleted_notes_", sanitizedOwnerKey, ".txt");
        return new File(this.dir, fileName);
    }

    public final Set loadDeletedNotes(String ownerPrefix) {
        Set set = (Set)this.cache.get(ownerPrefix);
        if (set != null) {
            return set;
        } else {
            File file = this.deletedNotesFile(ownerPrefix);
            Set loaded;
            // A missing file caches an empty set, so later calls skip the disk until a save
            // replaces the entry.
            if (file.exists()) {
                List lines = FilesKt.readLines(file, Charsets.UTF_8);
                HashSet ids = new HashSet();
                loaded = ids;

                // Keep trimmed, non-blank lines.
                for (Object line : lines) {
                    String trimmed = StringsKt.trim((CharSequence) (String) line).toString();
                    if (trimmed.length() <= 0) {
                        trimmed = null;
                    }

                    if (trimmed != null) {
                        ids.add(trimmed);
                    }
                }
            } else {
                loaded = SetsKt.emptySet();
            }

            this.cache.put(ownerPrefix, loaded);
            return loaded;
        }
    }

    public final void saveDeletedNotes(String ownerPrefix, Set ids) {
        // An empty ids set returns at once, without taking the lock or reading the file.
        if (!ids.isEmpty()) {
            synchronized (this.lock) {
                Set current = this.loadDeletedNotes(ownerPrefix);
                Set merged = SetsKt.plus(current, (Iterable) ids);
                // The file is written only when at least one id is new. Current {a, b} plus {b, c}
                // gives size 3 against 2 and is written, while adding {a} alone leaves size 2 and
                // touches nothing.
                if (merged.size() != current.size()) {
                    this.cache.put(ownerPrefix, merged);
                    // mkdirs makes sure dir exists before the first write into it.
                    this.dir.mkdirs();
                    File file = this.deletedNotesFile(ownerPrefix);
                    File tmp = new File(this.dir, file.getName() + ".tmp");
                    // Write to a temporary file first, falling back to a direct write if the rename fails.
                    FilesKt.writeText(tmp, CollectionsKt.joinToString(CollectionsKt.toList(merged), "\n", "", "", -1, "...", null), Charsets.UTF_8);
                    if (!tmp.renameTo(file)) {
                        FilesKt.writeText(file, CollectionsKt.joinToString(CollectionsKt.toList(merged), "\n", "", "", -1, "...", null), Charsets.UTF_8);
                    }
                }
            }
        }
    }
}
