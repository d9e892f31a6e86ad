/*
 * The mesh link watchdog (VaultCoroutine.expireIdleLinks): the tracker of this device's live links
 * to its peers, the changes it publishes, and the snapshot kept on disk. Five minutes after the
 * last link went idle, a tracker with no active link is set DOWN, its snapshot emptied and the
 * resulting transitions published; the snapshot is then persisted. No file held them; they are
 * written from that caller.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex

/** The peers seen linked, by peer id, with the time (ms) each was last seen. */
class LinkSnapshot(@JvmField val peers: Map<String, Long>) {
    companion object {
        @JvmField val EMPTY = LinkSnapshot(emptyMap())
    }
}

/** One peer's link going up or down. */
class LinkChange(@JvmField val peer: String, @JvmField val up: Boolean)

/** The live links and the state last published; [transitions] gives what changed since then. */
class LinkTracker {
    enum class State { UP, DOWN }

    /** Peer ids with a link open right now. */
    @JvmField val activeLinks: MutableSet<String> = LinkedHashSet()
    @JvmField var state: State = State.DOWN
    @JvmField var snapshot: LinkSnapshot = LinkSnapshot.EMPTY

    /** The peers published as linked, to diff the snapshot against. */
    private var published: Set<String> = emptySet()

    /** Each peer that came up or went down since the last call, against the current snapshot. */
    fun transitions(): List<LinkChange> {
        val now = snapshot.peers.keys
        val changes = (now - published).map { LinkChange(it, true) } + (published - now).map { LinkChange(it, false) }
        published = now.toSet()
        return changes
    }
}

class LinkWatchdog(@JvmField val stateFile: File) {
    @JvmField val mutex = Mutex()
    @JvmField val tracker = LinkTracker()
    private val changesFlow = MutableSharedFlow<List<LinkChange>>(extraBufferCapacity = 16)
    val changes: SharedFlow<List<LinkChange>> = changesFlow.asSharedFlow()

    fun publish(changes: List<LinkChange>) {
        changesFlow.tryEmit(changes)
    }

    /** Writes the tracker's state and its linked peers, one "peer<TAB>lastSeen" line each. */
    fun persist() {
        try {
            stateFile.parentFile?.mkdirs()
            stateFile.writeText(
                buildString {
                    append(tracker.state.name).append('\n')
                    for ((peer, seen) in tracker.snapshot.peers) append(peer).append('\t').append(seen).append('\n')
                },
            )
        } catch (e: Exception) {
            // A failed write keeps the old file; the next change writes again.
        }
    }
}
