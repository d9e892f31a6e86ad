/*
 * Request body that streams a file. The length is file.length(), the content type is returned as
 * given, and l0 opens the file, hands the source to the sink's d, then closes it. Any failure,
 * checked or not, propagates unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends c83 {
    public final r56 contentType;
    public final File file;

    public FileRequestBody(r56 contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final long J() {
        // File.length() returns 0 for a missing file.
        return this.file.length();
    }

    @Override
    public final r56 K() {
        return this.contentType;
    }

    @Override
    public final void l0(f48 sink) {
        try {
            File file = this.file;
            // Each l0 call opens a fresh stream, so the body can be written more than once.
            k10 source = new k10(new FileInputStream(file), tt9.d);
            try {
                sink.d(source);
            } catch (Throwable th) {
                // On failure, the source and the error go to ny8.h before the error propagates. On
                // success, the source is closed directly.
                try {
                    throw th;
                } finally {
                    ny8.h(source, th);
                }
            }
            source.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
