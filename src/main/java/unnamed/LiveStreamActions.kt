/*
 * The live stream screen's "Listen" (StreamProfileAction's variant 1, the headphones button of the
 * stream's details): the stream goes on as sound only. Written from that caller: the on-screen video
 * player is paused and the stream is handed to the audio queue (JaldaFenHelpers2.shareLiveStream, as
 * the share icon's variant does without a player: one "live:" track with the host's name and
 * picture), then the screen's onDone runs. The "Live now" note action that the caller builds
 * alongside (DispatchAction kind 6) is taken as it is handed over; nothing here sends it.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.media3.common.Player
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.LiveStream

object LiveStreamActions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun onStreamOpened(stream: LiveStream, hostName: String?, player: Player?, onDone: () -> Any?, profiles: State<Map<*, *>>, share: () -> Any?) {
        player?.pause()
        val picture = (profiles.value[stream.hostPubkey] as? FeedProfile)?.pictureURL
        JaldaFenHelpers2.shareLiveStream(stream, hostName, picture, false)
        onDone()
    }
}
