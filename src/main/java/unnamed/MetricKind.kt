/*
 * The metric that the vault glance widget's relay row shows, pinned by the "glance.metric"
 * preference (its name): the relay's state, waiting mentions, unread messages, events stored, or
 * the account's zaps today (the fallback). Its tag is the route that the row opens
 * (CountFormatKt.RelayRow); my reading: the relay's dashboard for the relay's own figures, the
 * mentions and the wallet for theirs, and the main screen for messages (no route shows them).
 */
package unnamed

enum class MetricKind(@JvmField val tag: String) {
    STATUS("relay"), MENTIONS("mentions"), DMS("messages"), STORED("relay"), ZAPS_TODAY("wallet")
}
