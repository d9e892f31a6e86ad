/*
 * Persists a queue of pending items as a JSON list in queue.json under root, and stores blob
 * payloads as files in root/blobs named by item key. Every read-modify-write runs under the shared
 * lock: readQueue decodes the file, a method edits the list, and writeQueue replaces the file
 * through queue.json.part. Limits apply at three levels: 500 non-file-note items, 500 ordinary
 * file notes or 6000 emoji file notes, and 1 GiB of blob files in total. Construction deletes any
 * blob file whose name is not a queued key.
 */
package unnamed;

import com.jaldafen.fips.HomeVaultQueue$FileNoteDraft;
import com.jaldafen.fips.HomeVaultQueue$Item;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public final class HomeVaultQueueStore {
    public static final QueueStoreCompanion Companion = new QueueStoreCompanion();
    public final File root;
    // Unknown keys are skipped, so a queue file written by another version still reads.
    public final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
    public final Object lock = new Object();

    public HomeVaultQueueStore(File root) {
        this.root = root;
        // Runs before any other use, so blob files left behind without a queue entry are deleted;
        // a missing blobs directory makes this a no-op.
        cleanBlobs(null);
    }

    // Writes the blob through a ".part" file and queues it, within the item limit and 1 GiB of blob storage.
    public static boolean addBlob(HomeVaultQueueStore store, String key, String mime, long size, Function1<File, ?> writer, int defaultsMask) {
        long createdAt = System.currentTimeMillis();
        // When bit 0x10 of the mask is set, explicit defaults to false; otherwise it is true.
        boolean explicit = (defaultsMask & 0x10) == 0;
        synchronized (store.lock) {
            List queue = store.readQueue();
            // A key that is already queued counts as success and nothing is written, so repeating
            // the call with the same key is harmless.
            if (queue == null || !queue.isEmpty()) {
                for (HomeVaultQueue$Item queued : (List<HomeVaultQueue$Item>) queue) {
                    if (Intrinsics.areEqual(queued.key, key)) {
                        return true;
                    }
                }
            }
            // The 500 limit counts only items that are not file notes; see countItems.
            if (HomeVaultQueueStore.countItems(queue) >= 500) {
                return false;
            }
            File[] files = store.blobDir().listFiles();
            long usedAfter = 0L;
            long usedBefore = 0L;
            if (files != null) {
                for (File file : files) {
                    usedBefore += file.length();
                }
            }
            // The declared size is checked before writing: with 900 MiB already used, a 200 MiB
            // blob is refused because 1100 MiB exceeds 1 GiB.
            if (usedBefore + size > 1073741824L) {
                return false;
            }
            store.blobDir().mkdirs();
            File target = store.blobFile(key);
            File partial = new File(store.blobDir(), key + ".part");
            try {
                // The writer fills the .part file. A failed write or rename deletes it, so the
                // target name only ever holds a complete blob.
                writer.invoke(partial);
                File[] written = store.blobDir().listFiles();
                if (written != null) {
                    for (File file : written) {
                        usedAfter = file.length() + usedAfter;
                    }
                }
                // The real total is measured again after writing, because the declared size need
                // not match what the writer produced.
                if (usedAfter > 1073741824L || !partial.renameTo(target)) {
                    partial.delete();
                    return false;
                }
            } catch (Exception e) {
                partial.delete();
                return false;
            }
            // This runs under the same reentrant lock, so the duplicate and limit checks made
            // above still hold when add re-reads the queue.
            return store.add(new HomeVaultQueue$Item(key, "blob", null, mime, createdAt, null, explicit, null, 1764));
        }
    }

    // Counts the queued items that are not file notes.
    public static int countItems(List items) {
        int count = 0;
        if (items != null && items.isEmpty()) {
            return 0;
        }
        for (HomeVaultQueue$Item item : (List<HomeVaultQueue$Item>) items) {
            // Overflow guard: if the count wraps negative, this throws instead of returning a
            // wrong total.
            if (!Intrinsics.areEqual(item.type, "file-note") && ++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    public static void removeMatching(HomeVaultQueueStore store, Set eventKeys, String blobKey, int defaultsMask) {
        // Bits 1 and 2 of the mask mark defaulted arguments, meaning no event keys and no blob
        // key.
        if ((defaultsMask & 1) != 0) {
            eventKeys = Collections.emptySet();
        }
        if ((defaultsMask & 2) != 0) {
            blobKey = null;
        }
        synchronized (store.lock) {
            List queue = store.readQueue();
            ArrayList kept = new ArrayList();
            for (HomeVaultQueue$Item item : (List<HomeVaultQueue$Item>) queue) {
                // An item is dropped in two cases. The first is an event whose key is in
                // eventKeys. The second is an item that is neither an event nor a file note and
                // whose key equals blobKey or starts with blobKey plus "@". For example, blobKey
                // "abc" removes "abc" and "abc@2" but not "abcd".
                if (Intrinsics.areEqual(item.type, "event") && eventKeys.contains(item.key) || blobKey != null && !Intrinsics.areEqual(item.type, "event")
                        && !Intrinsics.areEqual(item.type, "file-note") && (Intrinsics.areEqual(item.key, blobKey) || StringsKt.startsWith(item.key, blobKey + "@", false))) {
                    continue;
                }
                kept.add(item);
            }
            // The file is rewritten, and blobKey's own blob file deleted, only when at least one
            // item was removed.
            if (kept.size() != queue.size()) {
                store.writeQueue(kept);
                if (blobKey != null) {
                    store.blobFile(blobKey).delete();
                }
            }
            queue.size();
            kept.size();
        }
    }

    public final File blobDir() {
        return new File(this.root, "blobs");
    }

    public final File blobFile(String key) {
        key.getClass();
        return new File(blobDir(), key);
    }

    /**
     * Deletes every blob file whose name is not in keys; a null keys set means the keys of the
     * current queue. Returns null when the blobs directory cannot be listed, for example when it
     * does not exist.
     */
    public final Unit cleanBlobs(Set keys) {
        Unit done;
        synchronized (this.lock) {
            if (keys == null) {
                List queue = readQueue();
                ArrayList queuedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(queue, 10));
                for (HomeVaultQueue$Item item : (List<HomeVaultQueue$Item>) queue) {
                    queuedKeys.add(item.key);
                }
                keys = CollectionsKt.toSet(queuedKeys);
            }
            File[] files = blobDir().listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!keys.contains(file.getName())) {
                        file.delete();
                    }
                }
                done = Unit.INSTANCE;
            } else {
                done = null;
            }
        }
        return done;
    }

    /**
     * Returns true without changes if the key is already queued. Returns false if 500
     * non-file-note items are already queued. Otherwise appends the item and writes the file.
     */
    public final boolean add(HomeVaultQueue$Item item) {
        synchronized (this.lock) {
            List queue = readQueue();
            if (queue == null || !queue.isEmpty()) {
                for (HomeVaultQueue$Item queued : (List<HomeVaultQueue$Item>) queue) {
                    if (Intrinsics.areEqual(queued.key, item.key)) {
                        return true;
                    }
                }
            }
            if (HomeVaultQueueStore.countItems(queue) >= 500) {
                return false;
            }
            writeQueue(CollectionsKt.plus((Collection) queue, item));
            return true;
        }
    }

    /**
     * Queues one file-note item per draft under the key formed by the lowercase sha256 plus
     * "#emoji" or "#note", replacing a stale entry with the same key. Returns the lowercase hashes
     * that are queued after the call. The file is written once at the end, and only if something
     * changed.
     */
    public final LinkedHashSet addFileNotes(List drafts, long createdAt) {
        LinkedHashSet changedMints;
        synchronized (this.lock) {
            ArrayList queue = new ArrayList(readQueue());
            changedMints = new LinkedHashSet();
            boolean changed = false;
            for (HomeVaultQueue$FileNoteDraft draft : (List<HomeVaultQueue$FileNoteDraft>) drafts) {
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lowercasing independent of the device locale, so keys built
                // from the same hash match across calls.
                String sha256 = draft.sha256.toLowerCase(locale);
                boolean isEmoji = Intrinsics.areEqual(draft.action, "emoji");
                String mint = isEmoji ? sha256.toLowerCase(locale).concat("#emoji") : sha256.toLowerCase(locale).concat("#note");
                HomeVaultQueue$FileNoteDraft copy = new HomeVaultQueue$FileNoteDraft(draft.action, sha256, draft.mime, draft.size, draft.servers, draft.emojiCodes, draft.emojiSets);
                int index = -1;
                for (int i = 0; i < queue.size(); i++) {
                    if (Intrinsics.areEqual(((HomeVaultQueue$Item) queue.get(i)).key, mint)) {
                        index = i;
                        break;
                    }
                }
                HomeVaultQueue$Item existing = (HomeVaultQueue$Item) CollectionsKt.getOrNull(queue, index);
                if (existing != null) {
                    HomeVaultQueue$FileNoteDraft note = existing.fileNote;
                    // An existing entry with the same action is kept as it is. For emoji drafts
                    // the whole draft must also be equal, so a changed emoji code or set forces a
                    // replacement.
                    if (Intrinsics.areEqual(note != null ? note.action : null, draft.action) && (!isEmoji || Intrinsics.areEqual(existing.fileNote, copy))) {
                        changedMints.add(sha256);
                        continue;
                    }
                }
                // The stale entry is removed before counting, so it does not occupy a place toward
                // the limit checked below.
                if (index >= 0) {
                    queue.remove(index);
                }
                // Emoji notes and other file notes are limited separately.
                int sameKind = 0;
                for (HomeVaultQueue$Item queued : (List<HomeVaultQueue$Item>) queue) {
                    if (Intrinsics.areEqual(queued.type, "file-note")) {
                        HomeVaultQueue$FileNoteDraft note = queued.fileNote;
                        if (Intrinsics.areEqual(note != null ? note.action : null, "emoji") == isEmoji && ++sameKind < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // At the limit of 6000 emoji notes or 500 other notes, the draft is not queued.
                // changed is still set when an earlier draft changed the queue or a stale entry
                // was just removed, so that removal gets written.
                if (sameKind >= (isEmoji ? 6000 : 500)) {
                    if (!changed && index < 0) {
                        continue;
                    }
                } else {
                    queue.add(new HomeVaultQueue$Item(mint, "file-note", null, draft.mime, createdAt, null, false, copy, 1508));
                    changedMints.add(sha256);
                }
                changed = true;
            }
            if (changed) {
                writeQueue(queue);
            }
        }
        return changedMints;
    }

    // Each update pairs the expected item with its replacement, or with null to drop it.
    public final void applyUpdates(List updates) {
        synchronized (this.lock) {
            if (!updates.isEmpty()) {
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(updates, 10));
                Map byKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Pair update : (List<Pair>) updates) {
                    // A later update for the same key overwrites an earlier one.
                    byKey.put(((HomeVaultQueue$Item) update.getFirst()).key, update);
                }
                ArrayList removedKeys = new ArrayList();
                ArrayList kept = new ArrayList();
                for (HomeVaultQueue$Item item : (List<HomeVaultQueue$Item>) readQueue()) {
                    Pair update = (Pair) byKey.get(item.key);
                    if (update != null) {
                        HomeVaultQueue$Item expected = (HomeVaultQueue$Item) update.getFirst();
                        HomeVaultQueue$Item replacement = (HomeVaultQueue$Item) update.getSecond();
                        // This is a compare-and-set: the replacement applies only if the stored
                        // item still equals the expected one, so an item changed in the meantime
                        // is left alone.
                        if (item.equals(expected)) {
                            if (replacement == null) {
                                removedKeys.add(item.key);
                                item = null;
                            } else {
                                item = replacement;
                            }
                        }
                    }
                    if (item != null) {
                        kept.add(item);
                    }
                }
                // The queue is rewritten even when no item matched. Blob files are deleted only
                // for removed items, and only after the write.
                writeQueue(kept);
                for (String key : (List<String>) removedKeys) {
                    blobFile(key).delete();
                }
            }
        }
    }

    public final int size() {
        // Reads and decodes the queue file on every call.
        return this.snapshot().size();
    }

    public final List snapshot() {
        synchronized (this.lock) {
            return this.readQueue();
        }
    }

    // A queue file that cannot be read is set aside and all blobs are dropped.
    public final List readQueue() {
        File root = this.root;
        boolean exists = new File(root, "queue.json").exists();
        List empty = Collections.emptyList();
        // A missing file means an empty queue.
        if (!exists) {
            return empty;
        }
        try {
            Json codec = this.json;
            String text = FilesKt.readText(new File(root, "queue.json"), Charsets.UTF_8);
            SerializersModule module = codec.getSerializersModule();
            return (List) codec.decodeFromString(BuiltinSerializersKt.ListSerializer(HomeVaultQueue$Item.Companion.serializer()), text);
        } catch (Exception e) {
            // Renaming the file to queue.json.corrupt makes the next read start empty. cleanBlobs
            // with an empty key set then keeps no blob file.
            new File(root, "queue.json").renameTo(new File(root, "queue.json.corrupt"));
            cleanBlobs(Collections.emptySet());
            return empty;
        }
    }

    public final void remove(String key) {
        // Throws NullPointerException for a null key.
        key.getClass();
        synchronized (this.lock) {
            ArrayList kept = new ArrayList();
            for (HomeVaultQueue$Item item : (List<HomeVaultQueue$Item>) readQueue()) {
                if (!Intrinsics.areEqual(item.key, key)) {
                    kept.add(item);
                }
            }
            // The file is rewritten even when nothing matched, and blobFile(key) is deleted in
            // every case.
            writeQueue(kept);
            blobFile(key).delete();
        }
    }

    public final void writeQueue(List items) {
        File root = this.root;
        root.mkdirs();
        // Writing to the .part file first and then renaming it over queue.json keeps an
        // interrupted write from leaving a truncated queue.json.
        File part = new File(root, "queue.json.part");
        Json codec = this.json;
        SerializersModule module = codec.getSerializersModule();
        FilesKt.writeText(part, codec.encodeToString(BuiltinSerializersKt.ListSerializer(HomeVaultQueue$Item.Companion.serializer()), items), Charsets.UTF_8);
        part.renameTo(new File(root, "queue.json"));
    }

    /**
     * Replaces every item whose key equals the given item's key. If none matches, the queue is
     * rewritten unchanged and the item is not added.
     */
    public final void update(HomeVaultQueue$Item item) {
        item.getClass();
        synchronized (this.lock) {
            List queue = readQueue();
            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(queue, 10));
            for (HomeVaultQueue$Item queued : (List<HomeVaultQueue$Item>) queue) {
                if (Intrinsics.areEqual(queued.key, item.key)) {
                    queued = item;
                }
                updated.add(queued);
            }
            writeQueue(updated);
        }
    }
}
