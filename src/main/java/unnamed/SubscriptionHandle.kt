/*
 * What RelayFeedSubscriber.fetchOlderNotes hands back for one older-notes page: the fresh
 * subscription id its REQ went out under, and how many relays it was sent to (0 after close()).
 * No file held it; it is written from that caller.
 */
package unnamed

data class SubscriptionHandle(val subscriptionId: String, val relayCount: Int)
