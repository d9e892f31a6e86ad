/*
 * Decodes a DiskFeedSnapshot from the given file when call() runs. It uses the Json instance in
 * ServiceHolder.lazyHolder together with the snapshot's KSerializer.
 */
package unnamed;

import com.jaldafen.service.DiskFeedSnapshot;
import com.jaldafen.service.ServiceHolder;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class FeedSnapshotLoader implements Callable {
    public final File file;

    public FeedSnapshotLoader(File file) {
        this.file = file;
    }

    // Reads the cached feed snapshot from disk; returns null when it cannot be read.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        final File file = this.file;
        try {
            final Json json = ServiceHolder.lazyHolder;
            final KSerializer serializer = (KSerializer)DiskFeedSnapshot.Companion.serializer();
            // The file's text is decoded with the serializer.
            return (DiskFeedSnapshot)json.decodeFromString(serializer, FilesKt.readText(file, Charsets.UTF_8));
        }
        catch (final Exception ex) {
            Log.w("FeedSnapshotPreload", "Launch snapshot read failed: " + ex.getMessage());
            return null;
        }
    }
}
