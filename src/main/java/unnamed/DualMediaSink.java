/*
 * Sends each output-format notification to two listeners in a fixed order.
 */
package unnamed;

import android.media.MediaFormat;

public final class DualMediaSink implements FrameMetadataListener {
    public final FrameMetadataListener secondSink;
    public final VideoFrameRelay firstSink;

    @Override
    public final void onOutputFormat(long presentationTimeUs, long offset, RequestContext requestContext, MediaFormat format) {
        // secondSink is told first; if it throws, firstSink never hears of this format.
        secondSink.onOutputFormat(presentationTimeUs, offset, requestContext, format);
        firstSink.notifyFrameFormat(presentationTimeUs, offset, requestContext, format);
    }

    /**
     * The parameter order is the reverse of the call order in onOutputFormat.
     */
    public DualMediaSink(VideoFrameRelay firstSink, FrameMetadataListener secondSink) {
        this.firstSink = firstSink;
        this.secondSink = secondSink;
    }
}
