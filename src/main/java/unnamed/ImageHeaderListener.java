/*
 * Hands every decoder whose header has been read to ImageDecoderHelper.configure before decoding
 * goes on.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // getClass() works as a null check and throws NullPointerException for a null decoder.
        decoder.getClass();
        ImageDecoderHelper.configure(decoder);
    }
}
