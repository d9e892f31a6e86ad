/*
 * The status line of a background build that the feed shows (the wider network's, in
 * FeedController2.widerNetworkStatus, drawn by FeedStatesKt.WiderNetworkState). No file held it;
 * it is written in its plainest form from that use: its message.
 */
package unnamed

class NotificationStatus(@JvmField val message: String)
