/*
 * One relay event as RelayMessageHandler6 parses it outside the feed's lock: the reel stream its
 * kind belongs to, its created_at (epoch seconds, which moves that stream's page cursor), and the
 * reel made from it, null when its author is filtered out or it carries no video.
 */
package unnamed

import com.jaldafen.data.model.Reel
import com.jaldafen.data.model.ReelStream

class ReelUpdate(
    val stream: ReelStream,
    val createdAt: Long,
    val reel: Reel?,
)
