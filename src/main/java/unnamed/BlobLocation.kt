/*
 * Where a blob URL is held (BlossomService.blobLocation): only on this phone, also backed up on
 * the mirrors, or not resolvable; path is the resolved local path, null when it failed.
 */
package unnamed

enum class BlobPlacement { ON_PHONE, BACKED_UP, FAILED }

data class BlobLocation(@JvmField val placement: BlobPlacement, @JvmField val path: String?)
