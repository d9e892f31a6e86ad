/*
 * A GIF that can't be read as one (VaultUiKt.prepareGif); MediaUriLoader turns it into the photo
 * read error. No file held it; written from its callers.
 */
package unnamed

class MediaFormatException(message: String?) : Exception(message)
