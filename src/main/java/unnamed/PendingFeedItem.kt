/*
 * A feed entry (its id and name) waiting to be shown on the music screen; WavlakeFeedRepository.clearPending drops
 * it only when the id matches, so a newer pending entry stays.
 */
package unnamed

data class PendingFeedItem(@JvmField val id: String, @JvmField val name: String?)
