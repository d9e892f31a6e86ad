/*
 * The kind of a stored media blob, as RelayStorageTask tells it from a file's first bytes:
 * an image, a video, audio, or anything else. The storage screen tallies files and bytes per kind
 * in this order.
 *
 * No file held it; it is written from its callers (RelayStorageTask's scan).
 */
package unnamed

enum class MediaKind {
    IMAGE, VIDEO, AUDIO, OTHER;

    /** The kind's name on the storage screen's media rows (ComposeLambdaDispatcher 29): a reading. */
    val label: String
        get() = when (this) {
            IMAGE -> "Images"
            VIDEO -> "Videos"
            AUDIO -> "Audio"
            OTHER -> "Other"
        }
}
