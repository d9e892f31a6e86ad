/*
 * Where a blob URL is held (BlossomService.blobLocation): only on this phone, also backed up on
 * the mirrors, or not resolvable; path is the resolved local path, null when it failed. Each
 * placement's message is the status line ChannelLoadJob shows (written for it: no file held one).
 */
package unnamed

enum class BlobPlacement(@JvmField val message: String) {
    ON_PHONE("Only on this phone: no media server has it yet"),
    BACKED_UP("On this phone and backed up on your media servers"),
    FAILED("Couldn't check where this file is"),
}

data class BlobLocation(@JvmField val placement: BlobPlacement, @JvmField val path: String?)
