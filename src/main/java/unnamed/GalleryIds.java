/*
 * The shared counter that numbers the media galleries on screen: each MediaContent.MediaItems
 * position takes the next value once (remembered with no key) and keeps it, so its full-screen
 * gallery and its media keys stay apart from every other gallery's. No file held it; written from
 * its caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class GalleryIds {
    public static final AtomicLong NEXT_ID = new AtomicLong(0L);

    private GalleryIds() {
    }
}
