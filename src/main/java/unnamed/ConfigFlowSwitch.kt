/*
 * Maps each upstream item to one derived value and passes it on. A stage code fixed at
 * construction selects both the expected input type and the mapping. Each branch casts the raw
 * item, so the upstream flow must emit the type its stage assumes. Most stages project a field or
 * a test from a config, list, set or status, while stage 28 and every unlisted code only filter.
 */
package unnamed

import com.jaldafen.data.model.FeedLayoutMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.MediaFeedMode
import com.jaldafen.fips.FipsStatus
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.ImportJobs
import kotlinx.coroutines.flow.FlowCollector

// Derives a value from each upstream item according to the selected stage and forwards it to the next collector.
class ConfigFlowSwitch(
    private val next: FlowCollector<Any?>,
    private val stage: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A mismatched item fails its cast with ClassCastException inside emit. Any code outside 0
        // to 28, including a negative byte, reaches the final branch.
        when (stage.toInt()) {
            0 -> next.emit((value as HavenConfig).blockedForActiveAccount())
            1 -> {
                val cfg = value as HavenConfig
                next.emit(Pair(cfg.showReposts, cfg.showReplies))
            }
            // Duplicates collapse, so a list of a, a, b gives a two-element set.
            2 -> next.emit((value as List<*>).toSet())
            3 -> next.emit((value as Map<*, *>).size)
            4 -> next.emit((value as HavenConfig).autoLoadNewPosts)
            5 -> next.emit((value as HavenConfig).globalShowsEveryone)
            6 -> next.emit(
                buildSet {
                    for (note in value as List<FeedNote>) {
                        // A parent id is added only when it is non-null, while the thread root is
                        // added for every note; ids shared across notes are stored once.
                        val parentEventId = note.parentEventId
                        if (parentEventId != null) add(parentEventId)
                        add(note.threadRootId)
                    }
                },
            )
            // A null job holder, or one with no job named wider_network, yields false.
            7 -> next.emit(
                (value as ImportJobs?)?.findJob("wider_network")?.isRunning()
                    ?: false,
            )
            8 -> next.emit((value as HavenConfig).autoLoadNewPosts)
            9 -> next.emit((value as HavenConfig).showNewPostsPill)
            10 -> next.emit((value as MediaFeedMode) == MediaFeedMode.FOLLOWING)
            11 -> next.emit((value as HavenConfig).globalShowsEveryone)
            12 -> next.emit((value as HavenConfig).globalFeedLanguages)
            13 -> next.emit((value as Set<*>).isNotEmpty())
            14 -> next.emit((value as HavenConfig).autoplayVideos)
            15 -> next.emit(!(value as HavenConfig).nwcURI.isNullOrBlank())
            16 -> next.emit((value as BootState) == BootState.BOOTING)
            17 -> next.emit((value as List<*>).isNotEmpty())
            18 -> next.emit((value as String) == "Connecting...")
            19 -> next.emit((value as List<*>).isNotEmpty())
            20 -> next.emit((value as FeedLayoutMode) == FeedLayoutMode.THREADED)
            21 -> next.emit((value as HavenConfig).blockedForActiveAccount())
            22 -> next.emit((value as FipsStatus).npub)
            23 -> next.emit((value as HavenConfig).fipsShareRelay)
            24 -> next.emit((value as HavenConfig).fipsPeers)
            25 -> {
                val cfg = value as HavenConfig
                // A null keepFullCopy counts as enabled: with fipsShareRelay false and
                // keepFullCopy null, this emits true.
                next.emit(cfg.fipsShareRelay || cfg.keepFullCopy != false)
            }
            26 -> next.emit((value as HavenConfig).fullCopyWifiOnly != false)
            27 -> next.emit((value as HavenConfig).fipsMesh)
            // Nulls are dropped here, and the final branch forwards only true, so a false item
            // produces no emission.
            28 -> if (value != null) next.emit(value)
            else -> if (value as Boolean) next.emit(value)
        }
    }
}
