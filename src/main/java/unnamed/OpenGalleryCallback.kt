/*
 * What a tapped image or video of a note's media does (MediaContent.MediaItems: kind 0 for a single
 * item, kind 1 for a grid). No file held it; written from that call in its plainest form, a
 * reading: the tap hands the gallery's urls, the tapped url's index, the gallery id and the file
 * id to GalleryIds.openRequest, the full-screen gallery's request; nothing shows that request yet.
 */
package unnamed

class OpenGalleryCallback(
    private val urls: List<*>,
    private val galleryId: Long,
    private val fileId: String?,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        val index = urls.indexOf(url).coerceAtLeast(0)
        GalleryIds.openRequest.value = GalleryIds.OpenRequest(urls.map { it.toString() }, index, galleryId, fileId)
    }
}
