/*
 * Groups many small one-argument functions into one callable class. The variant byte picks the
 * branch, and each branch casts its argument to the type it expects, so a wrong argument type
 * throws ClassCastException.
 */
package unnamed

import android.net.Uri
import com.jaldafen.data.model.LongFormDraft
import com.jaldafen.data.model.MarketCategory
import com.jaldafen.data.model.MarketListing
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/** Single-argument mappers shared by several call sites; [variant] selects which one runs. */
class ValueMapper(private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Variants outside 0 to 28 fall through to the byte-to-hex branch at the end.
        return when (variant.toInt()) {
            0 -> {
                val s = o as String
                s.trim()
            }
            1 -> {
                val view = o as androidx.media3.ui.PlayerView
                // Detaches the view's player and returns Unit; variant 5 does the same.
                view.player = null
                Unit
            }
            2 -> {
                val s = o as String
                "\"" + s + "\""
            }
            3 -> {
                val options = o as kotlinx.serialization.json.JsonBuilder
                // Variants 3, 6, 17 and 21 all set only this option on the given options object.
                options.ignoreUnknownKeys = true
                Unit
            }
            4 -> {
                val item = o as KeyedItem
                item.key
            }
            5 -> {
                val view = o as androidx.media3.ui.PlayerView
                view.player = null
                Unit
            }
            6 -> {
                val options = o as kotlinx.serialization.json.JsonBuilder
                options.ignoreUnknownKeys = true
                Unit
            }
            // Two lowercase hex digits per byte, so 10 gives "0a" and -1 gives "ff"; variant 8 and
            // the default branch match this.
            7 -> "%02x".format(o as Byte)
            8 -> "%02x".format(o as Byte)
            12 -> LongFormDraft.parse(o as String)
            15 -> {
                val url = o as String
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                val isLocal = url.contains("localhost") || url.contains("127.0.0.1")
                RelayClient(url, scope, isLocal)
            }
            17 -> {
                val options = o as kotlinx.serialization.json.JsonBuilder
                options.ignoreUnknownKeys = true
                Unit
            }
            18 -> {
                // Only checks the argument is a Long, then returns Unit.
                o as Long
                Unit
            }
            21 -> {
                val options = o as kotlinx.serialization.json.JsonBuilder
                options.ignoreUnknownKeys = true
                Unit
            }
            22 -> {
                val s = o as String
                "\"" + s + "\""
            }
            24 -> {
                val listing = o as MarketListing
                "${listing.kind}:${listing.pubkey}:${listing.dTag ?: listing.id}"
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val urls = o as List<String>
                urls.map { Uri.parse(it) }
            }
            26 -> {
                val s = o as String
                // Only the exact "SATS" is lowercased; every other currency code passes through
                // unchanged.
                if (s == "SATS") "sats" else s
            }
            27 -> {
                val category = o as MarketCategory
                // OTHER shows as "None"; every other category uses its display name.
                if (category == MarketCategory.OTHER) "None" else category.displayName
            }
            28 -> {
                val file = o as File
                // True only for an existing regular file, so directories give false.
                file.isFile
            }

            9 -> {
                val line = o as LogLine
                "[" + line.tag + "] " + SecretPatterns.nsec.replaceMatches(ValueMapper(10), line.message)
            }
            10 -> {
                val match = o as MatchResult
                // Keep the captured prefix, hide the secret itself.
                if (match.groupValues[1].isNotEmpty()) match.groupValues[1] + "[redacted]"
                else "nsec1[redacted]"
            }
            11 -> {
                val line = o as LogLine
                line.id
            }

            // Kinds 13 and 14 (compose-ui's graphics layer modifier node), 16 (RelayClient.fromUrl, RelayEntry), 19 (HavenConfig's setup flags), 20 (MarketListing.configureJson) and 23 (SizeReceiver) wait in ValueMapperWaiting.kt.
            13, 14, 16, 19, 20, 23 -> throw IllegalStateException("variant $variant waits in ValueMapperWaiting.kt")
            else -> "%02x".format(o as Byte)
        }
    }
}
