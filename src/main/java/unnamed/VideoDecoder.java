/*
 * Contract for an index-driven video decoder. Input slots are dequeued and queued with timing and
 * state data. Output goes to per-index surfaces or is drawn into a Bitmap. prepare, selectTrack,
 * reset, flush and release control its lifecycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import java.util.List;

public interface VideoDecoder {
    boolean drawFrame(int index, Bitmap bitmap, TokenBucket timestamps);

    int dequeueInputIndex(int index);

    Surface getOutputSurface(int index);

    boolean isFormatSupported(int format);

    boolean isReady();

    void prepare() throws Event;

    void queueInputBuffer(int index, int type, RequestContext currentPlaybackState, List list, long offsetUs);

    void release();

    void reset();

    void selectTrack(int track) throws Event;

    void setBuffers(List list);

    void setCallback(DragHandler callback);

    void setListener(DecoderListener listener);

    void setMode(int mode);

    void setTimeUs(long timeUs);

    void flush();
}
