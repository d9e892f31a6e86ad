/*
 * The media types that can be attached to a post. lookup gives back a content type that is an
 * image or a video type, and null for any other or a missing one (StateActionTask case 6 takes
 * the first clipboard URI whose type it accepts).
 */
package unnamed

object MimeTypes {
    @JvmStatic
    fun lookup(mimeType: String?): String? =
        mimeType?.takeIf { it.startsWith("image/") || it.startsWith("video/") }
}
