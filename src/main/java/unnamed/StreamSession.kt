/*
 * A live stream's play session in the player (PlayerControls.sessionFor, one per stream address):
 * whether something holds it open now ([active]) and since when (epoch seconds, [openedAt]). The
 * player bar (ComposeSupport.LiveStreamControls) holds it open through SessionEffect while it plays
 * the stream outside the live stream sheet. No file held it; it is written from that caller.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StreamSession(@JvmField val address: String) {
    @JvmField val active = MutableStateFlow(false)
    @JvmField var openedAt: Long = 0L
}
