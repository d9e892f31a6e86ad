/*
 * A list's loaded versions as the version panel (GifPickerContent switch 1) reads them: the versions
 * ([items], newest first) and whether loading has finished ([ready]); the panel's button waits for
 * [ready]. No file held it; written from that caller, a reading.
 */
package unnamed

class ListLoadResult(
    @JvmField val items: List<ListEvent>,
    @JvmField val ready: Boolean,
)
