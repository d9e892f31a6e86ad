/*
 * Runs one of several coroutine bodies behind a single suspend lambda type. The constructor used
 * fixes the kind byte, and invoke branches on it, casting the four untyped slots to whatever that
 * branch needs. Kind 1 waits out a nanosecond gap, then records a clock value both in an update
 * queue and in the shared sync state under its lock. Kind 2 runs a blob presence check and reports
 * its start and result to the model. Kinds 0, 4 and the rest send ds7 values to a wl6; kind 4 and
 * the rest first send cs7 for any earlier value they still hold.
 *
 * Only kind 2 (the blob presence check, over BlobPresenceModel, BlobProbe and the update kinds
 * written from it; BlobPresence is the built PresenceState) is built: kinds 0 and 3 to 5 are
 * compose-foundation's press and drag handling (wl6, ds7, es7, cs7, vk9, zk9, uk9) and kind 1 a
 * clock tick (NanoStamp, ClockSyncState, UpdateQueue, TimeUpdate); they wait unchanged,
 * with their constructors, in RelayStatusCoroutineWaiting.kt. Nothing creates kind 2 yet.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body shared by several call sites. [kind] selects the variant and
 * decides how the captured [holder], [primary], [secondary] and [time] values are read.
 */
class RelayStatusCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField val holder: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val time: Long,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 2 reads no time, so 0L fills that slot.
     */
    constructor(model: BlobPresenceModel, hash: String) :
        this(2, null, model, hash, 0L)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> {
                val hash = secondary as String
                val model = primary as BlobPresenceModel
                val checker = model.presenceChecker
                // The start time is taken before the started update, so the result update can
                // carry it.
                val startedAt = System.currentTimeMillis()
                model.updateBlob(CheckStartedUpdate(2), hash)
                val cache = checker.presenceCache.value
                // First known server whose cached entry already has this blob.
                val server = model.servers.keys.firstOrNull { cache[it]?.get(hash) == PresenceState.PRESENT }
                val result = if (server == null) {
                    // With no cached hit, the probe runs on the IO dispatcher, and only its
                    // Boolean reachability goes into the result.
                    val reachable: Boolean = withContext(Dispatchers.IO, BlobProbe(model, hash, null, 1))
                    PresenceCheckResult.of(null, reachable)
                } else {
                    val status = checker.checkServer(server, true)[hash]
                    // A server was known to have the blob but its fresh check returned no entry
                    // for this hash, so the result is marked unreachable.
                    PresenceCheckResult.of(status ?: PresenceState.UNREACHABLE, true)
                }
                model.updateBlob(CheckResultUpdate(startedAt, result, 2), hash)
            }
            // Kinds 0, 1, 3, 4 and the rest wait in RelayStatusCoroutineWaiting.kt.
            else -> throw IllegalStateException("RelayStatusCoroutine kind $kind waits in RelayStatusCoroutineWaiting.kt")
        }
    }
}
