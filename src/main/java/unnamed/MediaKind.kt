/*
 * The kind of a stored media blob, as RelayStorageTask tells it from a file's first bytes:
 * an image, a video, audio, or anything else. The storage screen tallies files and bytes per kind
 * in this order.
 *
 * No file held it; it is written from its callers (RelayStorageTask's scan).
 */
package unnamed

enum class MediaKind { IMAGE, VIDEO, AUDIO, OTHER }
