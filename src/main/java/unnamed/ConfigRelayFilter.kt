/*
 * Holds two unrelated callbacks behind one function type, chosen by kind. The untyped slots first
 * and second hold a Brush and DrawStyle for kind 0, or the feed and blastr relay lists for kind 1.
 * Each secondary constructor fills the slots and zeroes the fields its kind doesn't use. invoke
 * casts the slots back, so its argument must match the kind: a ContentDrawScope for kind 0, a
 * HavenConfig for kind 1.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import com.jaldafen.relay.HavenConfig

/**
 * Kind 0 draws the content and a brush-filled rectangle over it.
 * Kind 1 applies a received relay list to a [HavenConfig].
 */
class ConfigRelayFilter private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val topLeft: Offset,
    val size: Size,
    val createdAt: Long,
    val now: Long,
) : (Any?) -> Any? {

    /**
     * Drawing form: createdAt and now are unused and set to 0.
     */
    constructor(brush: Brush, topLeft: Offset, size: Size, style: DrawStyle) :
        this(0, brush, style, topLeft, size, 0L, 0L)

    /**
     * Relay-list form: topLeft and size are unused and set to zero.
     */
    constructor(feedRelays: List<String>, blastrRelays: List<String>, createdAt: Long, now: Long) :
        this(1, feedRelays, blastrRelays, Offset.Zero, Size.Zero, createdAt, now)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind other than 0 takes the relay-list branch.
        return when (kind) {
            0.toByte() -> {
                val brush = first as Brush
                val style = second as DrawStyle
                val scope = arg as ContentDrawScope
                // The content is drawn first, so the rectangle is painted on top of it.
                scope.drawContent()
                scope.drawRect(brush, topLeft, size, style = style)
                Unit
            }
            else -> {
                val feedRelays = first as List<String>
                val blastrRelays = second as List<String>
                var config = arg as HavenConfig

                // Lists dated more than 15 minutes ahead are ignored.
                if (createdAt < now + 900L) {
                    // With now at 1000, a list stamped 1899 passes and one stamped 1900 is
                    // rejected, leaving the config unchanged.
                    val selection = HavenRelays.selectionOf(config)
                    // Runs only before any list has ever been applied.
                    if (config.relayListUpdatedAt == null) {
                        // Relays that are no valid relay URL are dropped before the host check, so
                        // they never count as custom.
                        val configuredRelays = (selection.primary + selection.secondary)
                            .filter { RelayUrls.isValidRelayUrl(it) }
                        // A configured relay outside the default hosts means the list was set by hand:
                        // only stamp the update time and keep the relays.
                        val hasCustomRelay = configuredRelays.any { url ->
                            val host = url.trim()
                                .substringAfter("://")
                                .substringBefore('/')
                                .substringBefore(':')
                                .lowercase()
                            host !in RelayUtils3.DEFAULT_RELAYS
                        }
                        // Returns early and discards the incoming lists. The stamp is now, not
                        // createdAt, so a later list must be newer than the local clock to apply.
                        if (hasCustomRelay) return config.copy(relayListUpdatedAt = now)
                    }

                    // Lists with an older or equal timestamp are ignored. A missing stamp counts
                    // as 0, so any positive createdAt applies.
                    if (createdAt > (config.relayListUpdatedAt ?: 0L)) {
                        val blockedRelays = config.blockedRelays
                        val allowedFeedRelays = RelayLists.withoutBlocked(blockedRelays, feedRelays)
                        val allowedBlastrRelays = RelayLists.withoutBlocked(blockedRelays, blastrRelays)
                        // If blocking empties a received list, the existing one is kept, so this
                        // update never leaves either list empty.
                        val newFeedRelays = if (allowedFeedRelays.isEmpty()) config.feedRelays else allowedFeedRelays
                        config = config.copy(
                            blastrRelays = if (allowedBlastrRelays.isEmpty()) config.blastrRelays else allowedBlastrRelays,
                            relayListUpdatedAt = createdAt,
                            feedRelays = newFeedRelays,
                        )
                    }
                }

                config
            }
        }
    }
}
