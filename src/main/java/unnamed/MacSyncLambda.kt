/*
 * RelayActionCoroutine kind 24's read of the Mac sync state, run on the IO dispatcher: the status
 * that the relay wrote into its data directory (null before the first sync, or when the config
 * has no data directory) and whether a Mac relay is paired (the config's Mac relay URL). The
 * model is carried for the body that stores both. No file held it; it is written from that body.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.MacSyncStatus
import kotlinx.coroutines.CoroutineScope
import java.io.File

class MacSyncLambda(
    @JvmField val config: HavenConfig,
    @JvmField val model: HavenViewModel,
    @JvmField val continuation: Any?,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Pair<MacSyncStatus?, Boolean> {
    override suspend fun invoke(scope: CoroutineScope): Pair<MacSyncStatus?, Boolean> {
        val status = config.relayDataDir?.let { SyncStatusMapper.statusOf(File(it)) }
        return Pair(status, SyncStatusMapper.macRelayUrl(config) != null)
    }
}
