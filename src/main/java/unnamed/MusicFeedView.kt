/*
 * MusicFeedKt.MusicFeed, the MUSIC mode that FeedScreenContent draws, with the callbacks it bundles
 * (MusicFeedCallbacks) and the controller's player (MusicPlayback). No file held them; written
 * from that caller in their plainest form: the callbacks as given and a line for the mode (no
 * track list is handed to it).
 */
@file:JvmName("MusicFeedKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** The music feed's player: the track being played (an id), if any. */
class MusicPlayback {
    @JvmField var current: String? = null
}

/** What the music feed calls: reply, open, npub to hex, the scope switch; and the player. */
class MusicFeedCallbacks(
    @JvmField val onReply: ((Any?) -> Any?)?,
    @JvmField val onOpen: ((Any?) -> Any?)?,
    @JvmField val npubToHex: ((Any?) -> Any?)?,
    @JvmField val onShowGlobal: (() -> Any?)?,
    @JvmField val playback: MusicPlayback?,
)

@Composable
fun MusicFeed(callbacks: MusicFeedCallbacks, insets: PaddingValues?) {
    FeedColumn(insets) {
        item { FeedLine("Music", callbacks.onShowGlobal?.let { { it.invoke(); Unit } }) }
    }
}
