/*
 * What a live stream's report works through (DispatchingSuspendLambda 11 reports a chat message
 * and mutes its author; 10 reports the stream's host, mutes the host and drops the host's streams):
 * the service that sends reports, the mute list, which mutes an author for the active account
 * (FeedRepository.muteAuthor), and the live stream list (ChannelSubscriber). The live stream
 * screen's view model (BlossomUploadViewModel) is one, over its own service, feed and stream list.
 */
package unnamed

import androidx.lifecycle.ViewModel

open class VaultDashboardScope @JvmOverloads constructor(
    @JvmField val nostrService: NostrService,
    feedRepository: FeedRepository,
    streamList: ChannelSubscriber? = null,
) : ViewModel() {
    /** The account's mutes. */
    class MuteList(private val feedRepository: FeedRepository) {
        fun mute(pubkey: String) = feedRepository.muteAuthor(pubkey)
    }

    @JvmField
    val muteList = MuteList(feedRepository)

    /** The live streams on air, which a host's report clears of that host's streams. */
    @JvmField
    val streamList: ChannelSubscriber? = streamList
}
