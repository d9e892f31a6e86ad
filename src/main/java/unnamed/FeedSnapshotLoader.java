/*
 * Decodes a DiskFeedSnapshot from the given file when call() runs. It uses the qt4 instance in
 * ServiceHolder.lazyHolder together with the snapshot's KSerializer.
 */
package unnamed;

import com.jaldafen.service.DiskFeedSnapshot;
import com.jaldafen.service.ServiceHolder;

import java.io.File;
import java.util.concurrent.Callable;

import kotlinx.serialization.KSerializer;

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
            final qt4 json = ServiceHolder.lazyHolder;
            final KSerializer serializer = (KSerializer)DiskFeedSnapshot.Companion.serializer();
            // The file's contents, produced by ke3.T, are decoded by json.b with the serializer.
            return (DiskFeedSnapshot)json.b(ke3.T(file), serializer);
        }
        catch (final Exception ex) {
            ErrorLogger.u("Launch snapshot read failed: ", ex.getMessage(), "FeedSnapshotPreload");
            return null;
        }
    }
}
