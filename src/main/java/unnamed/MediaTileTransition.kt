package unnamed

import kotlinx.coroutines.sync.Semaphore

/** The gate that downloads share: one holder at a time, the others wait for it. */
class MediaTileTransition {
    val gate = Semaphore(1)

    companion object {
        @JvmField
        val shared = MediaTileTransition()
    }
}
