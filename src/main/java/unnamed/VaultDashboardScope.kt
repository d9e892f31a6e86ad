/*
 * What a live stream's report works through (DispatchingSuspendLambda 11 reports a chat message
 * and mutes its author; 10 reports a stream's host, mutes the host and takes the host's streams off
 * the list on air): the service that sends reports, the mute list, which mutes an author for the
 * active account (FeedRepository.muteAuthor), and the stream list (ChannelSubscriber's streams).
 */
package unnamed

class VaultDashboardScope(@JvmField val nostrService: NostrService, feedRepository: FeedRepository, subscriber: ChannelSubscriber) {
    /** The account's mutes. */
    class MuteList(private val feedRepository: FeedRepository) {
        fun mute(pubkey: String) = feedRepository.muteAuthor(pubkey)
    }

    @JvmField
    val muteList = MuteList(feedRepository)

    /** The streams on air: a host's streams can be taken off it. */
    class StreamList(private val subscriber: ChannelSubscriber) {
        fun removeHost(pubkey: String) {
            subscriber.liveStreams.value = subscriber.liveStreams.value.filter { it.hostPubkey != pubkey }
        }
    }

    @JvmField
    val streamList = StreamList(subscriber)
}
