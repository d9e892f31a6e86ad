/*
 * Holds Nostr-side helpers and several small interface implementations behind one class. Relay
 * URLs are normalized and deduplicated before relay lists are merged, and a newest relay list is
 * accepted only when enough of our relays answered. Direct messages are gift-wrapped and unwrapped
 * per NIP-59, either with a local private key or through an external signer. Private list content
 * is encrypted and rewritten only after a read-back check. The class also builds outlined
 * text-field colours and containers, groups timestamped items into date sections, serializes
 * preferences to a proto, and selects metadata decoders by MIME type; the byte `kind` picks the
 * equality behaviour and `toString` name.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import androidx.media3.common.Format
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.extractor.metadata.MetadataDecoder
import com.jaldafen.data.model.MuteList
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.io.Serializable
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.buffer
import okio.sink
import okio.source
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/**
 * One instance per `kind` byte; `f` and `toString` branch on that byte, while the other overrides
 * behave the same for every instance.
 */
class NostrSignerHelper(@JvmField val kind: Byte) {
    /**
     * Written from SuspendContinuation3, its frame (a reading: no file calls it yet, and the frame
     * keeps nothing but its result): runs the block, and runs it once more when it failed with
     * anything but a cancellation.
     */
    suspend fun runWithRetry(block: (suspend () -> Any?)?): Any? {
        if (block == null) return null
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            block()
        }
    }

    /**
     * The KIND_n instances are shared singletons, so code can use them without allocating; each
     * holds the byte its name shows, e.g. KIND_16 holds 0x10.
     */
    companion object {
        @JvmField
        val KIND_0: NostrSignerHelper = NostrSignerHelper(0x00)

        @JvmField
        val KIND_1: NostrSignerHelper = NostrSignerHelper(0x01)

        /**
         * Shared zero-length array that `g` returns, so no call allocates a new one.
         */
        @JvmField
        val EMPTY_STRINGS: Array<String> = emptyArray()

        @JvmField
        val KIND_3: NostrSignerHelper = NostrSignerHelper(0x03)

        @JvmField
        val KIND_4: NostrSignerHelper = NostrSignerHelper(0x04)

        @JvmField
        val KIND_5: NostrSignerHelper = NostrSignerHelper(0x05)

        @JvmField
        val KIND_6: NostrSignerHelper = NostrSignerHelper(0x06)

        @JvmField
        val KIND_7: NostrSignerHelper = NostrSignerHelper(0x07)

        @JvmField
        val KIND_8: NostrSignerHelper = NostrSignerHelper(0x08)

        @JvmField
        val KIND_10: NostrSignerHelper = NostrSignerHelper(0x0A)

        @JvmField
        val KIND_11: NostrSignerHelper = NostrSignerHelper(0x0B)

        @JvmField
        val KIND_12: NostrSignerHelper = NostrSignerHelper(0x0C)

        @JvmField
        val KIND_13: NostrSignerHelper = NostrSignerHelper(0x0D)

        @JvmField
        val KIND_14: NostrSignerHelper = NostrSignerHelper(0x0E)

        @JvmField
        val KIND_15: NostrSignerHelper = NostrSignerHelper(0x0F)

        /**
         * Its byte is 0x10, so `f` reports values as never equal and `toString` gives
         * "NeverEqualPolicy".
         */
        @JvmField
        val KIND_16: NostrSignerHelper = NostrSignerHelper(0x10)

        @JvmField
        val KIND_17: NostrSignerHelper = NostrSignerHelper(0x11)

        @JvmField
        val KIND_18: NostrSignerHelper = NostrSignerHelper(0x12)

        @JvmField
        val KIND_19: NostrSignerHelper = NostrSignerHelper(0x13)

        @JvmField
        val KIND_20: NostrSignerHelper = NostrSignerHelper(0x14)

        @JvmField
        val KIND_21: NostrSignerHelper = NostrSignerHelper(0x15)

        @JvmField
        val KIND_22: NostrSignerHelper = NostrSignerHelper(0x16)

        @JvmField
        val KIND_23: NostrSignerHelper = NostrSignerHelper(0x17)

        @JvmField
        val KIND_24: NostrSignerHelper = NostrSignerHelper(0x18)

        @JvmField
        val KIND_25: NostrSignerHelper = NostrSignerHelper(0x19)

        @JvmField
        val KIND_26: NostrSignerHelper = NostrSignerHelper(0x1A)

        @JvmField
        val KIND_27: NostrSignerHelper = NostrSignerHelper(0x1B)

        @JvmField
        val KIND_28: NostrSignerHelper = NostrSignerHelper(0x1C)

        /**
         * Its byte is 0x1D, so `f` uses identity (`===`) and `toString` gives
         * "ReferentialEqualityPolicy".
         */
        @JvmField
        val KIND_29: NostrSignerHelper = NostrSignerHelper(0x1D)

        /**
         * Merges an incoming relay list into the existing one: the existing relays are kept,
         * and only incoming relays that are not already present are added.
         */
        @JvmStatic
        fun mergeRelayLists(existing: List<String>?, incoming: List<String>): MergedRelays {
            // Both lists are deduplicated first, so duplicates inside either list never reach the
            // result, and URLs rejected by `RelayUrl.isRejected` are dropped.
            val kept = dedupeRelayUrls(existing ?: emptyList())
            val added = dedupeRelayUrls(incoming)
            if (kept.isEmpty()) return MergedRelays(added, emptyList())
            val keys = kept.map { relayDedupeKey(it) }.toSet()
            val newOnes = ArrayList<String>()
            for (url in added) {
                if (!keys.contains(relayDedupeKey(url))) {
                    newOnes.add(url)
                }
            }
            return MergedRelays(kept, newOnes)
        }

        @JvmStatic
        fun normalizeRelayUrl(sb: String): String = sb.trim().toString().lowercase(Locale.ROOT).trimEnd('/')

        /** Splits the items into titled sections by date; other orders give one untitled section. */
        @JvmStatic
        fun groupByDate(
            items: List<Timestamped>,
            order: SortOrder,
        ): List<DateSection> {
            // `today`, the zone and the locale are read once, so every item in one call is judged
            // against the same day even if the call spans midnight.
            val today = LocalDate.now()
            val zone = ZoneId.systemDefault()
            val locale = Locale.getDefault()
            if (items.isEmpty()) return emptyList()
            // Only date-ordered lists get date titles; any other order returns a single section
            // titled "" that starts at 0 and holds all items.
            if (order != SortOrder.NEWEST_FIRST && order != SortOrder.OLDEST_FIRST) {
                return listOf(DateSection("", 0, items))
            }
            // Sections are built from runs of equal titles: `current` is the title of the open run
            // and `start` is its first index.
            val sections = ArrayList<DateSection>()
            var current: String? = null
            var start = 0

            items.forEachIndexed { index, item ->
                val seconds = item.createdAt
                // Titles are checked from most to least specific: a non-positive timestamp is
                // "Undated", then "Today", "This Week", "This Month", then the month name.
                val title =
                    if (seconds <= 0L) {
                        "Undated"
                    } else {
                        // Seconds are turned into a local date in the system zone, so one instant
                        // can fall on different days on devices in different zones.
                        val date = Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate()
                        if (date == today) {
                            "Today"
                        } else {
                            // The week test uses the locale's week rules and week-based year, so
                            // in locales whose weeks start on Monday a Sunday date shares a week
                            // with the following days, and a week spanning New Year can still
                            // match.
                            val weekFields = WeekFields.of(locale)
                            if (date.get(weekFields.weekBasedYear()) == today.get(weekFields.weekBasedYear()) &&
                                date.get(weekFields.weekOfWeekBasedYear()) == today.get(weekFields.weekOfWeekBasedYear())
                            ) {
                                "This Week"
                            } else if (date.year == today.year && date.month == today.month) {
                                "This Month"
                            } else {
                                // Older dates get the full stand-alone month name for the locale;
                                // e.g. a date in March of the current year gives "March" in an
                                // English locale.
                                var displayName = date.month.getDisplayName(
                                    TextStyle.FULL_STANDALONE,
                                    locale,
                                )
                                // Dates from another year add the year, e.g. "March 2023", so the
                                // same month in different years never merges.
                                if (date.year != today.year) {
                                    displayName = "$displayName ${date.year}"
                                }
                                displayName
                            }
                        }
                    }
                // A title change closes the open run; items are never reordered, so a title that
                // returns later, e.g. Today, March, Today, makes three sections.
                if (title != current) {
                    val previous = current
                    if (previous != null) {
                        // The sublist is a view over `items`, not a copy, and its end index is
                        // exclusive, so the current item starts the next run.
                        sections.add(DateSection(previous, start, items.subList(start, index)))
                    }
                    start = index
                    current = title
                }
            }
            // The last run is closed here; `current` is non-null because the list is non-empty and
            // the first item always sets it.
            sections.add(
                DateSection(
                    current!!,
                    start,
                    items.subList(
                        start,
                        items.size,
                    ),
                ),
            )
            return sections
        }

        /**
         * Checks whether enough of our relays answered for the newest relay list to be trusted.
         * Returns the message to show when it can't be, or null when it can.
         */
        @JvmStatic
        fun checkRelayCoverage(
            ourRelays: Collection<String>,
            answeredRelays: Collection<String>,
            found: Boolean,
            timedOut: Boolean,
        ): String? {
            // Our relays are normalized into a set, so case, spacing, trailing slashes and
            // duplicates do not change the counts.
            val set: Set<String> = ourRelays.map { normalizeRelayUrl(it) }.toSet()
            if (set.isEmpty()) {
                return "You have no relay list yet, so your newest list can't be checked. Nothing was changed. " +
                    "Add your relays in Settings > Relays first."
            }
            // Counts how many distinct answered relays are also ours; answers from relays outside
            // our list are not counted here.
            val set2 = answeredRelays.map { normalizeRelayUrl(it) }.toSet()
            var count = 0
            set2.forEach {
                if (set.contains(it)) {
                    count++
                }
            }
            // A found list is trusted only when more than half of our relays answered and at least
            // two distinct relays answered in total; e.g. 4 ours with 2 answering gives 2*2 <= 4
            // and fails, while 3 answering passes.
            if (found) {
                val size = set.size
                val set3 = answeredRelays.map { normalizeRelayUrl(it) }.toSet()
                // `set3` holds the same normalized answered relays as `set2`, so `set3.size < 2`
                // rejects a list confirmed by a single relay, even when that relay is our only
                // one.
                if (size <= 0 || count * 2 <= size || set3.size < 2) {
                    return "Your relays didn't answer, so your newest list isn't known. " +
                        "Nothing was changed. Try again in a moment."
                }
            } else if (timedOut || count < set.size) {
                // Without a found list, absence is only believed when nothing timed out and every
                // one of our relays answered, since `count` can never exceed `set.size`.
                return "Your relays didn't answer, so your newest list isn't known. " +
                    "Nothing was changed. Try again in a moment."
            }
            // Null means the caller may act on the result (a found list, or confirmed absence).
            return null
        }

        /**
         * Unwrap a NIP-59 gift-wrap event to extract the inner rumor.
         * @param content The gift wrap's content field (NIP-44 encrypted content)
         * @param senderPubkey The gift wrap's pubkey field
         * @param privKey The current user's private key
         * @return The decrypted rumor JSON string, or null if decryption fails
         */
        @JvmStatic
        fun unwrapGiftWrap(
            content: String,
            senderPubkey: String,
            privKey: String,
        ): String? {
            // NIP-59 unwrapping:
            // 1. Decrypt the gift wrap to get the seal
            // 2. Decrypt the seal to get the rumor
            // 3. Validate seal/rumor consistency (anti-impersonation)
            return try {
                // Step 1: Decrypt the gift wrap content to get the seal
                val sealText = Nip44.decrypt(content, senderPubkey, privKey)
                // The `return null` inside `try` leaves the whole function; the outer catch only
                // handles thrown exceptions.
                if (sealText == null) {
                    Log.e("NIP17Service", "Failed to decrypt gift wrap")
                    return null
                }

                // Step 2: Parse the seal and decrypt its content to get the rumor
                val seal =
                    try {
                        Json.parseToJsonElement(sealText).jsonObject
                    } catch (e: Exception) {
                        Log.e("NIP17Service", "Failed to parse seal JSON")
                        return null
                    }

                // A seal with a missing, null or non-string pubkey or content yields null without
                // logging.
                val sealPubkey = seal["pubkey"]?.jsonPrimitive?.contentOrNull ?: return null
                val sealContent = seal["content"]?.jsonPrimitive?.contentOrNull ?: return null

                // The rumor is decrypted with the seal's own pubkey, not the gift wrap's, which is
                // why `isValidSealRumor` then checks that the rumor claims that same pubkey.
                val rumorText = Nip44.decrypt(sealContent, sealPubkey, privKey)

                // Validate seal/rumor consistency (NIP-17 anti-impersonation)
                if (rumorText == null || !isValidSealRumor(seal, rumorText)) return null

                rumorText
            } catch (e: Exception) {
                Log.e("NIP17Service", "Gift wrap unwrap failed: ${e.message}")
                null
            }
        }

        /**
         * Create a NIP-59 gift-wrapped DM.
         * 1. Rumor - the actual message, unsigned, NIP-44 encrypted to the recipient
         * 2. Seal (kind 13) - the encrypted rumor, signed by the sender
         * 3. Gift wrap (kind 1059) - the NIP-44 encrypted seal, signed by a fresh ephemeral key
         *
         * @param content The plaintext message content
         * @param senderPrivKey The sender's private key (hex)
         * @param senderPubKey The sender's public key (hex)
         * @param rumorKind Passed to [rumor] when building the rumor
         * @param recipientPubKey The recipient's public key (hex)
         * @param rumor Builds the rumor JSON
         * @return The gift wrap event JSON
         */
        @JvmStatic
        fun createGiftWrap(
            content: String,
            senderPrivKey: String,
            senderPubKey: String,
            rumorKind: String,
            recipientPubKey: String,
            rumor: DmRumor,
        ): String? {
            return try {
                // Step 1: Create and encrypt the rumor
                val rumorJson = rumor.encode(senderPubKey, rumorKind, content)
                // The rumor is encrypted with the sender's private key to the recipient's public
                // key, so only the recipient can read the seal content.
                val rumorEncrypted = Nip44.encrypt(rumorJson, recipientPubKey, senderPrivKey)
                if (rumorEncrypted == null) {
                    Log.e("NIP17Service", "Failed to NIP-44 encrypt rumor")
                    return null
                }

                // Step 2: Create the seal (kind 13)
                // Contains: encrypted rumor, signed by sender, no tags
                val sealExpiration = 0L

                // The seal carries no tags, so nothing outside the encrypted content points to the
                // recipient.
                val sealUnsigned =
                    EventSigner.buildUnsigned(
                        pubkey = senderPubKey,
                        content = rumorEncrypted,
                        kind = 13,
                        expiration = sealExpiration,
                        tags = emptyList(),
                    )

                // Signing the seal with the sender's key ties the message to the sender once the
                // recipient decrypts the gift wrap.
                val seal = EventSigner.sign(sealUnsigned, senderPrivKey)
                if (seal == null) {
                    Log.e("NIP17Service", "Failed to sign seal event")
                    return null
                }

                // Step 3: Encrypt the seal and create gift wrap (kind 1059) with an ephemeral keypair

                // Generate ephemeral keypair for gift wrap
                val ephemeralKeyPair = HavenBridge.generateKeyPair()
                // A fresh key pair is made for each gift wrap, so the outer event never carries
                // the sender's pubkey.
                if (ephemeralKeyPair == null) {
                    Log.e("NIP17Service", "Failed to generate ephemeral keypair")
                    return null
                }

                // Parse ephemeral keys ("privkey:pubkey")
                val keyParts = ephemeralKeyPair.split(":")
                // The key pair string must split on ":" into exactly two parts; any other shape
                // stops here.
                if (keyParts.size != 2) {
                    Log.e("NIP17Service", "Invalid keypair format")
                    return null
                }
                // The private key comes first and the public key second in the pair string.
                val ephemeralPrivKey = keyParts[0]
                val ephemeralPubKey = keyParts[1]

                // The signed seal JSON is encrypted to the recipient with the ephemeral private
                // key, so the recipient decrypts it with the gift wrap's pubkey as
                // `unwrapGiftWrap` expects.
                val sealEncrypted = Nip44.encrypt(seal, recipientPubKey, ephemeralPrivKey)
                if (sealEncrypted == null) {
                    Log.e("NIP17Service", "Failed to NIP-44 encrypt seal for gift wrap")
                    return null
                }

                // The only tag is the recipient `p` tag, which lets relays route the event without
                // revealing the sender.
                val giftWrapUnsigned =
                    EventSigner.buildUnsigned(
                        pubkey = ephemeralPubKey,
                        content = sealEncrypted,
                        kind = 1059,
                        expiration = 0L,
                        tags = listOf(listOf("p", recipientPubKey)),
                    )

                // The signed gift wrap is the result; a null from `sign` is passed through
                // unchanged.
                EventSigner.sign(giftWrapUnsigned, ephemeralPrivKey)
            } catch (e: Exception) {
                Log.e("NIP17Service", "Gift wrap creation failed: ${e.message}")
                null
            }
        }

        /**
         * Drops the [tagName] tags whose value is in [removals], then appends a tag for each
         * non-blank value of [additions] that is neither removed nor already present.
         */
        @JvmStatic
        fun mergeRelayTags(
            tags: List<List<String>>,
            additions: List<String>,
            removals: List<String>,
            tagName: String,
        ): ArrayList<List<String>> {
            // Removal values are normalized once; e.g. removals ["ABC/"] match a tag value " abc
            // ".
            val removed = removals.map { normalizeTagValue(it) }.toSet()
            val kept = ArrayList<List<String>>()
            for (tag in tags) {
                // Only tags with the given name and at least a value are candidates for removal;
                // shorter tags and other names are always kept.
                if (tag.size >= 2 && tag[0] == tagName && removed.contains(normalizeTagValue(tag[1]))) {
                    continue
                }
                kept.add(tag)
            }
            // Additions go into a copy, so `kept` stays as the tag list after removals only.
            val result = ArrayList(kept)
            // Values already present after removal are collected normalized, so an addition that
            // differs only in case or a trailing slash is not added again; duplicates that already
            // exist are left as they are.
            val present =
                result
                    .filter { it.size >= 2 && it[0] == tagName }
                    .map { normalizeTagValue(it[1]) }
                    .toMutableSet()
            for (value in additions) {
                // An addition is skipped when blank, when also being removed (removal wins), or
                // when `present.add` reports it already there; e.g. tags [["p","x"]], additions
                // ["X","y"," "] add only ["p","y"], keeping "y" as given.
                if (!value.isBlank() && !removed.contains(normalizeTagValue(value)) && present.add(normalizeTagValue(value))) {
                    result.add(listOf(tagName, value))
                }
            }
            return result
        }

        /**
         * Picks the newest relay list that is not more than 15 minutes in the future, and only
         * accepts it when enough of our relays answered.
         */
        @JvmStatic
        fun pickNewestRelayList(
            query: NostrFetchResult,
            event: NostrEvent?,
            ourRelays: List<String>,
        ): RelayListOutcome {
            // Event times are in seconds, so wall-clock milliseconds are divided by 1000.
            val now = System.currentTimeMillis() / 1000L
            // Candidates are the queried event and the extra event, when present; anything stamped
            // 900 seconds or more past now is dropped.
            val eligible =
                listOfNotNull(query.event, event)
                    .filter { it.createdAt < 900L + now }
            // The newest remaining event wins; when both have the same createdAt, the query's
            // event is kept because it comes first.
            val best = eligible.maxByOrNull { it.createdAt }

            // Coverage is checked before a found event is returned, so a newer list seen on too
            // few relays is still reported as a failure.
            val fail = checkRelayCoverage(ourRelays, query.answeredRelays, best != null, query.timedOut)
            if (fail != null) return RelayListFailed(fail)
            // Reached only when coverage passed, so this event is the trusted newest list.
            if (best != null) {
                return RelayListFound(best)
            }
            // No event and full coverage still need the query to confirm emptiness before "absent"
            // is returned; otherwise the same failure message is given.
            if (query.isConfirmedEmpty()) {
                return RelayListAbsent
            }
            return RelayListFailed("Your relays didn't answer, so your newest list isn't known. Nothing was changed. Try again in a moment.")
        }

        /** The outlined text field's default colours (material3 OutlinedTextFieldDefaults). */
        @Composable
        @JvmStatic
        fun defaultColors(): TextFieldColors = OutlinedTextFieldDefaults.colors()

        /** The default colours with the given ones replaced; unspecified ones keep their default. */
        @Composable
        @JvmStatic
        fun colors(
            focusedTextColor: Long = Color.Unspecified.value.toLong(),
            unfocusedTextColor: Long = Color.Unspecified.value.toLong(),
            cursorColor: Long = Color.Unspecified.value.toLong(),
            focusedBorderColor: Long = Color.Unspecified.value.toLong(),
            unfocusedBorderColor: Long = Color.Unspecified.value.toLong(),
            focusedLabelColor: Long = Color.Unspecified.value.toLong(),
        ): TextFieldColors =
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color(focusedTextColor.toULong()),
                unfocusedTextColor = Color(unfocusedTextColor.toULong()),
                cursorColor = Color(cursorColor.toULong()),
                focusedBorderColor = Color(focusedBorderColor.toULong()),
                unfocusedBorderColor = Color(unfocusedBorderColor.toULong()),
                focusedLabelColor = Color(focusedLabelColor.toULong()),
            )

        /**
         * Validate that the decrypted seal content is a legitimate NIP-17 seal/rumor pair.
         * Checks: the seal is kind 13, the rumor is kind 14 or 15, and the rumor pubkey matches
         * the seal pubkey (prevents impersonation attacks).
         */
        @JvmStatic
        fun isValidSealRumor(
            seal: JsonObject,
            rumorJson: String,
        ): Boolean {
            // Unparsable rumor JSON makes the pair invalid rather than throwing.
            val rumor =
                try {
                    Json.parseToJsonElement(rumorJson).jsonObject
                } catch (e: Exception) {
                    Log.e("NIP17Service", "Failed to parse rumor JSON")
                    return false
                }
            // Kinds are compared as the primitive's text, so a number 13 and a string "13" both
            // pass; a kind that is not a primitive becomes null and fails.
            val sealKind = (seal["kind"] as? JsonPrimitive)?.content
            val rumorKind = (rumor["kind"] as? JsonPrimitive)?.content
            // Only a kind 13 seal holding a kind 14 or 15 rumor is accepted; e.g. seal 13 with
            // rumor 1 is dropped with a warning.
            if (sealKind == "13" && (rumorKind == "14" || rumorKind == "15")) {
                // These casts throw when a pubkey is present but not a primitive; `unwrapGiftWrap`
                // and `unwrapAmberGiftWrap` catch that and return null.
                val sealPubkey = (seal["pubkey"] as JsonPrimitive?)?.contentOrNull
                val rumorPubkey = (rumor["pubkey"] as JsonPrimitive?)?.contentOrNull
                // The rumor must name exactly the seal's signer, so a sender cannot sign a seal
                // around a rumor claiming another author.
                if (sealPubkey != null && rumorPubkey == sealPubkey) {
                    return true
                }
                Log.w("NIP17Service", "Seal pubkey != rumor pubkey \u2014 possible impersonation, dropping")
                return false
            }
            Log.w("NIP17Service", "Unexpected seal/rumor kind ($sealKind/$rumorKind), dropping")
            return false
        }

        /** Trims a tag value and its trailing slashes and lowercases it, so equal values compare equal. */
        @JvmStatic
        fun normalizeTagValue(value: String): String = value.trim().trimEnd('/').lowercase(Locale.ROOT)

        /** Trims a relay URL and its trailing slashes and lowercases it, for duplicate checks. */
        @JvmStatic
        fun relayDedupeKey(url: String): String = url.trim().trimEnd('/').lowercase(Locale.ROOT)

        /** Trims the URLs, drops empty and rejected ones and keeps the first of each duplicate. */
        @JvmStatic
        fun dedupeRelayUrls(urls: List<String>): ArrayList<String> {
            val seen = HashSet<String>()
            // Trimming happens before the empty check, so "  " and "/" are both dropped as empty.
            val trimmed = urls.map { it.trim().trimEnd('/') }
            val result = ArrayList<String>()
            for (url in trimmed) {
                if (url.length > 0) {
                    // Rejected URLs are skipped before they are marked as seen, so they never
                    // block a later entry.
                    if (!RelayUrl.isRejected(url) && seen.add(relayDedupeKey(url))) {
                        result.add(url)
                    }
                }
            }
            return result
        }

        /**
         * Serializes tags as a JSON array of string arrays; e.g. [["p","x"],["e","y"]] gives
         * [["p","x"],["e","y"]], and an empty list gives [].
         */
        @JvmStatic
        fun tagsToJson(lst: List<List<String>>): String {
            // Every value is written as a JSON string, so this output is the text that
            // `publishContactList` encrypts and compares on read-back.
            val rows = ArrayList<JsonElement>()
            lst.forEach {
                val values = ArrayList<JsonElement>()
                it.forEach { item ->
                    values.add(JsonPrimitive(item))
                }
                rows.add(JsonArray(values))
            }
            return JsonArray(rows).toString()
        }
    }

    /**
     * True for exactly the five MIME types `q` can build a decoder for, so checking this first
     * keeps `q` from throwing; a null type gives false. It is media3's
     * MetadataDecoderFactory.DEFAULT.supportsFormat, which it calls.
     */
    fun F(format: Format): Boolean = MetadataDecoderFactory.DEFAULT.supportsFormat(format)

    /**
     * Picks a decoder by exact MIME type (media3's MetadataDecoderFactory.DEFAULT.createDecoder,
     * which it calls); an unsupported type throws, so callers check with `F` first.
     */
    fun q(format: Format): MetadataDecoder? = MetadataDecoderFactory.DEFAULT.createDecoder(format)

    /**
     * Always returns the shared empty array.
     */
    fun g(): Array<String> = EMPTY_STRINGS

    /**
     * With byte 0x10 no two values count as equal, even the same object; every other byte compares
     * by identity, so equal but distinct objects differ.
     */
    fun f(oldValue: Any?, newValue: Any?): Boolean {
        return when (kind.toInt()) {
            0x10 -> {
                false
            }
            else -> {
                oldValue === newValue
            }
        }
    }

    /**
     * Always false, whatever the inputs and the byte.
     */
    fun e(old: Any?, new: Any?): Boolean = false

    /**
     * Empties the target in place; nothing is returned.
     */
    fun d(target: MutableCollection<*>) {
        target.clear()
    }

    /**
     * Every call gives datastore's empty preferences (a new frozen MutablePreferences), the
     * preferences serializer's default value.
     */
    fun a(): Any = emptyPreferences()

    /**
     * Only four bytes have names; every other byte falls back to the default object string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            0x1D -> "ReferentialEqualityPolicy"
            0x13 -> "coil.request.NullRequestData"
            0x11 -> "NoDeclaredBrand"
            0x10 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    /**
     * Removes [removals] from the `p` tags of an encrypted private list. The new content is
     * only accepted when the signer encrypts it in the same scheme and decrypts it back unchanged.
     */
    suspend fun onToggleRegion(
        content: String,
        removals: ArrayList<String>,
        hasPrivateList: Boolean,
        decrypt: CryptoOperationJob,
        encrypt: CryptoOperationJob,
    ): Any {
        // Trimmed content is only used for the scheme check and decryption; unchanged results
        // return the original `content` string.
        val key = content.trim()
        if (removals.isEmpty() || key.isEmpty()) {
            return PrivateMutesContent(content)
        }
        // The scheme is read once from the stored content and reused for decrypt, re-encrypt and
        // the scheme check after re-encryption.
        val isNip04 = MuteList.isNip04(key)
        // Signer failures become null through `runSignerCall`, while cancellation still
        // propagates.
        val decrypted = runSignerCall { decrypt(key, isNip04) }
        // A failed decrypt fails the toggle only when a private list is known to exist; otherwise
        // the content is returned unchanged.
        if (decrypted == null) {
            return if (hasPrivateList) PrivateMutesFailed else PrivateMutesContent(content)
        }

        // Anything that is not a JSON array, including parse errors, becomes null.
        val parsed: JsonArray? =
            try {
                Json.parseToJsonElement(decrypted) as? JsonArray
            } catch (_: Throwable) {
                null
            }
        // Every tag must be an array of JSON strings; anything else leaves the tags unread.
        val parsedTags: List<List<String>>? =
            parsed?.let { array ->
                val rows = ArrayList<List<String>>()
                for (element in array) {
                    // One non-array row, or one non-string item, makes the whole parse null rather
                    // than skipping that entry.
                    val row = element as? JsonArray ?: return@let null
                    val values = ArrayList<String>()
                    for (item in row) {
                        val value = (item as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return@let null
                        values.add(value)
                    }
                    rows.add(values)
                }
                rows
            }
        // A rewrite exists only when the strict parse worked and at least one `p` tag was removed,
        // since `mergeRelayTags` with no additions can only shrink the list.
        val rewritten: String? =
            if (parsedTags != null) {
                val tags = mergeRelayTags(parsedTags, emptyList(), removals, "p")
                // Comparing sizes detects removals; e.g. three tags with one matching `p` give two
                // tags and a rewrite.
                if (tags.size != parsedTags.size) {
                    JsonArray(tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }).toString()
                } else {
                    null
                }
            } else {
                null
            }

        // Without a rewrite, decide whether that is harmless or a failure.
        if (rewritten == null) {
            // `MuteList.privateTags` reads the plaintext again; empty is used when it reads
            // nothing.
            val current = MuteList.privateTags(decrypted) ?: emptyList()
            // If the list still holds an entry to remove but could not be rewritten above, the
            // toggle fails instead of silently keeping that entry.
            return if (mergeRelayTags(current, emptyList(), removals, "p").size < current.size) {
                PrivateMutesFailed
            } else {
                PrivateMutesContent(content)
            }
        }

        // Re-encrypt and check that the result reads back as what was asked for.
        val reEncrypted = runSignerCall { encrypt(rewritten, isNip04) }
        // The new ciphertext must be non-blank and in the same scheme as before; a switch in
        // either direction fails.
        if (reEncrypted.isNullOrBlank() ||
            MuteList.isNip04(
                reEncrypted,
            ) !=
            isNip04
        ) {
            return PrivateMutesFailed
        }

        // Decrypting the new ciphertext guards against a signer that returns text it cannot read
        // back.
        val reDecrypted = runSignerCall { decrypt(reEncrypted, isNip04) }
        // Success returns the new ciphertext only when read-back equals the rewritten JSON
        // exactly; otherwise nothing is changed.
        return if (reDecrypted == rewritten) PrivateMutesContent(reEncrypted) else PrivateMutesFailed
    }

    /**
     * Renders a web page to PDF and returns its bytes, or null when any step fails.
     */
    suspend fun fetchPageAsPdf(
        context: Context,
        url: String,
    ): Serializable? {
        // Only http(s) pages are rendered.
        val scheme = url.startsWith("https://", true) ||
            url.startsWith(
                "http://",
                true,
            )
        if (!scheme) return null
        // `System.nanoTime` makes a separate temporary name for each call, so concurrent calls do
        // not share a file.
        val out = File(context.cacheDir, "page-pdf-" + System.nanoTime() + ".pdf")
        try {
            // The render gets 45 seconds; a timeout gives null, which is treated like failure.
            val ok: Boolean? = withTimeoutOrNull(45_000L) {
                PdfRenderer.renderPage(context, url, out)
            }
            // Failure, timeout or an empty output file all return null; the file is still deleted
            // by `finally`.
            if (!(ok ?: false) || out.length() <= 0L) {
                return null
            }
            // The file read runs on the IO dispatcher; the byte array is returned as
            // `Serializable`.
            return withContext(Dispatchers.IO) {
                val readBytes = out.readBytes()
                readBytes
            }
        } finally {
            // Runs on every exit, including null returns, exceptions and cancellation, so no PDF
            // stays in the cache.
            out.delete()
        }
    }

    suspend fun unwrapAmberGiftWrap(
        content: String,
        senderPubkey: String,
        signer: EventBus,
        isNip44Amber: Boolean,
    ): String? {
        // Amber form of unwrapGiftWrap
        return try {
            // Step 1: Decrypt gift wrap content to get the seal
            val sealText: String? = signer.decrypt(content, senderPubkey, isNip44Amber)
            // The signer holds the user's key, so no private key is passed here; the flag selects
            // the scheme for both decrypts.
            if (sealText == null) {
                Log.e("NIP17Service", "Amber failed to decrypt gift wrap")
                return null
            }

            // Step 2: Parse seal and decrypt its content to get the rumor
            val sealJson =
                try {
                    Json.parseToJsonElement(sealText).jsonObject
                } catch (e: Exception) {
                    Log.e("NIP17Service", "Failed to parse seal JSON")
                    return null
                }

            // A seal without a string pubkey or content stops here without logging.
            val sealPubkey = sealJson["pubkey"]?.jsonPrimitive?.contentOrNull ?: return null
            val sealContent = sealJson["content"]?.jsonPrimitive?.contentOrNull ?: return null

            // The rumor is decrypted against the seal's pubkey, as in the local path.
            val rumorText: String? = signer.decrypt(sealContent, sealPubkey, isNip44Amber)
            if (rumorText == null) {
                Log.e("NIP17Service", "Amber failed to decrypt seal")
                return null
            }

            // Validate seal/rumor consistency (NIP-17 anti-impersonation)
            if (!isValidSealRumor(sealJson, rumorText)) return null

            // Returned only after the kind and pubkey checks in `isValidSealRumor` pass.
            rumorText
        } catch (e: Exception) {
            Log.e("NIP17Service", "Amber gift wrap unwrap failed: ${e.message}")
            null
        }
    }

    /**
     * Amber form of createGiftWrap:
     *   1. NIP-44 encrypt the rumor via Amber → seal content
     *   2. Sign the seal event via Amber
     *   3. Generate ephemeral keypair locally
     *   4. NIP-44 encrypt the seal to the recipient with the ephemeral privkey
     *   5. Sign the gift wrap event locally with the ephemeral privkey
     */
    suspend fun createAmberGiftWrap(
        content: String,
        senderPubKey: String,
        rumorKind: String,
        signer: EventBus,
        recipientPubKey: String,
        rumor: DmRumor,
    ): String? {
        return try {
            // Step 1: Create rumor JSON
            val rumorJson = rumor.encode(senderPubKey, rumorKind, content)

            // Step 2: Seal content — NIP-44 encrypt the rumor via Amber
            val sealContent: String? = signer.request(
                "nip44_encrypt",
                "NIP44_ENCRYPT",
                rumorJson,
                recipientPubKey,
                false,
            )
            // The signer encrypts the rumor to the recipient, since the sender's private key is
            // not available locally.
            if (sealContent == null) {
                Log.e("NIP17Service", "Amber NIP-44 encrypt failed for seal")
                return null
            }

            // Step 3: Sign the seal (kind 13) via Amber — no tags
            val sealUnsigned = EventSigner.buildUnsigned(
                pubkey = senderPubKey,
                content = sealContent,
                kind = 13,
                expiration = 0L,
                tags = emptyList(),
            )
            // The signer signs the seal, so it carries the user's pubkey and signature.
            // Amber's SIGN_EVENT request, read from the signed-event column (EventBus.request).
            val sealSigned: String? = signer.request("sign_event", "SIGN_EVENT", sealUnsigned, null, true)
            if (sealSigned == null) {
                Log.e("NIP17Service", "Amber failed to sign seal event")
                return null
            }

            // Step 4: Generate ephemeral keypair (locally, not via Amber)
            val ephemeralKeyPair = HavenBridge.generateKeyPair()
            // The ephemeral key is made locally, so the signer never sees or keeps it.
            if (ephemeralKeyPair == null) {
                Log.e("NIP17Service", "Failed to generate ephemeral keypair")
                return null
            }
            // The pair must split into exactly private then public key, as in `createGiftWrap`.
            val keyParts = ephemeralKeyPair.split(":")
            if (keyParts.size != 2) {
                Log.e("NIP17Service", "Invalid keypair format")
                return null
            }
            val ephemeralPrivKey = keyParts[0]
            val ephemeralPubKey = keyParts[1]

            // Step 5: Encrypt seal to recipient using ephemeral privkey via libhaven directly.
            val sealEncrypted =
                if (!HavenBridge.isLoaded()) {
                    Log.e("NIP44Service", "Cannot encrypt: libhaven.so not loaded")
                    null
                } else {
                    // The seal is encrypted to the recipient with the ephemeral private key
                    // through `HavenBridge` when it is loaded; exceptions become null.
                    try {
                        HavenBridge.encryptNIP44(sealSigned, recipientPubKey, ephemeralPrivKey)
                    } catch (e: Exception) {
                        Log.e("NIP44Service", "NIP-44 encrypt failed: ${e.message}")
                        null
                    }
                }
            // A missing library and an encryption error both end here with null.
            if (sealEncrypted == null) {
                Log.e("NIP17Service", "Failed to NIP-44 encrypt seal for gift wrap")
                return null
            }

            // Step 6: Create and sign gift wrap with ephemeral privkey locally
            val giftWrapUnsigned =
                EventSigner.buildUnsigned(
                    pubkey = ephemeralPubKey,
                    content = sealEncrypted,
                    kind = 1059,
                    expiration = 0L,
                    tags = listOf(listOf("p", recipientPubKey)),
                )
            // The gift wrap is signed with the ephemeral key, so the user's pubkey never appears
            // on the outer event.
            EventSigner.sign(giftWrapUnsigned, ephemeralPrivKey)
        } catch (e: Exception) {
            Log.e("NIP17Service", "Amber gift wrap creation failed: ${e.message}")
            null
        }
    }

    /**
     * Builds a list's content; private entries must fit in one NIP-44 message (65535 bytes)
     * unless the list is kind 3.
     */
    suspend fun buildListContent(
        kind: Int,
        event: NostrEvent?,
        tags: ArrayList<List<String>>,
        privateTags: ArrayList<List<String>>,
        encrypt: suspend (String) -> String?,
        decrypt: suspend (String) -> String?,
    ): Any {
        // Kind 3 is exempt because `publishContactList` keeps its existing content and never
        // encrypts private tags for it.
        if (kind != 3 && !privateTags.isEmpty()) {
            // The size is measured on the UTF-8 JSON that will be encrypted, so multi-byte
            // characters count fully.
            val bytes = tagsToJson(privateTags).toByteArray(Charsets.UTF_8)
            // Up to 65535 bytes is allowed; e.g. 65536 bytes fails before the signer is asked.
            if (bytes.size > 65535) {
                return ListSaveFailed("Not saved: the private entries are too many for one encrypted list (NIP-44 holds 64 KB). Untick some in Review. Nothing was changed.")
            }
        }
        // A non-null result is the finished content; null means encryption or its read-back check
        // failed.
        val content = publishContactList(kind, event, tags, privateTags, encrypt, decrypt)
        if (content != null) {
            return content
        }
        return ListSaveFailed("Not saved: this sign-in can't encrypt your private entries. Nothing was changed.")
    }

    /**
     * Encrypts a list's private tags for its content. Kind 3 keeps the event's existing content,
     * no private tags give empty content, and the ciphertext is only used when it is not NIP-04
     * and decrypts back to the same plaintext.
     */
    suspend fun publishContactList(
        kind: Int,
        event: NostrEvent?,
        tags: List<List<String>>,
        privateTags: List<List<String>>,
        encrypt: suspend (String) -> String?,
        decrypt: suspend (String) -> String?,
    ): ListContent? {
        // Kind 3 always returns the event's existing content, or "" when there is no event, and
        // ignores private tags.
        if (kind == 3) return ListContent(tags, event?.content ?: "")
        // With no private tags, the content is empty and the signer is not called.
        if (privateTags.isEmpty()) return ListContent(tags, "")
        val plaintext = tagsToJson(privateTags)
        // The same JSON that `buildListContent` measured is encrypted here.
        val cipher = runSignerCall { encrypt(plaintext) }
        // NIP-04 ciphertext is refused, so private entries are only stored in the newer scheme.
        if (cipher == null || cipher.isBlank() || MuteList.isNip04(cipher)) return null
        // Decrypting the result checks that the signer can read its own output before it is
        // published.
        val readBack = runSignerCall { decrypt(cipher) }
        if (readBack == plaintext) {
            return ListContent(tags, cipher)
        }
        return null
    }

    /** Runs a signer call; cancellation is rethrown, any other failure gives null. */
    suspend fun runSignerCall(block: suspend () -> String?): String? {
        // Only `Exception` is caught; errors that are not exceptions still propagate.
        return try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so cancelling the caller's scope stops the operation
            // instead of reading as a signer failure.
            throw e
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Draws an outlined container whose border and fill follow enabled, error and focus state.
     * It is material3's OutlinedTextFieldDefaults.Container, which it calls.
     */
    @Composable
    fun Container(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier = Modifier,
        colors: TextFieldColors,
        shape: Shape,
        focusedBorderThickness: Float = 2.0f,
        unfocusedBorderThickness: Float = 1.0f,
    ) {
        OutlinedTextFieldDefaults.Container(
            enabled,
            isError,
            interactionSource,
            modifier,
            colors,
            shape,
            focusedBorderThickness.dp,
            unfocusedBorderThickness.dp,
        )
    }

    /**
     * Shortcut for an enabled, non-error container with the default modifier.
     */
    @Composable
    fun ContainerBox(
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        shape: Shape,
        focusedBorderThickness: Float = 2.0f,
        unfocusedBorderThickness: Float = 1.0f,
    ) {
        // Passes fixed enabled and error flags, so the container varies only with focus.
        Container(
            true,
            false,
            interactionSource,
            Modifier,
            colors,
            shape,
            focusedBorderThickness,
            unfocusedBorderThickness,
        )
    }

    /**
     * Lays out an outlined text field's decoration around the inner text field: material3's
     * OutlinedTextFieldDefaults.DecorationBox (no prefix), which it calls.
     */
    @Composable
    fun DecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean = false,
        label: (@Composable () -> Unit)? = null,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        suffix: (@Composable () -> Unit)? = null,
        supportingText: (@Composable () -> Unit)? = null,
        colors: TextFieldColors,
        contentPadding: PaddingValues = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
        container: @Composable () -> Unit,
    ) {
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = null,
            suffix = suffix,
            supportingText = supportingText,
            colors = colors,
            contentPadding = contentPadding,
            container = container,
        )
    }

    /**
     * Writes the preferences as datastore's preferences proto: datastore's own serializer
     * (PreferencesSerializer.writeTo, which never suspends), which it calls through an okio sink
     * over `e`; a value type it cannot write fails with `IllegalStateException`.
     */
    fun b(o: Any, e: OutputStream) {
        val sink = e.sink().buffer()
        runBlocking { PreferencesSerializer.writeTo(o as Preferences, sink) }
        sink.flush()
    }

    /**
     * Reads a preferences proto from the stream and rebuilds the preferences (datastore's
     * PreferencesSerializer.readFrom, which it calls through an okio source); unparsable data
     * fails with CorruptionException.
     */
    fun c(stream: FileInputStream): Any = runBlocking { PreferencesSerializer.readFrom(stream.source().buffer()) }

    /**
     * This and the two methods below always throw `UnsupportedOperationException`, so no boundary
     * object is ever returned from here.
     */
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're " +
                "trying to reach into WebView APK code on an incompatible device. This most likely means the current " +
                "method is being called too early, or is being called on start-up rather than lazily",
        )
    }

    fun getProxyController(): ProxyControllerBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're " +
                "trying to reach into WebView APK code on an incompatible device. This most likely means the current " +
                "method is being called too early, or is being called on start-up rather than lazily",
        )
    }

    fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're " +
                "trying to reach into WebView APK code on an incompatible device. This most likely means the current " +
                "method is being called too early, or is being called on start-up rather than lazily",
        )
    }
}
