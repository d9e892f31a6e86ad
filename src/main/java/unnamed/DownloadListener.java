/*
 * Callback interface for stream loads. It reports start, error, success and progress, each with
 * the lifecycle, a start time and a duration. onError returns a TimestampValue to its caller.
 */
package unnamed;

import java.io.IOException;

public interface DownloadListener {
    void onStart(StreamLifecycle lifecycle, long startMs, long durationMs);

    TimestampValue onError(StreamLifecycle lifecycle, long startMs, long durationMs, IOException error, int errorCount);

    void onSuccess(StreamLifecycle lifecycle, long startMs, long durationMs, boolean released);

    void onProgress(StreamLifecycle lifecycle, long startMs, long durationMs, int retryCount);
}
