/*
 * The last check of one media (Blossom) server, as ServerChecker records it and the media servers
 * column shows it beside the selected server (ServerStatusViews.StatusRow). [reachable] is null
 * while the check runs. Written from its callers: ComposeScreenLambda3 kind 1 scans a
 * ServerStatusList's entries for the one whose url is the selected server.
 */
package unnamed

data class ServerStatus(
    @JvmField val url: String,
    @JvmField val reachable: Boolean?,
    @JvmField val detail: String,
    @JvmField val checkedAt: Long,
)

/** The servers' last checks, in the order they were first checked (one entry per url). */
data class ServerStatusList(@JvmField val entries: List<ServerStatus> = emptyList()) {
    /** This list with [status] in place of the entry for its url, or appended. */
    fun with(status: ServerStatus): ServerStatusList {
        val index = entries.indexOfFirst { it.url == status.url }
        if (index < 0) return ServerStatusList(entries + status)
        return ServerStatusList(entries.toMutableList().also { it[index] = status })
    }
}
