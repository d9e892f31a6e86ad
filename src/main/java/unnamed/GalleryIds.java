/*
 * The shared counter that numbers the media galleries on screen: each MediaContent.MediaItems
 * position takes the next value once (remembered with no key) and keeps it, so its full-screen
 * gallery and its media keys stay apart from every other gallery's. No file held it; written from
 * its caller. openRequest is the full-screen gallery's request that OpenGalleryCallback sets (its
 * urls, the tapped index, the gallery and file ids; null: none), written from that caller.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GalleryIds {
    public static final AtomicLong NEXT_ID = new AtomicLong(0L);

    private GalleryIds() {
    }

    public static final MutableStateFlow<OpenRequest> openRequest = StateFlowKt.MutableStateFlow(null);

    public static final class OpenRequest {
        public final List<String> urls;
        public final int index;
        public final long galleryId;
        public final String fileId;

        public OpenRequest(List<String> urls, int index, long galleryId, String fileId) {
            this.urls = urls;
            this.index = index;
            this.galleryId = galleryId;
            this.fileId = fileId;
        }
    }
}
