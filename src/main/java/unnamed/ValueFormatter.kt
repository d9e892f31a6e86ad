/*
 * Converts one argument in a way picked by the byte `kind` given at construction, so a single
 * class can serve as many different one-argument callbacks. Some kinds only cast the argument and
 * return Unit, some read an id or pubkey from a model, some change a config or a view, and a few
 * build text: JSON members, a web host name or a two-digit hex byte. Any kind without its own
 * branch falls through to the hex byte format.
 */
// ObserverNodeOwnerScope's observer node is internal to compose-ui (kind 22).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.ThreadReplyRow
import com.jaldafen.fips.FipsBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.JsonBuilder

class ValueFormatter(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        // Cast-only branches such as this one return Unit and throw when the argument is not of
        // the expected type.
        0 -> {
            p1 as String
            Unit
        }
        1 -> p1 as List<*>
        2 -> {
            p1 as NostrEvent
            Unit
        }
        3 -> {
            p1 as NostrEvent?
            Unit
        }
        4 -> (p1 as HavenConfig).copy(updatedAt = System.currentTimeMillis() / 1000)
        5 -> {
            // Renders a map entry as one JSON member; a null key prints as null. For example, "a"
            // to 3 gives "a":3, and "b" to listOf(1, "x") gives "b":[1,"x"].
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String?
            when (val v = entry.value) {
                is String -> "\"$key\":\"$v\""
                is Int -> "\"$key\":$v"
                is Long -> "\"$key\":$v"
                is List<*> -> {
                    // each element is rendered by the kind-6 formatter
                    val element = ValueFormatter(6)
                    "\"$key\":[${v.joinToString(",") { element(it) as CharSequence }}]"
                }
                else -> "\"$key\":\"$v\""
            }
        }
        // Ints and Longs print bare and anything else is quoted, so 7 gives 7 and x gives "x".
        6 -> {
            when (p1) {
                is Int -> p1.toString()
                is Long -> p1.toString()
                else -> "\"$p1\""
            }
        }
        7 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "More"
            Unit
        }
        8 -> (p1 as FeedNote).pubkey
        9 -> (p1 as FeedNote).pubkey
        10 -> (p1 as FeedNote).pubkey
        // The prefix keeps these keys apart from those made by kind 13 for the same note id.
        11 -> "parent_${(p1 as FeedNote).id}"
        12 -> (p1 as ThreadReplyRow).id
        13 -> "other_${(p1 as FeedNote).id}"
        14 -> {
            p1 as Long
            Unit
        }
        15 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
        16 -> (p1 as FeedNote).id
        17 -> {
            (p1 as JsonBuilder).coerceInputValues = true
            Unit
        }
        18 -> setRole(p1 as SemanticsPropertyReceiver, 0)
        19 -> setRole(p1 as SemanticsPropertyReceiver, 0)
        20 -> {
            p1 as Boolean
            Unit
        }
        21 -> p1 as String
        22 -> {
            val handle = p1 as ObserverNodeOwnerScope
            // The observer is told of changed reads only while the scope reports that it is valid.
            if (handle.isValidOwnerScope) {
                handle.observerNode.onObservedReadsChanged()
            }
            Unit
        }
        23 -> (p1 as KeyedItem).key
        24 -> {
            val url = p1 as String
            val lower = url.lowercase()
            if (lower.startsWith("http://") || lower.startsWith("https://")) {
                // reduce a web address to its host without a leading "www."
                url.substringAfter("://").substringBefore('/').substringBefore('?').removePrefix("www.").ifEmpty { url }
            } else {
                url
            }
        }
        25 -> setRole(p1 as SemanticsPropertyReceiver, 0)
        26 -> setRole(p1 as SemanticsPropertyReceiver, 0)
        27 -> (p1 as HavenConfig).copy(importStartDate = "2020-11-01")
        28 -> FipsBridge.ingress(p1 as String).value
        else -> String.format("%02x", p1 as Byte)
    }
}
