/*
 * Wraps raw image bytes in a LuminanceBuffer and keeps their row and pixel strides. cropRect and
 * flipped start as null and false.
 */
package unnamed;

import android.graphics.Rect;

public final class LuminanceFrame {
    public Rect cropRect;
    public boolean flipped;
    public final LuminanceBuffer luminance;
    public final int pixelStride;
    public final int rowStride;

    public LuminanceFrame(byte[] yuvBytes, int width, int height, int rowStride, int pixelStride) {
        this.luminance = new LuminanceBuffer(yuvBytes, width, height);
        this.pixelStride = pixelStride;
        this.rowStride = rowStride;
        // Rejects buffers too small for the stated size. For example, 640x480 needs at least
        // 307200 bytes. The check runs after the buffer is built.
        if (width * height > yuvBytes.length) {
            throw new IllegalArgumentException(("Image data does not match the resolution. " + width + "x" + height + " > " + yuvBytes.length).toString());
        }
    }
}
