/*
 * Outlined helpers that many files share: three-part string joins (the messages, file names and
 * relay frames that the callers build), a warning or error line logged under a tag, a joined frame
 * sent to a relay, a relay URL added to a list once cleaned, and a path begun at a point. No file
 * held it; each member is written from its callers, only the ones that they call so far. The
 * callers' composable members (spacer, padding, renderCard ...) come in with their parts.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.graphics.vector.PathBuilder
import java.util.Locale

object HashUtils {

    /**
     * The key of [feed]'s disk snapshot (FeedSnapshotSaver's file name): the active account's npub,
     * "default" before there is one.
     */
    @JvmStatic
    fun feedKey(feed: FeedRepository): String =
        feed.settingsStore.configFlow.value.activeOrOwnerNpub().ifEmpty { "default" }

    /** [a], [b] and [c] joined. */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c

    /** [a], [b] and [c] joined (a filter or a description). */
    @JvmStatic
    fun join(a: String?, b: String?, c: String?): String = a + b + c

    /** [a], [b] and [c] joined (a file name). */
    @JvmStatic
    fun joinParts(a: String?, b: String?, c: String?): String = a + b + c

    /** [a], [b] and [c] joined (a message). */
    @JvmStatic
    fun format(a: String?, b: String?, c: String?): String = a + b + c

    /** [a], [b] and [c] joined (a message). */
    @JvmStatic
    fun m(a: String?, b: String?, c: String?): String = a + b + c

    /** [a], [b] and [c] joined (a quoted string, a bracketed list). */
    @JvmStatic
    fun join3(a: String?, b: String?, c: String?): String = a + b + c

    /** [a], [b], [c] and [d] joined. */
    @JvmStatic
    fun join4(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

    /** [prefix], the number [value] and [suffix] joined (a REQ frame's "since"). */
    @JvmStatic
    fun joinNumber(value: Long, suffix: String?, prefix: String?): String = prefix + value + suffix

    /** [prefix], the time [since] and [suffix] joined (a filter's "since" and what follows it). */
    @JvmStatic
    fun buildSinceFilter(since: Long, suffix: String?, prefix: String?): String = prefix + since + suffix

    /** Logs [prefix] with [message] as a warning under [tag]. */
    @JvmStatic
    fun logWarning(prefix: String?, message: String?, tag: String?): Int = Log.w(tag, prefix + message)

    /** Logs [prefix] with [message] as a warning under [tag]. */
    @JvmStatic
    fun warn(prefix: String?, message: String?, tag: String?): Int = Log.w(tag, prefix + message)

    /** Logs [prefix] with [message] as an error under [tag]. */
    @JvmStatic
    fun logError(prefix: String?, message: String?, tag: String?): Int = Log.e(tag, prefix + message)

    /** Logs [prefix] with [message] as an error under [tag] (a failed request). */
    @JvmStatic
    fun logFailure(prefix: String?, message: String?, tag: String?): Int = Log.e(tag, prefix + message)

    /** Logs [prefix] with [message] as an error under [tag] (a failed request). */
    @JvmStatic
    fun log(prefix: String?, message: String?, tag: String?): Int = Log.e(tag, prefix + message)

    /** Sends the frame [a] + [b] + [c] to [relay] (the AUTH answer); whether it was queued. */
    @JvmStatic
    fun log(a: String?, b: String?, c: String?, relay: RelayClient2): Boolean = relay.send(a + b + c)

    /** Sends the frame [a] + [b] + [c] to [relay] (a CLOSE); whether it was queued. */
    @JvmStatic
    fun sendJoined(a: String?, b: String?, c: String?, relay: RelayClient2): Boolean = relay.send(a + b + c)

    /** Sends the frame [head] + [filter] + [tail] to [relay] (a REQ); whether it was queued. */
    @JvmStatic
    fun sendRequest(head: String?, filter: Any?, tail: String?, relay: RelayClient2): Boolean =
        relay.send(head + filter + tail)

    /** Whether [text], lower-cased in [locale], starts with [prefix]. */
    @JvmStatic
    fun startsWithIgnoringCase(text: String, locale: Locale, prefix: String, ignoreCase: Boolean): Boolean =
        text.lowercase(locale).startsWith(prefix, ignoreCase)

    /** [text] without its first [start] and its last [end] characters. */
    @JvmStatic
    fun sliceInner(start: Int, text: String, end: Int): String = text.substring(start, text.length - end)

    /** One step of a data class's hash: ([hash] + [value]'s hash) times [multiplier]. */
    @JvmStatic
    fun c(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** Adds the relay URL [url] to [into] normalized as the app does: trimmed, without a trailing slash, lower case. */
    @JvmStatic
    fun addNormalized(url: String, into: MutableList<String>) {
        into.add(url.trim().trimEnd('/').lowercase())
    }

    /** Adds the mesh relay entry [raw] to [into], trimmed. */
    @JvmStatic
    fun addEntry(raw: String, into: MutableList<String>) {
        into.add(raw.trim())
    }

    /** Adds the mesh peer [peer] to [into], trimmed. */
    @JvmStatic
    fun addNormalizedPeer(peer: String, into: MutableList<String>) {
        into.add(peer.trim())
    }

    /** A new path begun at ([x], [y]). */
    @JvmStatic
    fun newPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** A new path begun at ([x], [y]). */
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
