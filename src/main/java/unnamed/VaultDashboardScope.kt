/*
 * What a live stream's report works through (DispatchingSuspendLambda 11 reports a chat message
 * and mutes its author): the service that sends reports, and the mute list, which mutes an author
 * for the active account (FeedRepository.muteAuthor).
 */
package unnamed

class VaultDashboardScope(@JvmField val nostrService: NostrService, feedRepository: FeedRepository) {
    /** The account's mutes. */
    class MuteList(private val feedRepository: FeedRepository) {
        fun mute(pubkey: String) = feedRepository.muteAuthor(pubkey)
    }

    @JvmField
    val muteList = MuteList(feedRepository)
}
