/*
 * One media server of the copy screen's list, by its URL, with its health from the presence checks
 * and when it last answered one (epoch ms, null before any answer).
 */
package unnamed

data class ServerEntry @JvmOverloads constructor(
    @JvmField val url: String,
    @JvmField val health: ServerHealth = ServerHealth.UNKNOWN,
    @JvmField val lastAnswered: Long? = null,
)
