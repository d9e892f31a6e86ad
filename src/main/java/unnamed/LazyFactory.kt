/*
 * Collects unrelated static helpers under an abstract typeface-factory base. The helpers cover
 * Bundle and key-event utilities, npub validation and device-list bookkeeping, relative-time
 * labels, reaction glyph selection, an int max-heap, emoji metadata lookup in a font buffer, focus
 * transfer over a node tree, text selection endpoints, relay queries and a set of composable UI
 * pieces. The composables share one pattern: they fold per-argument change bits into a dirty mask
 * and ask the composer whether the body must run. They build layout nodes through NodeUpdates
 * setters and end by registering a restart block that captures the same arguments. The focus
 * helpers call one another recursively, and the only shared state is the cached phone icon.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.layout.ContentScale

import androidx.compose.foundation.layout.ColumnScopeInstance

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.material.icons.filled.Warning

import androidx.compose.material.icons.filled.Check

import androidx.compose.material.icons.filled.PlayCircle

import androidx.compose.material.icons.filled.Collections

import androidx.compose.material.icons.filled.ChevronRight

import androidx.compose.material.icons.Icons

import androidx.compose.runtime.State

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.animation.core.spring

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.os.BundleCompat
import androidx.core.provider.FontsContractCompat
import androidx.savedstate.keyOrValueNotFoundError

import okio.source
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.fips.FipsDevice
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.BreakIterator
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.width
import com.jaldafen.fips.DeviceRole
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * Base for typeface creation strategies. Subclasses supply the resource-entry, provider and
 * resource-path variants and may override the font-list variant, which otherwise always throws.
 * Every other member lives in the companion and needs no instance.
 */
abstract class LazyFactory {

    constructor() {
        // The map is created and dropped right away; nothing keeps it.
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Takes a variant number but stores nothing, so both constructors leave an instance in the
     * same state.
     */
    constructor(variant: Int)

    /**
     * In this base class the font-list variant always throws IllegalStateException. A typeface
     * comes back only from a subclass that overrides it, so callers of the base version get an
     * exception rather than null.
     */
    open fun createFromFileBytes(context: Context, fonts: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * All three abstract variants return a nullable Typeface, so an implementation can report that
     * it produced none.
     */
    abstract fun createFromResourceEntry(context: Context, entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry, resources: Resources, style: Int): Typeface?

    abstract fun createFromProvider(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface?

    abstract fun createFromResource(context: Context, resources: Resources, id: Int, path: String): Typeface?

    companion object {
        /**
         * A settings card (the backup settings' Import notes, Import media, Back up media and Export
         * notes cards, BackupSettingsContent): the icon beside the title and text, a progress bar
         * while [progress] is given (0 to 1), and the card's buttons ([actions]) under them. Written
         * plainly from that caller; every card there is [Severity.INFO].
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun showCard(
            icon: androidx.compose.ui.graphics.vector.ImageVector,
            title: String,
            text: String,
            severity: Severity,
            progress: Float? = null,
            actions: @androidx.compose.runtime.Composable () -> Unit,
        ) {
            androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
                androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.padding(14.dp)) {
                    androidx.compose.material3.Icon(icon, contentDescription = null, modifier = androidx.compose.ui.Modifier.size(28.dp))
                    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(14.dp))
                    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                        androidx.compose.material3.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                        androidx.compose.material3.Text(text, fontSize = 13.sp)
                        if (progress != null) {
                            androidx.compose.material3.LinearProgressIndicator(
                                progress = { progress },
                                modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(top = 6.dp),
                            )
                        }
                        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.padding(top = 6.dp)) { actions() }
                    }
                }
            }
        }

        /**
         * A settings card's button (ImportActionsContent, PanelActionContent; DmPaneLambda's Back up
         * and Export): [label], or a small spinner while [busy]; it takes taps only while [enabled]
         * and not busy.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun actionButton(label: String, busy: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
            androidx.compose.material3.Button(onClick = onClick, enabled = enabled && !busy) {
                if (busy) {
                    androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    androidx.compose.material3.Text(label)
                }
            }
        }

        /**
         * An icon button of a sheet's action row (RelayDetailsLambda: "Relay details", "Raw logs"): the icon,
         * described by the label, that runs onClick when tapped.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun iconItem(
            icon: androidx.compose.ui.graphics.vector.ImageVector,
            label: String,
            modifier: androidx.compose.ui.Modifier?,
            onClick: () -> Unit,
        ) {
            androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.material3.Icon(icon, contentDescription = label)
            }
        }

        /**
         * A titled screen (DeviceScreens.devicesScreen): the [title] as its heading, the
         * [subtitle] under it when there is one, then the [content], scrolled when [scrollable].
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun titledScreen(
            title: String,
            subtitle: String?,
            scrollable: Boolean = true,
            content: @androidx.compose.runtime.Composable () -> Unit,
        ) {
            val base = androidx.compose.ui.Modifier.fillMaxSize()
            androidx.compose.foundation.layout.Column(
                if (scrollable) base.verticalScroll(androidx.compose.foundation.rememberScrollState()) else base,
            ) {
                androidx.compose.material3.Text(
                    title,
                    modifier = androidx.compose.ui.Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp),
                    color = androidx.compose.ui.graphics.Color(AppColors.primaryText().toULong()),
                    fontSize = 22.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                )
                if (subtitle != null) {
                    androidx.compose.material3.Text(
                        subtitle,
                        modifier = androidx.compose.ui.Modifier.padding(16.dp, 0.dp, 16.dp, 8.dp),
                        color = androidx.compose.ui.graphics.Color(AppColors.secondaryText().toULong()),
                        fontSize = 14.sp,
                    )
                }
                content()
            }
        }

        /** The gap between two icon buttons of RelayDetailsLambda's action row. */
        private val separatorContent: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(4.dp))
        }

        /** Emits the gap between two icon buttons ([changed] as the caller's flags). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun separator(changed: Int, composer: androidx.compose.runtime.Composer) {
            (separatorContent as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
        }

        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_COUNT = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_FLAGS = 0

        // Holds the icon that phoneAndroid builds on its first call, which every later call
        // returns. It is a plain mutable static, so setting it back to null makes the next call
        // build the icon again.
        @JvmField
        var cachedPhoneIcon: ImageVector? = null

        /**
         * The mesh peers that FipsPeersSuspendLambda makes of a config and the bridge's status: the configured peers,
         * the home vault and this account's mesh devices, each once and never the owner itself, that the bridge
         * reports as connected, sorted (as FipsMeshSyncer.peersFlow lists them, with the devices).
         */
        @JvmStatic
        fun combinePeers(
            peers: List<String>,
            homeVaultNpub: String?,
            devices: List<com.jaldafen.fips.FipsDevice>,
            connected: List<String>,
            ownerNpub: String,
        ): List<String> =
            (peers + listOfNotNull(homeVaultNpub) + devices.map { it.npub })
                .filter { it.isNotBlank() && it != ownerNpub && it in connected }
                .distinct()
                .sorted()

        // Keeps a list position stable when the items shift. The index is returned unchanged when
        // key is null, the provider is empty, or the item at index still equals key. Otherwise the
        // key is searched for and its new position wins. Example: items [a, b, c], key b, index 0;
        // item 0 is a, so indexOf gives 1. An index past the end also triggers the search. A key
        // that is gone yields -1 from indexOf, and the original index is kept.
        @JvmStatic
        fun findIndexByKey(provider: LazyLayoutItemProvider, key: Any?, index: Int): Int {
            if (key != null && provider.itemCount != 0 && (index >= provider.itemCount || key != provider.getKey(index))) {
                val indexOf = provider.getIndex(key)
                if (indexOf != -1) {
                    return indexOf
                }
            }
            return index
        }

        // Reads a required Int from a Bundle and treats a missing key as an error.
        @JvmStatic
        fun requireBundleInt(key: String, state: Bundle): Int {
            // A missing key and a stored Int.MIN_VALUE both read back as MIN_VALUE. A second read
            // with MAX_VALUE as the default tells them apart, because a stored value cannot equal
            // both defaults.
            val value = state.getInt(key, Int.MIN_VALUE)
            // Example: a stored MIN_VALUE returns MIN_VALUE on the second read, which is not
            // MAX_VALUE, so it is accepted. A missing key returns MAX_VALUE and is reported by
            // savedstate's keyOrValueNotFoundError, which throws IllegalArgumentException.
            if (value == Int.MIN_VALUE && state.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                keyOrValueNotFoundError(key)
            }
            return value
        }

        // Packs the pressed modifier keys into four bits: alt 1, ctrl 2, meta 4, shift 8. Example:
        // Ctrl and Shift held gives 2 or 8 = 10, and no modifiers gives 0. The encoding is this
        // method's own and differs from KeyEvent's meta-state flags.
        @JvmStatic
        fun modifierState(event: KeyEvent): Int {
            val alt = if (event.isAltPressed) 1 else 0
            val ctrl = if (event.isCtrlPressed) 2 else 0
            val meta = if (event.isMetaPressed) 4 else 0
            val shift = if (event.isShiftPressed) 8 else 0
            return alt or ctrl or meta or shift
        }

        // phoneAndroid stood here: material-icons' Icons.Filled.PhoneAndroid, which stands in the library itself; no file calls this copy.

        // Reads a list of Bundles stored under key. On API 34 and later the typed BundleCompat
        // helper is used, and older releases fall back to the untyped getParcelableArrayList. A
        // missing or null entry is reported by savedstate's keyOrValueNotFoundError, which throws,
        // so a returned list is never null.
        @JvmStatic
        fun requireParcelableList(key: String, bundle: Bundle): ArrayList<*> {
            val type = Bundle::class.java
            val list: ArrayList<*>? = if (Build.VERSION.SDK_INT >= 34) {
                BundleCompat.getParcelableArrayList(bundle, key, type)
            } else {
                bundle.getParcelableArrayList<Bundle>(key)
            }
            if (list == null) {
                keyOrValueNotFoundError(key)
            }
            return list
        }

        // Returns true only for an event whose input device is not virtual and has keyboard type 2
        // (InputDevice.KEYBOARD_TYPE_ALPHABETIC), and whose flags lack bit 2
        // (KeyEvent.FLAG_SOFT_KEYBOARD). An event with no device returns false.
        @JvmStatic
        fun isPhysicalKeyboardEvent(event: KeyEvent): Boolean {
            val dev = event.device ?: return false
            return !dev.isVirtual && dev.keyboardType == 2 && (event.flags and 2) != 2
        }

        // Tests the same flag bit that isPhysicalKeyboardEvent requires to be clear, so the two
        // never both return true for one event.
        @JvmStatic
        fun isVirtualFlagSet(event: KeyEvent): Boolean {
            return (event.flags and 2) == 2
        }

        // Accepts a string only if it passes two stages. A regex first checks the shape, then a
        // bech32 polymod checksum over the expanded prefix and the decoded data must come out to
        // exactly 1.
        @JvmStatic
        fun isNpub(input: String): Boolean {
            // Basic bech32 format check: starts with npub1, 63 chars total, valid charset
            val pattern = "^npub1[02-9ac-hj-np-z]{58}$"
            val compiled = java.util.regex.Pattern.compile(pattern)
            // A failed match returns before any decoding. Every accepted string therefore has 58
            // data characters and no '1' after the prefix.
            if (!compiled.matcher(input).matches()) return false

            // Bech32 checksum verification:
            // First, split into human-readable part and data part
            val separatorIndex = input.lastIndexOf('1')
            if (separatorIndex < 1) return false

            // For any string the regex accepted, the separator is at index 4, which gives hrp
            // 'npub' and a 58-character data part.
            val hrp = input.substring(0, separatorIndex)
            val data = input.substring(separatorIndex + 1)

            // Decode the data part
            val charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
            // Each data character maps to its position in the charset, a 5-bit value from 0 to 31.
            // A character outside the charset makes isNpub itself return false, because return
            // inside the inline map leaves the enclosing function.
            val values = data.map { c ->
                val index = charset.indexOf(c)
                if (index < 0) return false
                index
            }

            // Bech32 checksum constants
            val generator = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
            // The accumulator starts at 1. A valid string brings it back to 1 after every value
            // has been fed in.
            var chk = 1

            // Expand the human-readable part: high bits, a zero, then low bits of each character
            val hrpExpanded = hrp.map { it.code shr 5 } + listOf(0) + hrp.map { it.code and 0x1f }
            // Each prefix character contributes its code shifted right by 5 and later its low 5
            // bits. Example: 'n' (code 110) adds 3 to the first half and 14 to the second. For
            // 'npub' that is 4 values, a zero and 4 values, followed by the 58 data values, 67 in
            // all.
            val allValues = hrpExpanded + values

            for (v in allValues) {
                // Each step saves the top 5 bits of the 30-bit accumulator, shifts the low 25 bits
                // left by 5 and XORs in the next value. Each set bit among the saved five then
                // XORs in the generator constant at that position.
                val top = chk ushr 25
                chk = (chk and 0x1ffffff) shl 5 xor v
                for (i in 0..4) {
                    if ((top shr i) and 1 == 1) {
                        chk = chk xor generator[i]
                    }
                }
            }

            // The whole data part, including its trailing characters, takes part in the sum, and
            // only a final value of exactly 1 is accepted.
            return chk == 1
        }

        // Returns true only when key is present and maps to null. An absent key gives false even
        // though reading it would also give null.
        @JvmStatic
        fun hasNullValue(key: String, state: Bundle): Boolean {
            return state.containsKey(key) && state.get(key) == null
        }

        // Turns an elapsed time in seconds into a short label, rounding down within each unit.
        // Example: last seen 1000 and now 8200 give delta 7200 and '2 h ago'; delta 3599 gives '59
        // min ago' and 90000 gives '1 d ago'. isActive overrides everything, and a lastSeenSecs of
        // zero or less means never seen. A now that lies before lastSeen is clamped to 0 and reads
        // 'Just now'.
        /**
         * True when a switched-on device ([enabled]) was seen by the mesh within the last five
         * minutes before [nowSecs] (TrustScreenContent's device badge; the five minutes are a
         * reading). A device never seen (0) is never recent.
         */
        @JvmStatic
        fun isRecentlySeen(lastSeenSecs: Long, nowSecs: Long, enabled: Boolean): Boolean =
            enabled && lastSeenSecs > 0L && nowSecs - lastSeenSecs < RECENT_SECS

        /** How long after its last sighting a device still counts as recently seen (seconds). */
        const val RECENT_SECS = 300L

        @JvmStatic
        fun relativeTimeLabel(lastSeenSecs: Long, nowSecs: Long, isActive: Boolean): String {
            if (isActive) return "Now"
            if (lastSeenSecs <= 0L) return "Never"
            val delta = (nowSecs - lastSeenSecs).coerceAtLeast(0L)
            return when {
                delta < 60L -> "Just now"
                delta < 3600L -> "${delta / 60L} min ago"
                delta < 86400L -> "${delta / 3600L} h ago"
                else -> "${delta / 86400L} d ago"
            }
        }

        // Builds one row per distinct npub from knownNpubs followed by selfNpub, in first-seen
        // order, because toSet keeps insertion order. Each row is joined with its FipsDevice by
        // npub. An npub with no device still gets a row, with an empty name and lastSeen 0. Online
        // state is a membership test against onlineNpubs. If two devices share an npub,
        // associateBy keeps the later one.
        @JvmStatic
        fun buildDeviceRows(
            knownNpubs: List<String>,
            selfNpub: String?,
            devices: List<FipsDevice>,
            onlineNpubs: List<String>,
            accountKey: String
        ): ArrayList<DeviceListEntry> {
            val byNpub = devices.associateBy { it.npub }
            val ordered = (knownNpubs + listOfNotNull(selfNpub)).toSet().toList()
            val rows = ArrayList<DeviceListEntry>(ordered.size)
            for (npub in ordered) {
                val device = byNpub[npub]
                // Every row starts as HOME_VAULT. Only rows that are neither self nor a foreign
                // vault are reassigned below, so the self row and a foreign vault always keep
                // HOME_VAULT.
                var role: DeviceRole = DeviceRole.HOME_VAULT
                // A home vault that belongs to another account is not treated as ours
                val foreignVault: Boolean
                if (device != null && device.role == DeviceRole.HOME_VAULT) {
                    val owner = device.linkedBy
                    // A vault is foreign only when both keys are non-empty and differ. Example:
                    // owner 'k1' with accountKey 'k2' is foreign, while an empty owner or an empty
                    // accountKey counts as the same account.
                    foreignVault = owner.length != 0 && accountKey.length != 0 && owner != accountKey
                } else {
                    foreignVault = false
                }
                if (npub != selfNpub && !foreignVault) {
                    // Other rows take the device's own role unless that role is HOME_VAULT, and
                    // fall back to PHONE otherwise. A same-account HOME_VAULT device that is not
                    // self therefore shows as PHONE, and so does an npub with no device.
                    role = device?.role?.takeIf { it != DeviceRole.HOME_VAULT } ?: DeviceRole.PHONE
                }
                val name = device?.name ?: ""
                val online = onlineNpubs.contains(npub)
                val lastSeen = device?.lastSeen ?: 0L
                rows.add(DeviceListEntry(npub, role, name, online, lastSeen))
            }
            return rows
        }

        // Creates a new snapshot state (mutableStateOf) under the structural policy on every call. rememberLatest
        // uses it to create its state on the first composition.
        @JvmStatic
        fun stateOf(value: Any?): MutableState<Any?> {
            val policy = structuralEqualityPolicy<Any?>()
            return mutableStateOf(value, policy)
        }

        // painterFor stood here: compose-ui's painterResource, which stands in the library itself; no file calls this copy.

        // performCustomClear stood here: part of Compose UI's focus transactions (FocusTransactions.kt, internal), which stand in compose-ui itself; no file calls this copy.

        // performCustomEnter stood here: part of Compose UI's focus transactions (FocusTransactions.kt, internal), which stand in compose-ui itself; no file calls this copy.

        // performCustomRequest stood here: part of Compose UI's focus transactions (FocusTransactions.kt, internal), which stand in compose-ui itself; no file calls this copy.

        // performRequestFocus stood here: part of Compose UI's focus transactions (FocusTransactions.kt, internal), which stand in compose-ui itself; no file calls this copy.

        // Accumulates values in one slot without allocating in the single-value case. A null slot
        // becomes item, a lone value becomes a 4-capacity ArrayList holding both, and an existing
        // ArrayList is appended to in place and returned. Example: (null, a) gives a; (a, b) gives
        // [a, b]; ([a, b], c) gives the same list, now [a, b, c]. A lone value that is itself an
        // ArrayList is treated as an accumulated list and appended to.
        @JvmStatic
        fun appendOrWrap(existing: Any?, item: Any?): Any? {
            if (existing == null) {
                return item
            }
            if (existing is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (existing as ArrayList<Any?>).add(item)
                return existing
            }
            val list = ArrayList<Any?>(4)
            list.add(existing)
            list.add(item)
            return list
        }

        // clearFocus stood here: part of Compose UI's focus transactions (FocusTransactions.kt, internal), which stand in compose-ui itself; no file calls this copy.

        // Runs one subscription with a random 'q-' prefixed id across relays for filters, bounded
        // by timeoutMillis through Timeouts.runWithin. It returns the values that RelayQueryBlock
        // stored in results. Empty relays or filters return an empty list without touching the
        // client. The list follows the map's iteration order, not the order of arrival.
        @JvmStatic
        suspend fun queryRelays(
            client: NostrService,
            relays: List<*>,
            filters: List<*>,
            timeoutMillis: Long,
            onEvent: () -> Unit,
            onDone: (Any?) -> Unit
        ): List<Any?> {
            if (relays.isEmpty() || filters.isEmpty()) {
                return emptyList()
            }
            val subscriptionId = randomId(8, "q-")
            // The map is handed to RelayQueryBlock, which is its only writer in this method. Its
            // values become the result.
            val results = ConcurrentHashMap<Any, Any>()
            val block = RelayQueryBlock(filters, client, subscriptionId, relays, timeoutMillis, onEvent, onDone, results, null)
            withTimeout(timeoutMillis, block as suspend CoroutineScope.() -> Any?)
            val collection = results.values
            return collection.toList()
        }

        @JvmStatic
        fun emojiForShortcode(raw: String): String {
            val normalized = raw.trim()
            // An empty normalized string falls into the first group, so blank input also yields
            // the default glyph.
            when (normalized) {
                "", "+", "+1", "\u2764", "\u2764\uFE0F" -> return "\u2764\uFE0F"
                "-", "-1" -> return "\uD83D\uDC4E"
            }
            // Otherwise take the first grapheme that looks like an emoji
            val characters = BreakIterator.getCharacterInstance()
            characters.setText(normalized)
            // first() gives 0, and each next() gives the following cluster boundary, or
            // BreakIterator.DONE (-1) after the last one. from and start bracket one cluster per
            // pass. Example: for text of two clusters of lengths 1 and 2, the passes see [0,1) and
            // [1,3), and then DONE ends the loop.
            var start = characters.first()
            var end = characters.next()
            while (true) {
                val from = start
                start = end
                if (start == -1) {
                    break
                }
                val grapheme = normalized.substring(from, start)
                // A cluster containing either marker character is accepted without any code-point
                // check.
                if (grapheme.contains('\uFE0F') || grapheme.contains('\u200D')) {
                    return grapheme
                }
                // Only the first code point of a cluster is range-checked, so a cluster that
                // begins with a listed code point is accepted whatever follows. Each range
                // excludes its upper bound.
                val codePoint = grapheme.codePointAt(0)
                if (codePoint in 126976 until 129792 || codePoint in 9728 until 10176 ||
                    codePoint in 127462 until 127488 || codePoint in 11008 until 11264
                ) {
                    return grapheme
                }
                end = characters.next()
            }
            return "\u2764\uFE0F"
        }

        // Builds a preview of up to limit distinct reaction glyphs in first-seen order. A ':name:'
        // reaction is shown as written when name is in customEmoji, and any other reaction is
        // reduced by emojiForShortcode. Example: limit 3, reactions ['+', ':party:', '+1'] and
        // customEmoji {'party'}. '+' and '+1' reduce to the same glyph, so the set keeps two
        // entries: that glyph, then ':party:'. A limit of 0 or less never equals the set size, so
        // every reaction is used.
        @JvmStatic
        fun reactionSummary(limit: Int, reactions: List<String>, customEmoji: Set<String>): String {
            val collected = LinkedHashSet<String>()
            for (reaction in reactions) {
                var shown = reaction.trim()
                // Requiring more than 2 characters rules out ':' and '::' before substring is
                // taken. The test uses the trimmed form, but emojiForShortcode receives the
                // untrimmed reaction.
                if (shown.length <= 2 || !shown.startsWith(":") || !shown.endsWith(":") ||
                    !customEmoji.contains(shown.substring(1, shown.length - 1))
                ) {
                    shown = emojiForShortcode(reaction)
                }
                collected.add(shown)
                if (collected.size == limit) {
                    break
                }
            }
            // With no reactions the result is still the default glyph, never an empty string.
            if (collected.isEmpty()) {
                return "\u2764\uFE0F"
            }
            return collected.joinToString("")
        }

        // readMetadata stood here: emoji2's MetadataListReader.read, which stands in the library itself; no file calls this copy.

        // Keeps one remembered state per call site and overwrites its value on every composition.
        // Readers holding the state therefore see the newest value without the state object being
        // replaced. On the first composition stateOf(value) creates it, and value is then assigned
        // again to the same object.
        @JvmStatic
        fun rememberLatest(value: Any?, composer: Composer): MutableState<Any?> {
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = stateOf(value)
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as MutableState<Any?>
            state.value = value
            return state
        }

        // Builds the wording of the mesh status line. An active device gets the sharing text, and
        // a lastSeenSecs of zero or less reads 'Offline'. Otherwise the text from
        // relativeTimeLabel is appended with its first letter lowercased. Example: lastSeen 100
        // and now 400 give '5 min ago', so the line ends 'last shared 5 min ago'. A 30 s gap gives
        // 'last shared just now'.
        @JvmStatic
        fun offlineLabel(lastSeenSecs: Long, nowSecs: Long, isActive: Boolean): String {
            if (isActive) return "On the mesh \u00B7 sharing your posts and media"
            if (lastSeenSecs <= 0L) return "Offline"
            // false is passed because the active case has already returned, and lastSeen is known
            // to be positive. The helper therefore never yields 'Now' or 'Never' here.
            val rel = relativeTimeLabel(lastSeenSecs, nowSecs, false)
            val lowercase = if (rel.isNotEmpty()) rel[0].toString().lowercase() + rel.substring(1) else rel
            return "Offline \u00B7 last shared $lowercase"
        }

        // Pairs the stream with a new okio Timeout on every call (okio's InputStream.source()).
        @JvmStatic
        fun sourceOf(stream: InputStream): okio.Source {
            return stream.source()
        }

        // Draws a divider in the outline color, indented 52 on the start side. Bit 0 of changed
        // and whether changed is non-zero go to shouldExecute. When it declines, skipToGroupEnd
        // keeps the earlier output. The restart block stores changed so that a recomposition can
        // call the function again with the same mask.
        // An action row (SwitchedComposable kind 0 is its restart): ActionRowContent for the item,
        // with the modifier, title and enabled flag as given; the restart block calls it again with
        // the same arguments.
        @JvmStatic
        fun actionRow(changed: Int, defaults: Int, onClick: Function0<*>, composer: Composer, item: ItemContent, modifier: Modifier, title: String, enabled: Boolean) {
            composer.startRestartGroup(-1404468230)
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                ActionRowContent(item, modifier, title, enabled) { onClick.invoke() }
            }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                @Suppress("UNCHECKED_CAST")
                scope.updateScope(SwitchedComposable(changed, defaults, onClick, item, modifier, title, enabled) as Function2<Composer, Int, Unit>)
            }
        }

        @JvmStatic
        fun rowDivider(changed: Int, composer: Composer) {
            composer.startRestartGroup(333591405)
            if (composer.shouldExecute(changed != 0, changed and 1)) {
                val color = AppColors.outline()
                ComposeCalls.horizontalDivider(Modifier.padding(52.0f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp), 0.0f, color, composer, 6, 2)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> rowDivider(changed or 1, c) }
            }
        }

        // heapPop stood here: part of compose-runtime's int priority heap (PrioritySet, internal), which stands in the library itself; no file calls this copy.

        // Renders a card: a column padded 14 by 11 holding a row with the status icon and
        // title/subtitle, then the caller's content, then a linear progress bar only when progress
        // is non-null. Each parameter has a three-bit slot in the dirty mask: icon 0xe, title
        // 0x70, subtitle 0x380, status 0x1c00, progress 0xe000. A slot holds 4, 32, 256 and so on
        // when the composer saw a change, and half that when it did not.
        @JvmStatic
        fun statusCard(
            icon: ImageVector,
            title: String,
            subtitle: String,
            status: StepStatus,
            progress: Float?,
            content: (ColumnScope, Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1796442112)
            var flags = (if (composer.changed(icon)) 4 else 2) or changed
            // A slot the caller already filled in changed is trusted, and the comparison for that
            // argument is skipped.
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changed(status.ordinal)) 2048 else 1024)
            }
            // Bit 0x10 of defaults means progress was not supplied. Its slot is then forced to
            // 0x6000, and the body uses null.
            val progressDefault = defaults and 0x10
            val dirty = if (progressDefault != 0) {
                flags or 0x6000
            } else {
                flags or (if (composer.changed(progress)) 16384 else 8192)
            }
            // The shouldExecute test below masks bit 0 plus the low bit of each slot. The result
            // equals 74898 (0x12492) only when bit 0 is clear and every slot reports unchanged.
            // shouldExecute then gets false and may skip the body.
            var shownProgress: Float?
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                shownProgress = if (progressDefault != 0) null else progress
                val arrangement = Arrangement.spacedBy(8.0f.dp)
                val base = Modifier
                val columnModifier = (base.fillMaxWidth(1.0f)).padding(14.0f.dp, 11.0f.dp)
                val columnPolicy = ComposeCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                // startReusableNode, then createNode while the composer is inserting or useNode
                // otherwise, creates or reuses the column node. The measure policy, locals,
                // compound hash and modifier are then written into it through NodeUpdates, the
                // same sequence every composable here uses for each layout node.
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(hash, setHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                val center = Alignment.CenterVertically
                val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(12.0f.dp), center, composer, 54)
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(rowHash, setHash)
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                // icon's slot is passed as it is, and status's slot moves from 0x1c00 down to
                // 0x70, the second slot of statusIcon.
                statusIcon(icon, status, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70))
                val weight = LayoutWeightElement(1.0f, true)
                // The semantics object depends only on status. It is rebuilt when that slot reads
                // 2048 or on the first composition.
                val statusChanged = (dirty and 0x1c00) == 2048
                var semantics = composer.rememberedValue()
                val empty = Composer.Empty
                if (statusChanged || semantics === empty) {
                    semantics = StatusSemantics(status, 0.toByte())
                    composer.updateRememberedValue(semantics)
                }
                // (dirty shr 3) and 0x7e moves title and subtitle from 0x70 and 0x380 into 0xe and
                // 0x70, the first two slots of titleSubtitle.
                @Suppress("UNCHECKED_CAST")
                titleSubtitle(title, subtitle, (weight).semantics(true, semantics as SemanticsPropertyReceiver.() -> Unit), composer, (dirty shr 3) and 0x7e)
                // The icon and title row ends here; the content and the progress bar go under it in
                // the column (the row's endNode was missing, so the groups did not balance).
                composer.endNode()
                content.invoke(ColumnScopeInstance, composer, 6)
                // Each outcome opens its own keyed group, the empty one included, so the bar and
                // no-bar cases occupy distinct groups.
                if (shownProgress != null) {
                    composer.startReplaceGroup(749798974)
                    val primary = (composer.consume(localColors) as AppColors).accent
                    val track = AppColors.surfaceVariant()
                    val barModifier = base.fillMaxWidth(1.0f).padding(42.0f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                    // The remembered provider is kept while the progress slot does not read 16384.
                    // Otherwise a new ProgressProvider captures the current value.
                    val progressChanged = (dirty and 0xe000) == 16384
                    var provider = composer.rememberedValue()
                    val value: Float?
                    if (!progressChanged && provider !== empty) {
                        value = shownProgress
                    } else {
                        value = shownProgress
                        provider = ProgressProvider(value, 4.toByte())
                        composer.updateRememberedValue(provider)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progressSource = provider as () -> Float
                    shownProgress = value
                    ComposeCalls.linearProgress(progressSource, barModifier, primary, track, 0, 0.0f, null, composer, 48, 112)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(750079896)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
                // When the body is skipped, the argument value is kept, so the restart block
                // captures what the caller passed.
                shownProgress = progress
            }
            // The restart block captures the arguments, with progress replaced by its effective
            // value, so that a later recomposition can call statusCard again by itself.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> statusCard(icon, title, subtitle, status, shownProgress, content, c, changed or 1, defaults) }
            }
        }

        // Maps ordinals 0 to 3 to fixed names. Any other value, negatives included, gives
        // 'Unknown'.
        @JvmStatic
        fun bucketLabel(ordinal: Int): String {
            return when (ordinal) {
                0 -> "Clamp"
                1 -> "Repeated"
                2 -> "Mirror"
                3 -> "Decal"
                else -> "Unknown"
            }
        }

        @JvmStatic
        fun checklistRow(
            icon: ImageVector,
            title: String,
            subtitle: String,
            status: StepStatus,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(385541987)
            var flags = (if (composer.changed(icon)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changed(subtitle)) 256 else 128)
            }
            // icon and onClick are always compared, and status only when the caller left its slot
            // empty. changedInstance compares the lambda by identity.
            val dirty = (if ((changed and 0xc00) == 0) flags or (if (composer.changed(status.ordinal)) 2048 else 1024) else flags) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val center = Alignment.CenterVertically
                val arrangement = Arrangement.spacedBy(12.0f.dp)
                val base = Modifier
                val clickable = base.fillMaxWidth(1.0f).clickable(role = Role.Button, onClick = onClick)
                val statusChanged = (dirty and 0x1c00) == 2048
                var semantics = composer.rememberedValue()
                // The semantics are recreated when the status slot reads 2048 or on the first
                // composition, so they always match the status shown.
                if (statusChanged || semantics === Composer.Empty) {
                    semantics = StatusSemantics(status, 1.toByte())
                    composer.updateRememberedValue(semantics)
                }
                @Suppress("UNCHECKED_CAST")
                val rowModifier = ((clickable).semantics(true, semantics as SemanticsPropertyReceiver.() -> Unit)).padding(14.0f.dp, 11.0f.dp)
                val rowPolicy = ComposeCalls.rowMeasurePolicy(arrangement, center, composer, 54)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                statusIcon(icon, status, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70))
                titleSubtitle(title, subtitle, LayoutWeightElement(1.0f, true), composer, (dirty shr 3) and 0x7e)
                if (status == StepStatus.TODO) {
                    composer.startReplaceGroup(-102710247)
                    Texts.text("Fix", null, AppColors.WARNING, sp(13), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262058)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-102608381)
                    composer.endReplaceGroup()
                }
                val chevron = Icons.Filled.ChevronRight
                val tint = withAlpha(0.6f, AppColors.secondaryText())
                ComposeCalls.icon(chevron, null, base.size(16.0f.dp), tint, composer, 432, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> checklistRow(icon, title, subtitle, status, onClick, c, changed or 1) }
            }
        }

        // adjustEndpoint stood here: part of foundation's text selection adjustment (SelectionAdjustment, internal), which stands in compose-foundation itself; no file calls this copy.

        // Renders a titled section: a header row with the title at weighted width and an optional
        // subtitle, then a card with 12 rounded corners, the card background and an outline border
        // that hosts content. subtitle defaults to null when bit 2 of defaults is set. flag is
        // replaced by true once the body has run, and that value is what the restart block
        // captures.
        @JvmStatic
        fun settingsSection(
            title: String,
            subtitle: String?,
            flag: Boolean,
            content: (ColumnScope, Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var shownFlag = flag
            composer.startRestartGroup(1395060002)
            val subtitleDefault = defaults and 2
            val flags: Int
            var shownSubtitle: String?
            if (subtitleDefault != 0) {
                flags = changed or 0x30
                shownSubtitle = subtitle
            } else {
                shownSubtitle = subtitle
                flags = changed or (if (composer.changed(subtitle)) 32 else 16)
            }
            // The 0x180 slot is always set to 0x180. Only bit 0 and the title, subtitle and
            // content slots can make (dirty and 0x493) differ from 1170.
            val dirty = flags or 0x180
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                if (subtitleDefault != 0) {
                    shownSubtitle = null
                }
                val arrangement = Arrangement.spacedBy(8.0f.dp)
                val start = Alignment.Start
                val columnPolicy = ComposeCalls.columnMeasurePolicy(arrangement, start, composer, 6)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val base = Modifier
                val materialized = composer.materialize(base)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(hash, setHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                val center = Alignment.CenterVertically
                val headerPadding = base.fillMaxWidth(1.0f).padding(4.0f.dp, 0.0f.dp)
                var semantics = composer.rememberedValue()
                // The header semantics depend on no argument, so they are created once and kept.
                if (semantics === Composer.Empty) {
                    semantics = EmptySemantics(13.toByte())
                    composer.updateRememberedValue(semantics)
                }
                @Suppress("UNCHECKED_CAST")
                val headerModifier = (headerPadding).semantics(true, semantics as SemanticsPropertyReceiver.() -> Unit)
                val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, center, composer, 48)
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(rowHash, setHash)
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                val titleColor = AppColors.secondaryText()
                val titleSize = sp(13)
                val weight = FontWeight.SemiBold
                Texts.text(title, LayoutWeightElement(1.0f, true), titleColor, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 262056)
                if (shownSubtitle != null) {
                    composer.startReplaceGroup(-104790127)
                    Texts.text(shownSubtitle, null, AppColors.secondaryText(), sp(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        ((dirty shr 3) and 0xe) or 0x186000, 0, 262058)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-104677690)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // The card is built in its own keyed group after the header row closes. The three
                // end calls below close the card node, this group and the outer column node, in
                // that order.
                composer.startReplaceGroup(-1928998348)
                val cardModifier = border(
                    background(base.fillMaxWidth(1.0f).clip(RoundedCornerShape(12.0f.dp)), AppColors.cardBackground(), RectangleShape),
                    1.0f,
                    AppColors.outline(),
                    RoundedCornerShape(12.0f.dp)
                )
                val cardPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                val cardHash = composer.compositeKeyHashCode.hashCode()
                val cardLocals = composer.currentCompositionLocalMap
                val cardMaterialized = composer.materialize(cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(cardPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(cardLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(cardHash, setHash)
                Updater<ComposeUiNode>(composer).set(cardMaterialized, setModifier)
                content.invoke(ColumnScopeInstance, composer, 6)
                composer.endNode()
                composer.endReplaceGroup()
                composer.endNode()
                shownFlag = true
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> settingsSection(title, shownSubtitle, shownFlag, content, c, changed or 1, defaults) }
            }
        }

        // Renders a 36 by 36 box holding an icon button and an animated dot badge aligned top-end
        // and offset by (-5, 6). The button's tint animates to the theme primary when selected and
        // to the secondary text color otherwise. modifier defaults to the base modifier when bit
        // 0x10 of defaults is set. Selection is also exposed through semantics that are rebuilt
        // when the selected slot changes.
        @JvmStatic
        fun iconToggle(
            changed: Int,
            defaults: Int,
            onClick: () -> Unit,
            composer: Composer,
            icon: ImageVector,
            modifier: Modifier?,
            label: String,
            selected: Boolean
        ) {
            composer.startRestartGroup(1957109988)
            // Each slot is compared only when the caller left it empty. icon and label use
            // changed, selected uses changedBoolean and onClick uses changedInstance.
            var flags = if ((changed and 6) == 0) {
                (if (composer.changed(icon)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changed(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var actualModifier: Modifier?
            if (modifierDefault != 0) {
                flags = flags or 0x6000
                actualModifier = modifier
            } else if ((changed and 0x6000) == 0) {
                actualModifier = modifier
                flags = flags or (if (composer.changed(modifier)) 16384 else 8192)
            } else {
                actualModifier = modifier
            }
            // Slot 0x30000 is forced to unchanged, and together with the five argument slots it is
            // tested against 74898 (0x12492).
            val dirty = flags or 0x30000
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                val base = Modifier
                actualModifier = if (modifierDefault != 0) base else actualModifier
                val colors = composer.consume(localColors) as AppColors
                val tint = ComposeCalls.animateColor(if (selected) colors.accent else AppColors.secondaryText(), spring<Color>(), "filterTint", composer, 384, 8)
                val boxModifier = (actualModifier ?: Modifier).size(36.0f.dp, 36.0f.dp)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val buttonSize = base.size(36.0f.dp)
                val center = Alignment.Center
                val boxScope = BoxScopeInstance
                val aligned = with(boxScope) { buttonSize.align(center) }
                // The selected slot is 0x380, so 256 means the composer saw a change in selected.
                val selectedChanged = (dirty and 0x380) == 256
                var semantics = composer.rememberedValue()
                if (selectedChanged || semantics === Composer.Empty) {
                    semantics = SelectedSemantics(1.toByte(), selected)
                    composer.updateRememberedValue(semantics)
                }
                // (dirty shr 9) and 0xe moves onClick's bits from 0xc00 into the first slot, which
                // is where iconButton takes its click lambda.
                @Suppress("UNCHECKED_CAST")
                ComposeCalls.iconButton(onClick, (aligned).semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit), false, null, null, null,
                    composableLambda(composer, -1237610560, true, IconContent(icon, label, tint, 9.toByte())), composer, ((dirty shr 9) and 0xe) or 0x180000, 60)
                val enter = fadeIn().plus(scaleIn())
                val exit = fadeOut().plus(scaleOut())
                ComposeCalls.animatedVisibility(false, with(boxScope) { base.align(Alignment.TopEnd) }.offset((-5.0f).dp, 6.0f.dp), enter, exit, null, Badges.dot, composer,
                    ((dirty shr 15) and 0xe) or 0x30d80, 16)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> iconToggle(changed or 1, defaults, onClick, c, icon, actualModifier, label, selected) }
            }
        }

        // Shows notes as an adaptive lazy grid of media tiles, or an empty-state view when there
        // are none. With no notes the empty state is drawn only when not loading, using remembered
        // no-op actions, and the function returns early. Otherwise it remembers per-instance
        // values: each note's first media URL, a grid id from a shared counter, a PlayerRegistry
        // and a derived at-top flag. The grid content lambda is rebuilt only when its inputs
        // change.
        @JvmStatic
        fun mediaGrid(
            notes: List<FeedNote>,
            showPrompt: Boolean,
            loading: Boolean,
            compact: Boolean,
            insets: PaddingValues,
            onOpen: (Any?) -> Unit,
            onScrollTop: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-54625164)
            // There are seven slots: notes 0xe, showPrompt 0x70, loading 0x380, compact 0x1c00,
            // insets 0xe000, onOpen 0x70000 and onScrollTop 0x380000. The body may be skipped only
            // when (dirty and 0x92493) equals 599186 (0x92492).
            val flags = changed or (if (composer.changed(notes)) 4 else 2) or (if (composer.changed(showPrompt)) 32 else 16) or
                (if (composer.changed(loading)) 256 else 128) or (if (composer.changed(compact)) 2048 else 1024) or
                (if (composer.changed(insets)) 16384 else 8192) or (if (composer.changedInstance(onOpen)) 131072 else 65536)
            val dirty = (if (composer.changedInstance(onScrollTop)) 1048576 else 524288) or flags
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val empty = notes.isEmpty()
                val emptySlot = Composer.Empty
                // Both empty cases open and close the same number of groups, so the group
                // structure matches whether or not the empty state is drawn.
                if (empty) {
                    composer.startReplaceGroup(454684067)
                    if (!loading) {
                        composer.startReplaceGroup(-955163219)
                        val mode = FeedMode.MEDIA
                        var firstAction = composer.rememberedValue()
                        if (firstAction === emptySlot) {
                            firstAction = NoOpAction(7.toByte())
                            composer.updateRememberedValue(firstAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val primaryAction = firstAction as () -> Unit
                        var secondAction = composer.rememberedValue()
                        if (secondAction === emptySlot) {
                            secondAction = NoOpAction(8.toByte())
                            composer.updateRememberedValue(secondAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        FeedWidgets.emptyFeed(mode, showPrompt, primaryAction, secondAction as () -> Unit, null, false, false, null, composer,
                            (dirty and 0x70) or 0xd86, 240)
                    } else {
                        composer.startReplaceGroup(454796814)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    // The early return still ends the restart group and registers a restart block,
                    // so the startRestartGroup at the top is matched on this path as well.
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope { c, _ -> mediaGrid(notes, showPrompt, loading, compact, insets, onOpen, onScrollTop, c, changed or 1) }
                    }
                    return
                }
                composer.startReplaceGroup(454817646)
                composer.endReplaceGroup()
                val gridState = ComposeCalls.rememberLazyGridState(0, 0, composer, 0, 3)
                val notesBits = dirty and 0xe
                val notesChanged = notesBits == 4
                var urls = composer.rememberedValue()
                // The URL list is recomputed when the notes slot reads 4 or on the first
                // composition. A note without media contributes null, which keeps the list
                // index-aligned with notes. Example: notes with media [u1, u2], [] and [u3] give
                // [u1, null, u3].
                if (notesChanged || urls === emptySlot) {
                    urls = notes.map { it.mediaURLs.firstOrNull() }
                    composer.updateRememberedValue(urls)
                }
                val mediaUrls = urls as List<*>
                var idValue = composer.rememberedValue()
                if (idValue === emptySlot) {
                    // The id is taken from the shared counter only on the first composition. Each
                    // grid instance keeps one id for as long as it stays in the composition, and
                    // separate instances get distinct ids.
                    idValue = IdSource.counter.getAndIncrement()
                    composer.updateRememberedValue(idValue)
                }
                val gridId = (idValue as Number).toLong()
                var registry = composer.rememberedValue()
                if (registry === emptySlot) {
                    registry = PlayerRegistry()
                    composer.updateRememberedValue(registry)
                }
                val players = registry as PlayerRegistry
                var atTop = composer.rememberedValue()
                if (atTop === emptySlot) {
                    atTop = derivedStateOf(ScrollDerivation(gridState, 1.toByte()) as () -> Any?)
                    composer.updateRememberedValue(atTop)
                }
                // compact's slot moves from 0x1c00 to 0x70 and onScrollTop's from 0x380000 to
                // 0x1c00, which match their positions in scrollToTop's argument list.
                GridOverlay.scrollToTop((atTop as State<*>).value as Boolean, compact, notes.size, onScrollTop, composer,
                    ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x1c00))
                val cells = GridCells.Adaptive(110.0f.dp)
                val rowSpacing = Arrangement.spacedBy(2.0f.dp)
                val columnSpacing = Arrangement.spacedBy(2.0f.dp)
                // The top padding equals the top inset, and the bottom adds 88 to the bottom
                // inset, which leaves space below the last row.
                val padding = PaddingValues(0.0f.dp, insets.calculateTopPadding(), 0.0f.dp, insets.calculateBottomPadding() + 88.0f.dp)
                val fill = Modifier.fillMaxSize(1.0f)
                // The content is rebuilt when notes changed (slot value 4), when the registry or
                // URL list instance changed, or when onOpen (131072) or compact (2048) changed.
                // The non-short-circuit or chain runs every changedInstance call on every pass.
                val contentChanged = (notesBits == 4) or composer.changedInstance(players) or composer.changedInstance(mediaUrls) or
                    ((0x70000 and dirty) == 131072) or ((dirty and 0x1c00) == 2048)
                var gridContent = composer.rememberedValue()
                if (contentChanged || gridContent === emptySlot) {
                    val content = MediaGridContent(notes, compact, players, mediaUrls, gridId, onOpen)
                    composer.updateRememberedValue(content)
                    gridContent = content
                }
                @Suppress("UNCHECKED_CAST")
                ComposeCalls.lazyVerticalGrid(cells, fill, gridState, padding, false, rowSpacing, columnSpacing, null, false, null, gridContent as (Any?) -> Unit, composer, 1769520, 0, 912)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateScope { c, _ -> mediaGrid(notes, showPrompt, loading, compact, insets, onOpen, onScrollTop, c, changed or 1) }
        }

        // Renders a clickable tile for one media URL, with the image loaded asynchronously at a
        // scale chosen by MediaUrls.isVideo. The same test feeds ConditionalModifiers.conditional
        // on the aspect modifier, and its negation goes to Shimmers.apply with placeholder. A
        // badge sits at the top-end corner: the multiple-media icon when mediaCount is above 1,
        // otherwise the video badge for video URLs, otherwise nothing. Eight slots fill the dirty
        // mask in argument order, and skipping needs (dirty and 0x492493) to equal 4793490
        // (0x492492).
        @JvmStatic
        fun mediaTile(
            url: String,
            aspectRatio: Float,
            onLoaded: (Any?) -> Unit,
            mediaCount: Int,
            placeholder: PlaceholderState,
            description: String?,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-386744616)
            val dirty = changed or (if (composer.changed(url)) 4 else 2) or (if (composer.changed(aspectRatio)) 32 else 16) or
                (if (composer.changedInstance(onLoaded)) 256 else 128) or (if (composer.changed(mediaCount)) 2048 else 1024) or
                (if (composer.changed(placeholder)) 16384 else 8192) or (if (composer.changed(description)) 131072 else 65536) or
                (if (composer.changedInstance(onClick)) 1048576 else 524288) or (if (composer.changedInstance(onLongClick)) 8388608 else 4194304)
            if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                val base = Modifier
                // Click and long click are attached by combinedClickable as the outermost layer,
                // wrapping the shimmer and aspect modifiers.
                val tileModifier = (
                    Shimmers.apply(
                        ConditionalModifiers.conditional(base.aspectRatio(aspectRatio, false), MediaContent.isVideoFile(url)),
                        placeholder,
                        !MediaContent.isVideoFile(url),
                        composer,
                        (dirty shr 9) and 0x70,
                        0
                    )
                ).combinedClickable(onLongClick = onLongClick, onClick = onClick)
                val topStart = Alignment.TopStart
                val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(tileModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(hash, setHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                // url keeps slot 0xe, description moves from 0x70000 to 0xe000, and onLoaded moves
                // from 0x380 to 0x70000. These match their positions in asyncImage's arguments.
                ComposeCalls.loadedAsyncImage(url, description, if (MediaContent.isVideoFile(url)) ContentScale.Fit else ContentScale.Crop, base.fillMaxSize(1.0f), onLoaded, composer)
                // Example: a video URL with mediaCount 3 shows the multiple-media icon, not the
                // video badge.
                val badge: ImageVector? = if (mediaCount > 1) {
                    Icons.Filled.Collections
                } else if (MediaContent.isVideoFile(url)) {
                    Icons.Filled.PlayCircle
                } else {
                    null
                }
                if (badge != null) {
                    composer.startReplaceGroup(459712073)
                    val topEnd = Alignment.TopEnd
                    val badgeModifier = background(
                            with(BoxScopeInstance) { base.align(topEnd) }.padding(6.0f.dp).clip(RoundedCornerShape(4.0f.dp)),
                            withAlpha(0.6f, Color.Black.value.toLong()),
                            RectangleShape
                        ).padding(4.0f.dp)
                    val badgePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val badgeHash = composer.compositeKeyHashCode.hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap
                    val badgeMaterialized = composer.materialize(badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(badgePolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(badgeLocals, setLocals)
                    Updater<ComposeUiNode>(composer).set(badgeHash, setHash)
                    Updater<ComposeUiNode>(composer).set(badgeMaterialized, setModifier)
                    val white = Color.White.value.toLong()
                    ComposeCalls.icon(badge, null, base.size(12.0f.dp), white, composer, 3504, 0)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(460241584)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> mediaTile(url, aspectRatio, onLoaded, mediaCount, placeholder, description, onClick, onLongClick, c, changed or 1) }
            }
        }

        // Renders a pill-shaped chip with a minimum height of 30 and a background of the theme
        // primary at 0.12 alpha. It is clickable only while enabled and not selected. selected
        // defaults to false (defaults bit 2) and enabled to true (defaults bit 4). The effective
        // values are what the restart block captures.
        @JvmStatic
        fun toggleChip(
            label: String,
            selected: Boolean,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isSelected = selected
            var isEnabled = enabled
            composer.startRestartGroup(-324089539)
            // The slots are label 0xe, compared only when the caller left it empty, then selected
            // 0x70, enabled 0x380 and onClick 0xc00. Example: all four unchanged gives 2 or 16 or
            // 128 or 1024 = 1170. Since (1170 and 0x493) equals 1170, shouldExecute is told that
            // nothing changed.
            val labelFlags = if ((changed and 6) == 0) {
                changed or (if (composer.changed(label)) 4 else 2)
            } else {
                changed
            }
            val selectedDefault = defaults and 2
            val selectedFlags = if (selectedDefault != 0) {
                labelFlags or 0x30
            } else {
                labelFlags or (if (composer.changed(isSelected)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            val enabledFlags = if (enabledDefault != 0) {
                selectedFlags or 0x180
            } else {
                selectedFlags or (if (composer.changed(isEnabled)) 256 else 128)
            }
            val dirty = enabledFlags or (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                if (selectedDefault != 0) {
                    isSelected = false
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val primary = (composer.consume(localColors) as AppColors).accent
                // Example: with enabled true and selected true, the chip is passed as not
                // clickable.
                val clickable = isEnabled && !isSelected
                val shape = CircleShape
                val background = withAlpha(0.12f, primary)
                ComposeCalls.clickableSurface(onClick, Modifier.heightIn(min = 30.0f.dp), clickable, shape, background, 0L, 0.0f, 0.0f, null, null,
                    composableLambda(composer, -1128586990, true, ChipContent(isSelected, primary, label, isEnabled)), composer, ((dirty shr 9) and 0xe) or 0x30, 6, 992)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> toggleChip(label, isSelected, isEnabled, onClick, c, changed or 1, defaults) }
            }
        }

        // Renders a 30-unit box holding a tinted rounded tile with icon in it. For every status
        // except INFO it adds a small white circular badge at the bottom-end corner: a check for
        // DONE and a warning icon otherwise. The tint follows the status ordinal. Ordinal 0 uses
        // AppColors.successColor, 1 uses AppColors.WARNING, 2 uses the theme primary, and any other
        // ordinal throws through BranchErrors.noBranch.
        @JvmStatic
        fun statusIcon(icon: ImageVector, status: StepStatus, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1589160602)
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(icon)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(status.ordinal)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val ordinal = status.ordinal
                val color: Long
                // Each color branch opens and closes its own keyed group. Only the primary branch
                // reads a composition local, so its group wraps that read.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-20968918)
                        color = (composer.consume(localColors) as AppColors).accent
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-20970868)
                        composer.endReplaceGroup()
                        color = AppColors.WARNING
                    }
                } else {
                    composer.startReplaceGroup(-20971953)
                    composer.endReplaceGroup()
                    color = AppColors.successColor
                }
                val base = Modifier
                val outerModifier = base.size(30.0f.dp)
                val outerPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(outerModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(outerPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(hash, setHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                val center = Alignment.Center
                // The tile background is the status color at 0.14 alpha with corners rounded by 8.
                // The icon itself is drawn at 16 in the full color.
                val tileModifier = background(base.size(30.0f.dp), withAlpha(0.14f, color), RoundedCornerShape(8.0f.dp))
                val tilePolicy = maybeCachedBoxMeasurePolicy(center, false)
                val tileHash = composer.compositeKeyHashCode.hashCode()
                val tileLocals = composer.currentCompositionLocalMap
                val tileMaterialized = composer.materialize(tileModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(tilePolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(tileLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(tileHash, setHash)
                Updater<ComposeUiNode>(composer).set(tileMaterialized, setModifier)
                ComposeCalls.icon(icon, null, base.size(16.0f.dp), color, composer, (dirty and 0xe) or 0x1b0, 0)
                composer.endNode()
                if (status != StepStatus.INFO) {
                    composer.startReplaceGroup(520360668)
                    val bottomEnd = Alignment.BottomEnd
                    // The badge is aligned bottom-end and then offset by 4 on each axis, so it
                    // overhangs the box's corner.
                    val badgeModifier = background(
                        with(BoxScopeInstance) { base.align(bottomEnd) }.offset(4.0f.dp, 4.0f.dp).size(13.0f.dp),
                        Color.White.value.toLong(),
                        CircleShape
                    )
                    val badgePolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val badgeHash = composer.compositeKeyHashCode.hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap
                    val badgeMaterialized = composer.materialize(badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(badgePolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(badgeLocals, setLocals)
                    Updater<ComposeUiNode>(composer).set(badgeHash, setHash)
                    Updater<ComposeUiNode>(composer).set(badgeMaterialized, setModifier)
                    ComposeCalls.icon(if (status == StepStatus.DONE) Icons.Filled.Check else Icons.Filled.Warning, null, base.size(13.0f.dp), color, composer, 432, 0)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(520929890)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> statusIcon(icon, status, c, changed or 1) }
            }
        }

        // Renders a row spaced by 12 that holds a 30-unit tile tinted with the theme primary, with
        // the icon at 16 inside, followed by label at 15sp in medium weight. modifier defaults to
        // the base modifier when bit 4 of defaults is set.
        @JvmStatic
        fun iconLabel(icon: ImageVector, label: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1598651102)
            val flags = changed or (if (composer.changed(icon)) 4 else 2)
            val modifierDefault = defaults and 4
            val dirty: Int
            var actualModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = flags or 0x180
                actualModifier = modifier
            } else {
                actualModifier = modifier
                dirty = flags or (if (composer.changed(modifier)) 256 else 128)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val base = Modifier
                if (modifierDefault != 0) {
                    actualModifier = base
                }
                val primary = (composer.consume(localColors) as AppColors).accent
                val centerVertical = Alignment.CenterVertically
                val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(12.0f.dp), centerVertical, composer, 54)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(actualModifier ?: Modifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(hash, setHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                val center = Alignment.Center
                val tileModifier = background(base.size(30.0f.dp), withAlpha(0.14f, primary), RoundedCornerShape(8.0f.dp))
                val tilePolicy = maybeCachedBoxMeasurePolicy(center, false)
                val tileHash = composer.compositeKeyHashCode.hashCode()
                val tileLocals = composer.currentCompositionLocalMap
                val tileMaterialized = composer.materialize(tileModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(tilePolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(tileLocals, setLocals)
                Updater<ComposeUiNode>(composer).set(tileHash, setHash)
                Updater<ComposeUiNode>(composer).set(tileMaterialized, setModifier)
                ComposeCalls.icon(icon, null, base.size(16.0f.dp), primary, composer, (dirty and 0xe) or 0x1b0, 0)
                composer.endNode()
                Texts.text(label, null, AppColors.primaryText(), sp(15), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 262058)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> iconLabel(icon, label, actualModifier, c, changed or 1, defaults) }
            }
        }

        // Renders a column of title (15sp, semi-bold, primary text) above subtitle (12sp,
        // secondary text) with spacing 2, under the caller's modifier. The slots are title 0xe,
        // subtitle 0x70 and modifier 0x380, each compared only when the caller left it empty.
        // (dirty and 0x93) equal to 146 (0x92) lets the body be skipped.
        @JvmStatic
        fun titleSubtitle(title: String, subtitle: String, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-705430524)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(2.0f.dp), Alignment.Start, composer, 6)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Title's slot passes through as (dirty and 0xe). For the subtitle, shr 3 moves
                // its 0x70 slot down to 0xe, the first slot of TextViews.text.
                Texts.text(title, null, AppColors.primaryText(), sp(15), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    (dirty and 0xe) or 0x186000, 0, 262058)
                Texts.text(subtitle, null, AppColors.secondaryText(), sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    ((dirty shr 3) and 0xe) or 0x6000, 0, 262122)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> titleSubtitle(title, subtitle, modifier, c, changed or 1) }
            }
        }

        // Renders a clickable row at least 48 high and padded 14 by 8. iconLabel takes the
        // weighted width, followed by an optional value text and a chevron. iconLabel gets the row
        // modifier through RowShortcuts with weight 1, plus the icon and title slots from dirty.
        @JvmStatic
        fun navigationRow(icon: ImageVector, title: String, value: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-687530180)
            val flags = (if (composer.changed(icon)) 4 else 2) or changed
            // value is compared only when the caller left its 0x380 slot empty, and onClick is
            // always compared.
            val dirty = (if ((changed and 0x180) == 0) flags or (if (composer.changed(value)) 256 else 128) else flags) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val center = Alignment.CenterVertically
                val arrangement = Arrangement.spacedBy(8.0f.dp)
                val base = Modifier
                val rowModifier = (base.fillMaxWidth(1.0f).heightIn(min = 48.0f.dp).clickable(role = Role.Button, onClick = onClick)).padding(14.0f.dp, 8.0f.dp)
                val rowPolicy = ComposeCalls.rowMeasurePolicy(arrangement, center, composer, 54)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                iconLabel(icon, title, with(RowScopeInstance) { Modifier.weight(1.0f, true) }, composer, dirty and 0x7e, 0)
                if (value != null) {
                    composer.startReplaceGroup(1672353174)
                    // (dirty shr 6) and 0xe moves value's 0x380 slot into the first slot of the
                    // text call.
                    Texts.text(value, null, AppColors.secondaryText(), sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        ((dirty shr 6) and 0xe) or 0x6000, 0, 262122)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1672426210)
                    composer.endReplaceGroup()
                }
                val chevron = Icons.Filled.ChevronRight
                val tint = withAlpha(0.6f, AppColors.secondaryText())
                ComposeCalls.icon(chevron, null, base.size(16.0f.dp), tint, composer, 432, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> navigationRow(icon, title, value, onClick, c, changed or 1) }
            }
        }

        // Shows a note and a switch-account button when item was shared for another account.
        // Nothing is drawn when item.accountNpub is null or visible is false. Both early exits end
        // the restart group and register a restart block before returning, so the group opened at
        // the top is always closed.
        @JvmStatic
        fun sharedAccountNotice(item: AccountKey, visible: Boolean, onSwitchAccount: (String) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2147362431)
            var flags: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed makes item be compared by identity through changedInstance
                // instead of through changed.
                val itemChanged = if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)
                flags = (if (itemChanged) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(visible)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changedInstance(onSwitchAccount)) 256 else 128)
            }
            if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                val accountNpub = item.account
                if (accountNpub == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(ComposableCallWrapper(item, visible, onSwitchAccount, changed, 0.toByte()) as (Composer, Int) -> Unit)
                    }
                    return
                }
                if (!visible) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(ComposableCallWrapper(item, visible, onSwitchAccount, changed, 1.toByte()) as (Composer, Int) -> Unit)
                    }
                    return
                }
                Texts.text("This was shared for another of your accounts.", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 6, 0, 262138)
                // The button action captures onSwitchAccount and the account npub. It is rebuilt
                // when the callback slot reads 256 or the npub differs from the last composition.
                val actionChanged = ((flags and 0x380) == 256) or composer.changed(accountNpub)
                var action = composer.rememberedValue()
                if (actionChanged || action === Composer.Empty) {
                    action = OpenAccountAction(onSwitchAccount, accountNpub, 4.toByte())
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                ComposeCalls.textButton(action as () -> Unit, null, false, null, null, null, null, null, null, ComposableSingletons3KtKt.switchAccountLabel, composer, 805306368, 510)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup() ?: return
            // The restart block is the code's SharedNoticeRestart, ComposableCallWrapper (kinds 0 to 2).
            scope.updateScope(ComposableCallWrapper(item, visible, onSwitchAccount, changed, 2.toByte()) as (Composer, Int) -> Unit)
        }

        // Adds or replaces npub in the device list and works out the new home vault. Returns null
        // for a string that isNpub rejects or for selfNpub. The device is rebuilt with a trimmed
        // name, its earlier lastSeen (0 if new) and an owner key only when it belongs to another
        // account. knownNpubs gains npub if it was missing, with order kept.
        @JvmStatic
        fun registerDevice(
            knownNpubs: List<String>,
            homeVault: String?,
            devices: List<FipsDevice>,
            selfNpub: String?,
            npub: String,
            role: DeviceRole,
            name: String,
            accountKey: String,
            currentAccountKey: String
        ): DeviceUpdate? {
            var newHomeVault: String? = npub
            val valid = isNpub(npub)
            if (valid && npub != selfNpub) {
                // An empty key on either side counts as the same account, as in buildDeviceRows.
                val sameAccount = accountKey.length == 0 || currentAccountKey.length == 0 || accountKey == currentAccountKey
                // npub becomes the home vault only for a same-account HOME_VAULT registration.
                // Otherwise the current vault is kept, except that it is cleared when npub itself
                // was the vault. Example: with vault A, registering A as PHONE gives null,
                // registering B as PHONE keeps A, and registering B as HOME_VAULT in the same
                // account gives B.
                if (role != DeviceRole.HOME_VAULT || !sameAccount) {
                    newHomeVault = if (homeVault != npub) homeVault else null
                }
                val others = devices.filter { it.npub != npub }
                val updated = ArrayList<FipsDevice>(others.size)
                for (device in others) {
                    var kept = device
                    // The previous home vault loses its role when another one takes over
                    if (kept.npub == homeVault && newHomeVault != homeVault) {
                        // The former vault stays in the list but is demoted to the default role,
                        // PHONE. npub was filtered out beforehand, so this only ever touches a
                        // different device.
                        kept = FipsDevice(kept.npub, DeviceRole.PHONE, kept.name, kept.lastSeen, kept.linkedBy, kept.domain)
                    }
                    updated.add(kept)
                }
                val trimmedName = name.trim()
                val existing = devices.firstOrNull { it.npub == npub }
                val lastSeen = existing?.lastSeen ?: 0L
                val owner = if (!sameAccount) accountKey else null
                // A same-account device stores an empty owner, which buildDeviceRows treats as not
                // foreign.
                val device = FipsDevice(npub, role, trimmedName, lastSeen, owner ?: "", "")
                val npubs = (knownNpubs + npub).toSet().toList()
                // The new entry goes last, so registering a device again moves it to the end of
                // the list.
                val all = updated + device
                return DeviceUpdate(newHomeVault, all, npubs)
            }
            return null
        }

        // heapPush stood here: part of compose-runtime's int priority heap (PrioritySet, internal), which stands in the library itself; no file calls this copy.

        // adjustSelection stood here: part of foundation's text selection adjustment (SelectionAdjustment, internal), which stands in compose-foundation itself; no file calls this copy.

        // boundaryEndpoint stood here: part of foundation's text selection adjustment (SelectionAdjustment, internal), which stands in compose-foundation itself; no file calls this copy.

        // Appends one element, through transform when one is given. Otherwise a CharSequence or
        // null goes in as a CharSequence, where StringBuilder writes 'null' for a null one. A Char
        // is appended as a char, and anything else through toString.
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform.invoke(element))
                return
            }
            if (if (element == null) true else element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        // Compares only the first three entries, so values must hold at least three or indexing
        // throws. Example: [1, 1, 1, 2] gives true. Three NaN entries give false, because NaN
        // never equals itself.
        @JvmStatic
        fun isUniform(values: FloatArray): Boolean {
            val first = values[0]
            val second = values[1]
            return first == second && second == values[2]
        }

        // endpointAt stood here: part of foundation's text selection adjustment (SelectionAdjustment, internal), which stands in compose-foundation itself; no file calls this copy.

        // Sends one count query with a random 'count-' prefixed id to relayUrl. After pool.query
        // returns, it returns whatever CountCollector placed in result. The result is null when
        // the relay cannot be queried or nothing was stored.
        @JvmStatic
        suspend fun countEvents(client: NostrService, relayUrl: String, filter: Map<*, *>, timeoutMillis: Long): Any? {
            if (!RelayQueries.canQuery(client, relayUrl)) {
                return null
            }
            val subscriptionId = randomId(8, "count-")
            val result = ResultRef()
            val pool = client.pool
            val filters = listOf(RelayQueries.buildFilter(client, filter))
            val handler = CountCollector(result, null, 13.toByte())
            pool.query(relayUrl, subscriptionId, filters, timeoutMillis, handler)
            return result.value
        }

        // ensureNonEmpty stood here: part of foundation's text selection adjustment (SelectionAdjustment, internal), which stands in compose-foundation itself; no file calls this copy.
        // filterRow: written from its caller, TrustScreenContent kind 1 (the trust filter panel:
        // a row a TrustMap.Filter), in navigationRow's shape (a reading: the call gives the toggle
        // action, the filter's icon, a subtitle it leaves null, the title and whether the filter is
        // on). A clickable row at least 48 high: the icon and title, the subtitle when there is one,
        // and a check in the accent colour while the filter is on. The two leading ints are the
        // call's change flags; the body compares its arguments itself.
        @JvmStatic
        fun filterRow(changed: Int, changed1: Int, onClick: () -> Unit, composer: Composer, icon: ImageVector, subtitle: String?, title: String, selected: Boolean) {
            composer.startRestartGroup(1946201312)
            val dirty = (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
                (if (composer.changed(subtitle)) 256 else 128) or (if (composer.changed(selected)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            if (composer.shouldExecute((dirty and 0x2492) != 0x2492, changed and 1)) {
                val base = Modifier
                val rowModifier = (base.fillMaxWidth(1.0f).heightIn(min = 48.0f.dp).clickable(role = Role.Checkbox, onClick = onClick)).padding(14.0f.dp, 8.0f.dp)
                val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(8.0f.dp), Alignment.CenterVertically, composer, 54)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                iconLabel(icon, title, with(RowScopeInstance) { Modifier.weight(1.0f, true) }, composer, 0, 0)
                if (subtitle != null) {
                    composer.startReplaceGroup(1946201313)
                    Texts.text(subtitle, null, AppColors.secondaryText(), sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        0x6000, 0, 262122)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1946201314)
                    composer.endReplaceGroup()
                }
                if (selected) {
                    composer.startReplaceGroup(1946201315)
                    val accent = (composer.consume(localColors) as AppColors).accent
                    ComposeCalls.icon(Icons.Filled.Check, null, base.size(18.0f.dp), accent, composer, 432, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1946201316)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> filterRow(changed or 1, changed1, onClick, c, icon, subtitle, title, selected) }
            }
        }
    }
}
