/*
 * Gathers helpers for a vault and feed app: starting local DVM feeds, splitting and resolving
 * URLs, rewriting onion and Blossom links, choosing a signer, merging device lists, scrolling,
 * back gestures, walking vector path nodes, device-linking setup screens, list labels, cached
 * icons and a snapshot observer loop. resolveUrl reads index boundaries from parseUrlParts and
 * cleans paths in place with removeDotSegments. resolveRelayUrl sends every result through
 * normalizeOnionUrl. drawPathData carries the current point and last control point from node to
 * node and hands arcs to drawArc. The icon getters fill file-level caches on first read, and
 * DeviceLinkScreen builds each link state from the small Setup composables.
 */
@file:JvmName("FeedHelpers")
package unnamed

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.Dispatchers
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.view.View
import android.window.BackEvent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.isLocalDvm
import com.jaldafen.fips.FipsDevice
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenConfig
import java.net.URI
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import com.jaldafen.fips.DeviceRole
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

// ZERO (0) stands once in the package: AppUtils.kt declares it.

/**
 * Backs Icons.Outlined.inventory2Icon. It stays null until the first read builds the vector, and
 * every later read returns that same instance.
 */
private var inventoryCache: ImageVector? = null

/**
 * Backs Icons.Filled.refreshIcon in the same way.
 */
private var refreshCache: ImageVector? = null

var extraIconCache: ImageVector? = null

var secondExtraIconCache: ImageVector? = null

/** Reports the simple name of its runtime class from [toString]. */
abstract class SimpleNamed {
    /**
     * Fixed at 23, so toString and hashCode below always take their first branch. The else
     * branches fall back to the inherited behaviour.
     */
    val variant: Byte = 23

    /**
     * Derived from toString, so every instance of the same subclass shares one hash code; equals
     * is not overridden here.
     */
    override fun hashCode(): Int =
        when (variant.toInt()) {
            23 -> toString().hashCode()
            else -> super.hashCode()
        }

    override fun toString(): String =
        when (variant.toInt()) {
            // Passes the runtime class, not SimpleNamed itself, to e88.a, so each subclass yields
            // its own string.
            23 -> kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass).simpleName.toString()
            else -> super.toString()
        }
}

/**
 * Starts a local DVM computation for [mode] once. A catch-up request without hashtags
 * waits for them to load first.
 */
fun FeedRepository.requestLocalDvmFeed(mode: FeedMode) {
    // Non-DVM modes are ignored, so callers may pass any feed mode.
    if (!mode.isLocalDvm()) return
    // A catch-up request with no hashtags and none loaded hands off to loadHashtagsThenCatchUp. It
    // returns before the mode is marked started, so a later call can still start it. Once hashtags
    // have loaded, an empty list no longer waits, and the request goes ahead with an empty JSON
    // array.
    if (mode == FeedMode.CATCH_UP && catchUpHashtags.value.isEmpty() && !hashtagsLoaded.value) {
        scope.launch { loadHashtagsThenCatchUp() }
        return
    }
    // add returns false when the mode is already in startedDvmModes, so a repeated request for a
    // started mode does nothing.
    if (!startedDvmModes.add(mode)) return
    if (mode == FeedMode.POPULAR) {
        popularLoading.value = true
    }
    dvmLoading.value = true
    // CATCH_UP and UNDERRATED get their own messages. Every other DVM mode, POPULAR included,
    // shows the popular message.
    dvmStatus.value = when (mode) {
        FeedMode.CATCH_UP -> "Catching up..."
        FeedMode.UNDERRATED -> "Finding underrated notes..."
        else -> "Computing popular..."
    }
    // Old DVM results are cleared before the new computation is launched.
    clearDvmFeed(this)
    // The pubkey is read before launching, so the run uses the account that was active when the
    // request was made.
    val pubkey = activeDvmPubkey()
    // Hashtags are trimmed, lowercased with the root locale, filtered by HashtagRules and
    // deduplicated after that normalising. For example, [" Bitcoin", "bitcoin"] becomes
    // ["bitcoin"]. Other modes pass an empty string instead of JSON.
    val hashtagsJson = if (mode == FeedMode.CATCH_UP) {
        val tags = catchUpHashtags.value
            .map { it.trim().lowercase(Locale.ROOT) }
            .filter { HashtagRules.isValid(it) }
            .distinct()
        JsonArray(tags.map { JsonPrimitive(it) }).toString()
    } else {
        ""
    }
    // Runs in the view model's scope on Dispatchers.IO, with the mode, hashtag JSON and pubkey captured
    // above.
    scope.launch(Dispatchers.IO) { PopularFeedLoader(mode, hashtagsJson, this@requestLocalDvmFeed, pubkey).load() }
}

/**
 * Loads the hashtags of the account's newest interest list (kind 10015, its `t` tags) from the
 * read relays, marks them loaded, whatever came back, and asks for the catch-up feed again.
 */
suspend fun FeedRepository.loadHashtagsThenCatchUp() {
    val author = activeDvmPubkey()
    val relays = settingsStore.configFlow.value.readRelays
    val events = if (author.isEmpty() || relays.isEmpty()) emptyList() else runCatching {
        accountKeys.fetchEvents(listOf("{\"kinds\":[10015],\"authors\":[\"$author\"],\"limit\":1}"), relays)
    }.getOrDefault(emptyList())
    val newest = events.filter { it.kind == 10015 }.maxByOrNull { it.createdAt }
    if (newest != null) {
        catchUpHashtags.value = newest.tags.filter { it.size >= 2 && it[0] == "t" }.map { it[1] }
    }
    hashtagsLoaded.value = true
    requestLocalDvmFeed(FeedMode.CATCH_UP)
}

// mapSelectionRange stood here: a copy of compose-foundation's text-field offset mapping of a selection (internal), which stands in the library itself; no file calls this copy.

/** Normalize .onion URLs to http://. */
fun normalizeOnionUrl(url: String): String {
    // Only an https prefix is examined, matched without regard to case. http and other URLs are
    // returned unchanged.
    if (url.startsWith("https://", ignoreCase = true)) {
        val host = url.substring(8)
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('@')
            .substringBefore(':')
            .lowercase(Locale.ROOT)
        if (host.trimEnd('.').endsWith(".onion")) {
            return "http://" + url.substring(8)
        }
    }
    return url
}

/** Extract a pubkey hex from a serialized tag element ("p\u0000<hex>"). */
fun extractPubkeyFromTag(element: String): String? {
    // The limit of 2 splits only at the first NUL. Any later NUL stays inside the candidate and
    // makes it fail the hex check.
    val parts = element.split('\u0000', limit = 2)
    if (parts.size != 2 || parts[0] != "p") return null
    // Lowercasing before isValue64Hex lets uppercase hex through, and the key is returned in
    // lowercase.
    val candidate = parts[1].lowercase(Locale.ROOT)
    return if (isValue64Hex(candidate)) candidate else null
}

/** Extract a pubkey hex from a tag (["p", "<hex>", ...]). */
fun extractPubkeyFromTagList(element: List<String>): String? {
    // Only the first two elements are read; any further elements are ignored.
    if (element.size < 2 || element[0] != "p") return null
    val candidate = element[1].lowercase(Locale.ROOT)
    return if (isValue64Hex(candidate)) candidate else null
}

// applyPointerHandler stood here: compose-ui's Modifier.pointerHoverIcon (the hover icon element appended to the chain), which stands in the library itself; no file calls this copy.

/**
 * Resolve the URL for a Blossom media item: its own http(s) URL when that carries the
 * hash, else the first non-loopback server joined with the hash, else its URL as is.
 */
fun resolveRelayUrl(item: BlossomMediaItem, relays: List<String>): String {
    val url = item.displayUrl
    val hash = item.sha256
    // An empty hash counts as a match, so any URL with the http prefix is then used directly.
    val hashMatches = hash.isEmpty() || url.contains(hash, ignoreCase = true)
    if (url.startsWith("http") && hashMatches) {
        return normalizeOnionUrl(url)
    }
    val server = relays.firstOrNull { !it.contains("localhost") && !it.contains("127.0.0.1") }
    if (server != null && hash.isNotEmpty()) {
        return normalizeOnionUrl(server.trimEnd('/') + "/" + hash)
    }
    // Reached when no usable server exists or the hash is empty. The item's URL is returned even
    // if it is not http(s).
    return normalizeOnionUrl(url)
}

/** Remembers a saveable list state starting at the top. */
@Composable
fun rememberSavedListState(): LazyStaggeredGridState =
    rememberSaveable(saver = LazyStaggeredGridState.Saver) { LazyStaggeredGridState(0, 0) }

/** Remove `.` and `..` path segments between [offset] and [limit]. */
fun removeDotSegments(builder: StringBuilder, offset: Int, limit: Int): String {
    // Edits builder in place. start and end are indices into it, and end shrinks with each
    // deletion so that it keeps marking the same logical end.
    var start = offset
    var end = limit
    // An empty or inverted range returns the builder's text unchanged.
    if (start >= end) {
        return builder.toString()
    }
    // A leading slash is stepped over, so scanning begins at the first segment's first character.
    // Because deletions never begin before start, that slash is never removed.
    if (builder[start] == '/') {
        start++
    }
    var index = start
    var segmentStart = index
    // The scan stops at each '/' or at end. nextSegmentStart is the index just past the separator,
    // so deleting up to it removes a segment together with its trailing slash.
    while (index <= end) {
        val nextSegmentStart: Int
        if (index == end) {
            nextSegmentStart = index
        } else if (builder[index] != '/') {
            index++
            continue
        } else {
            nextSegmentStart = index + 1
        }
        // A lone "." segment is deleted with its slash, and segmentStart stays where it is so the
        // loop rescans from the same place: "a/./b" becomes "a/b".
        if (index == segmentStart + 1 && builder[segmentStart] == '.') {
            builder.delete(segmentStart, nextSegmentStart)
            end -= nextSegmentStart - segmentStart
        } else {
            if (index == segmentStart + 2 && builder[segmentStart] == '.' && builder[segmentStart + 1] == '.') {
                segmentStart -= 2
                index = builder.lastIndexOf("/", segmentStart) + 1
                val removeFrom = if (index > start) index else start
                builder.delete(removeFrom, nextSegmentStart)
                end -= nextSegmentStart - removeFrom
            } else {
                // An ordinary segment is kept, and the scan moves past its separator.
                index++
            }
            segmentStart = index
        }
        index = segmentStart
    }
    return builder.toString()
}

/**
 * A count of 0 gives null rather than "0 …". A count of 1 uses singular, and every other count,
 * negatives included, uses plural: (3, "reply", "replies") gives "3 replies".
 */
fun pluralizeLabel(count: Int, singular: String, plural: String): String? {
    if (count == 0) return null
    return "$count " + (if (count != 1) plural else singular)
}

/** Resolve [reference] against [base]. */
fun resolveUrl(base: String?, reference: String?): String {
    // The branches test, in order: an absolute reference, a fragment-only one, a query-only one, a
    // network path, an absolute path, then a merged relative path. Null inputs are treated as
    // empty strings.
    val resultBuilder = StringBuilder()
    val baseStr = base ?: ""
    val refStr = reference ?: ""
    // parseUrlParts gives [scheme colon or −1, authority end, query start, fragment start]. Every
    // branch below slices the base or the reference with these indices.
    val refProps = parseUrlParts(refStr)

    // A reference with its own scheme is taken whole, and only its path, from authority end to
    // query start, is cleaned. removeDotSegments mutates resultBuilder, so its return value is not
    // needed.
    if (refProps[0] != -1) {
        resultBuilder.append(refStr)
        removeDotSegments(resultBuilder, refProps[1], refProps[2])
        return resultBuilder.toString()
    }
    val baseProps = parseUrlParts(baseStr)

    // An empty reference also lands here, because its parts are [−1, 0, 0, 0]. The result is then
    // the base without its fragment.
    if (refProps[3] == 0) { // Fragment only
        return resultBuilder.append(baseStr, 0, baseProps[3]).append(refStr).toString()
    }
    if (refProps[2] == 0) { // Query only
        return resultBuilder.append(baseStr, 0, baseProps[2]).append(refStr).toString()
    }
    // A scheme-less reference with an authority, such as "//h/p", borrows only the base's scheme
    // and colon. If the base has no scheme, baseProps[0] is −1, schemeEnd is 0 and nothing is
    // borrowed.
    if (refProps[1] != 0) { // Network path
        val schemeEnd = baseProps[0] + 1
        resultBuilder.append(baseStr, 0, schemeEnd).append(refStr)
        return removeDotSegments(
            resultBuilder,
            refProps[1] + schemeEnd,
            schemeEnd + refProps[2],
        )
    }
    // refProps[1] is 0 here, so this tests whether the reference begins with '/'. The base is kept
    // through its authority, and the reference's path replaces the rest.
    if (refStr[refProps[1]] == '/') { // Absolute path
        resultBuilder.append(baseStr, 0, baseProps[1]).append(refStr)
        return removeDotSegments(
            resultBuilder,
            baseProps[1],
            refProps[2] + baseProps[1]
        )
    }
    if (baseProps[0] + 2 < baseProps[1] && baseProps[1] == baseProps[2]) {
        // Base has an authority but an empty path
        resultBuilder.append(baseStr, 0, baseProps[1]).append('/').append(refStr)
        return removeDotSegments(resultBuilder, baseProps[1], refProps[2] + baseProps[1] + 1)
    }
    val token = baseStr.lastIndexOf('/', baseProps[2] - 1)
    val newEnd = if (token == -1) baseProps[1] else token + 1
    resultBuilder.append(baseStr, 0, newEnd).append(refStr)
    return removeDotSegments(resultBuilder, baseProps[1], newEnd + refProps[2])
}

/** Resolve [reference] against [base] into a parsed [Uri]. */
fun resolveUri(base: String?, reference: String?): Uri =
    Uri.parse(resolveUrl(base, reference))

/**
 * Decides which signer a command uses. A command for the owner from another account
 * uses the owner's signing mode; otherwise the active signing mode applies.
 */
fun resolveSigner(
    config: HavenConfig,
    ownerScoped: Boolean,
    target: String,
    owner: String,
): SignerState {
    // Only an owner-scoped command whose target differs from owner uses the owner account's
    // signing mode. Every other call uses the active account's mode.
    if (ownerScoped && target != owner) {
        val ownerNpub = config.ownerNpub
        // For nip46, the owner's bunker config must give a non-empty value from
        // SignerSession.relayOf. A missing config or an empty value yields an Error state rather
        // than falling back to another signer, and an unknown mode yields an Error as well.
        return when (config.effectiveSigningMode(ownerNpub)) {
            "nip46" -> config.bunkerConfig(ownerNpub)
                ?.let { SignerSession.relayOf(it) }
                ?.takeIf { it.isNotEmpty() }
                ?.let { SignerState.Bunker(it) }
                ?: SignerState.Error("The owner's bunker has no signer key")
            "local" -> SignerState.Local(true)
            "amber" -> SignerState.Amber(true)
            else -> SignerState.Error("No signer for the owner account")
        }
    }
    // Any mode other than nip46 or amber, an unknown one included, becomes Local, with ownerScoped
    // passed through.
    return when (config.activeSigningMode()) {
        "nip46" -> SignerState.ActiveBunker
        "amber" -> SignerState.Amber(false)
        else -> SignerState.Local(ownerScoped)
    }
}

/** Build the merged, labeled device list from the active vault config. */
fun buildDeviceList(config: HavenConfig, knownRelays: List<String>): ArrayList<OwnerEntry> {
    // associateBy keeps the last device for a repeated npub, so the later entry's name and role
    // win.
    val registry = config.fipsMesh.devices.associateBy { it.npub }
    // Known relays are normalised, entries that fail normalisation are dropped, and duplicates are
    // removed.
    val declaredRelays = knownRelays.mapNotNull { normalizeRelayUrl(it) }.distinct()
    val additions = config.serverListAddMesh.toSet()
    val dropped = config.serverListDropMesh.toSet()

    // The owner's own desktop and mobile vaults, from the mesh send targets.
    val entries = ArrayList<OwnerEntry>()
    for (peer in buildMeshSendTargets(config)) {
        val fallbackRole = if (peer.role == DeviceRole.MAC)
            "Desktop vault" else "Mobile vault"
        // The registry name is trimmed. If it is missing or blank, the role label is used instead,
        // so labels are never empty.
        val label = registry[peer.npub]?.name?.trim().orEmpty().ifEmpty { fallbackRole }
        // A device is present when it is declared or explicitly added and is not in the drop list.
        // The drop list overrides both.
        val present = (peer.npub in declaredRelays || peer.npub in additions) &&
            peer.npub !in dropped
        entries.add(OwnerEntry(peer.npub, label, fallbackRole, present))
    }

    // Declared mesh devices not already listed, except phones and browsers.
    val listed = entries.mapTo(HashSet()) { it.npub }
    // Extras keep their order, declared entries first and then additions, and skip anything
    // already listed from the send targets. An identifier with no registry entry has a null role
    // and is kept.
    val extra = (declaredRelays + additions).distinct()
        .filter { it !in listed }
        .filter {
            val role = registry[it]?.role
            role != DeviceRole.PHONE &&
                role != DeviceRole.BROWSER
        }
    val extraEntries = extra.map { npub ->
        val dev = registry[npub]
        val fallback = when (dev?.role) {
            DeviceRole.MAC -> "Desktop vault"
            DeviceRole.PHONE -> "Mobile vault"
            else -> "On your mesh"
        }
        // Without a name, an identifier longer than 16 characters is shortened to its first 10 and
        // last 4 characters around an ellipsis, so a 63-character npub becomes 15 characters.
        // Shorter identifiers are shown whole.
        val name = dev?.name?.trim().orEmpty()
            .ifEmpty { if (npub.length > 16) npub.take(10) + "…" + npub.takeLast(4) else npub }
        OwnerEntry(
            npub = npub, name = name, roleLabel = fallback,
            present = (npub in declaredRelays || npub in additions) && npub !in dropped,
        )
    }
    // Send-target entries always come before the extras in the returned list.
    return ArrayList(entries + extraEntries)
}

/** Scrolls by [value] and returns the distance actually consumed. */
suspend fun ScrollableState.scrollByAmount(value: Float): Float {
    var consumed = 0f
    // scroll holds the scrollable's mutation at Default priority while scrollBy runs. consumed is
    // captured from inside the block because scroll returns Unit. At an edge the result is smaller
    // than value.
    scroll(MutatePriority.Default) {
        consumed = scrollBy(value)
    }
    return consumed
}

/** Animates a scroll by [value] with [animationSpec] and returns the distance consumed. */
suspend fun ScrollableState.animateScrollByAmount(value: Float, animationSpec: AnimationSpec<Float>): Float {
    var consumed = 0f
    scroll(MutatePriority.Default) {
        var previous = 0f
        // Each frame scrolls only the gap between the animated value and the total consumed so
        // far, so any shortfall carries forward. With value 100 and frames at 30, 60 and 90, where
        // an edge lets only 10 of the second step through, the calls are scrollBy(30),
        // scrollBy(30) returning 10, then scrollBy(50). previous ends as the total consumed.
        animate(0f, value, animationSpec = animationSpec) { current, _ ->
            previous += scrollBy(current - previous)
        }
        consumed = previous
    }
    return consumed
}

/**
 * Uses spring() with its default parameters as the animation.
 */
suspend fun ScrollableState.animateScrollByAmount(value: Float): Float =
    animateScrollByAmount(value, spring())

/** Format a raw count into a compact string like "1.2k". */
fun Int.formatCount(): String {
    // Locale.ROOT keeps '.' as the decimal separator whatever the device locale. 1,234 gives
    // "1.2k" and 2,500,000 gives "2.5M", while values below 1,000, negatives included, are printed
    // plainly. Rounding happens after the threshold test, so 999,999 gives "1000.0k".
    if (this >= 1000000) {
        return String.format(Locale.ROOT, "%.1fM", this / 1E06)
    }
    if (this >= 1000) {
        return String.format(Locale.ROOT, "%.1fk", this / 1000.0)
    }
    return toString()
}

/** Build a detail string from an event's client tag and timestamp. */
fun ListEvent.describeEvent(): String {
    val client = clientName(tags)
    // createdAt is in seconds and is scaled to milliseconds. The date is formatted in medium style
    // and the time in short style, both in the default locale and time zone.
    val time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        .format(Date(createdAt * 1000L))
    return "$client, $time"
}

// toBackEventCompat stood here: androidx.activity's BackEventCompat(BackEvent) (frame time read from API 36 only), which stands in the library itself; no file calls this copy.

// drawPathData stood here: compose-ui's PathNode list to Path (List<PathNode>.toPath), which stands in the library itself; no file calls this copy.

/**
 * Centred 15 sp body text with a 21 sp line height, shared by the setup screens.
 */
@Composable
fun SetupBody(text: String) {
    Text(
        text = text,
        color = VaultColors.bodyColor(),
        fontSize = 15.sp,
        textAlign = TextAlign.Center,
        lineHeight = 21.sp,
    )
}

@Composable
fun KeyEntryDialog(
    label: String,
    requireValid: Boolean,
    controller: AccountLoginController,
    onDismiss: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val scope = rememberCoroutineScope()
    // The three inputs, the error and the busy flag survive recomposition but not configuration
    // changes, because they are held with remember rather than rememberSaveable.
    val keyInput = remember { mutableStateOf("") }
    val secondInput = remember { mutableStateOf("") }
    val thirdInput = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // Recomputed on each recomposition from the first input only.
    val invalid = NostrIdentifierParser.parseNostrIdentifier(keyInput.value) is InvalidIdentifier
    // Confirmation needs requireValid and an input that does not parse as InvalidKeyInput. The
    // status area shows in either the ready or the invalid state.
    val confirmReady = requireValid && !invalid
    val showStatus = confirmReady || invalid
    val fieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = VaultColors.titleColor(),
        unfocusedTextColor = VaultColors.titleColor(),
        focusedBorderColor = colors.primary,
        cursorColor = colors.primary,
    )
    // Outside taps and back presses are ignored while busy, so the dialog stays open during work.
    AlertDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        confirmButton = {
            KeyEntryConfirmButton(
                scope, controller, label, onDismiss, showStatus, confirmReady,
                busy, keyInput, secondInput, thirdInput, error, colors,
            )
        },
        dismissButton = { KeyEntryDismissButton(onDismiss, busy) },
        title = { KeyEntryTitle() },
        text = {
            KeyEntryFields(fieldColors, showStatus, invalid, confirmReady, keyInput, error, secondInput, thirdInput)
        },
    )
}

/**
 * Imports the pasted key for the account [npub] through [controller] (importEncryptedKey: an
 * nsec1 or ncryptsec1 key, the password and its confirmation). While it runs the dialog is busy;
 * a message back is shown as the error, none closes the dialog. Enabled once a key is typed and,
 * when the status shows, only for a key that reads as valid.
 */
@Composable
fun KeyEntryConfirmButton(
    scope: kotlinx.coroutines.CoroutineScope,
    controller: AccountLoginController,
    npub: String,
    onDismiss: () -> Unit,
    showStatus: Boolean,
    confirmReady: Boolean,
    busy: androidx.compose.runtime.MutableState<Boolean>,
    keyInput: androidx.compose.runtime.MutableState<String>,
    secondInput: androidx.compose.runtime.MutableState<String>,
    thirdInput: androidx.compose.runtime.MutableState<String>,
    error: androidx.compose.runtime.MutableState<String?>,
    colors: androidx.compose.material3.ColorScheme,
) {
    val enabled = !busy.value && keyInput.value.isNotBlank() && (!showStatus || confirmReady)
    androidx.compose.material3.TextButton(
        onClick = {
            busy.value = true
            error.value = null
            scope.launch {
                val message = controller.importEncryptedKey(npub, keyInput.value.trim(), secondInput.value, thirdInput.value)
                busy.value = false
                if (message == null) onDismiss() else error.value = message
            }
        },
        enabled = enabled,
    ) {
        if (busy.value) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = colors.primary, strokeWidth = 2.dp)
        } else {
            Text("Import", color = if (enabled) colors.primary else VaultColors.hintColor())
        }
    }
}

/** Closes the key dialog; disabled while an import runs. */
@Composable
fun KeyEntryDismissButton(onDismiss: () -> Unit, busy: androidx.compose.runtime.MutableState<Boolean>) {
    androidx.compose.material3.TextButton(onClick = onDismiss, enabled = !busy.value) {
        Text("Cancel")
    }
}

@Composable
fun KeyEntryTitle() {
    Text("Add your key", color = VaultColors.titleColor(), fontWeight = FontWeight.Bold)
}

/**
 * The key field (with a line telling whether the key reads as valid when [showStatus]), the
 * password and its confirmation (both hidden), and the last error.
 */
@Composable
fun KeyEntryFields(
    fieldColors: androidx.compose.material3.TextFieldColors,
    showStatus: Boolean,
    invalid: Boolean,
    confirmReady: Boolean,
    keyInput: androidx.compose.runtime.MutableState<String>,
    error: androidx.compose.runtime.MutableState<String?>,
    secondInput: androidx.compose.runtime.MutableState<String>,
    thirdInput: androidx.compose.runtime.MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        androidx.compose.material3.OutlinedTextField(
            value = keyInput.value,
            onValueChange = { keyInput.value = it; error.value = null },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("nsec1… or ncryptsec1…") },
            singleLine = true,
            colors = fieldColors,
        )
        if (showStatus) {
            Text(
                text = if (invalid) "That doesn't look like a key." else if (confirmReady) "Key looks good." else "",
                color = if (invalid) MaterialTheme.colorScheme.error else VaultColors.successColor,
                fontSize = 12.sp,
            )
        }
        androidx.compose.material3.OutlinedTextField(
            value = secondInput.value,
            onValueChange = { secondInput.value = it; error.value = null },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Password") },
            singleLine = true,
            visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation(),
            colors = fieldColors,
        )
        androidx.compose.material3.OutlinedTextField(
            value = thirdInput.value,
            onValueChange = { thirdInput.value = it; error.value = null },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Confirm password") },
            singleLine = true,
            visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation(),
            colors = fieldColors,
        )
        val message = error.value
        if (message != null) {
            Text(message, color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
        }
    }
}

/** The empty vault list's action pill: a small spinner while busy, else its label. */
@Composable
fun EmptyStateActionLabel(busy: Boolean, colors: androidx.compose.material3.ColorScheme) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (busy) {
            CircularProgressIndicator(modifier = Modifier.size(14.dp), color = colors.primary, strokeWidth = 2.dp)
        }
        Text(if (busy) "Loading…" else "Load from relays", color = colors.primary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun EmptyStateAction(busy: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // Disabled while busy. The pill is filled with the primary colour at 12% alpha.
    Surface(
        onClick = onClick,
        modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        enabled = !busy,
        shape = CircleShape,
        color = colors.primary.copy(alpha = 0.12f),
    ) {
        EmptyStateActionLabel(busy, colors)
    }
}

@Composable
fun LostOtherDeviceButton(onClick: () -> Unit) {
    // Fills the width and carries the test tag "setup.lostOtherDevice" so UI tests can find it.
    SetupLinkButton(onClick, Modifier.fillMaxWidth(1f).testTag("setup.lostOtherDevice"), false) {
        LostOtherDeviceLabel()
    }
}

@Composable
fun SetupCode(code: String) {
    // The polite live region lets accessibility services announce a changed code without
    // interrupting.
    Text(
        text = code,
        modifier = Modifier.semantics(mergeDescendants = false) { liveRegion = LiveRegionMode.Polite },
        color = VaultColors.codeColor,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun DeviceLinkScreen(navigator: SetupNavigator, onFinished: () -> Unit, viewModel: DeviceLinkViewModel) {
    val linkState = viewModel.state.collectAsState()
    // Scan results go straight to viewModel.handleScannedCode.
    val scanLauncher = rememberLauncherForActivityResult(ScanContract()) { viewModel.handleScannedCode(it.contents) }
    // Remembered per launcher, so the same lambda is handed to the view model across
    // recompositions.
    val launchScanner: () -> Unit = remember(scanLauncher) {
        { scanLauncher.launch(ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setBeepEnabled(false).setOrientationLocked(false)) }
    }
    // Keyed on the view model, so the scanner is attached once per view model instance.
    LaunchedEffect(viewModel) { viewModel.attachScanner(launchScanner) }
    // Keyed on the state value, so handleLinkState runs again after each state change, and the
    // earlier run is cancelled.
    LaunchedEffect(linkState.value) { handleLinkState(navigator, viewModel, linkState) }
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (val current = linkState.value) {
            // Idle, Preparing and Done draw nothing inside the column.
            LinkState.Idle, LinkState.Preparing -> {}
            LinkState.Connecting -> {
                SetupTitle("Scan your other device")
                CircularProgressIndicator(Modifier.size(24.dp), color = SetupAccent, strokeWidth = 2.dp)
            }
            is LinkState.ScanPrompt -> {
                SetupTitle("Scan your other device")
                SetupBody("On your other device, open Vault \u203a Your devices \u203a Add, so it shows a code. Then scan it here.")
                val code = current.code
                // The code line appears only when the prompt carries a code.
                if (code != null) {
                    SetupCode(code)
                }
                Spacer(Modifier.height(8.dp))
                PrimarySetupButton("Scan its code", onClick = launchScanner)
                SecondarySetupButton("Cancel", viewModel::reset)
                LostOtherDeviceButton { viewModel.startOver(navigator) }
            }
            is LinkState.Confirm -> {
                SetupTitle("Link this device?")
                SetupBody(current.deviceName)
                SetupHint(current.detail)
                Spacer(Modifier.height(8.dp))
                PrimarySetupButton("Link", onClick = viewModel::startLinking)
                SecondarySetupButton("Cancel", viewModel::reset)
                LostOtherDeviceButton { viewModel.startOver(navigator) }
            }
            is LinkState.ShowCode -> {
                val peerName = current.peerName
                SetupTitle("Now let $peerName scan this")
                SetupBody("Hold this phone up to $peerName's camera. It finishes by itself.")
                PairingQrCode(current.qr)
                WaitingRow("Waiting for $peerName\u2026")
                SecondarySetupButton("Cancel", viewModel::reset)
                LostOtherDeviceButton { viewModel.startOver(navigator) }
            }
            is LinkState.CompareWords -> {
                SetupTitle("Do these words match?")
                val peerName = current.peerName
                SetupBody(peerName + " shows four words. Link only if they are the same as these.")
                Text(
                    text = current.words.joinToString("  "),
                    color = VaultColors.titleColor(),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                SetupHint(current.detail)
                // While waiting, no buttons are shown, only the spinner row.
                if (current.waiting) {
                    WaitingRow("Waiting for $peerName\u2026")
                } else {
                    PrimarySetupButton("They match", onClick = viewModel::confirmCode)
                    SecondarySetupButton("They don't match", viewModel::reset)
                }
            }
            is LinkState.Copying -> {
                Row(
                    modifier = Modifier.semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = VaultColors.successColor)
                    Text(
                        text = "Linked \u2713 " + current.name,
                        color = VaultColors.titleColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                val source = current.name.trim()
                // A blank name falls back to "your other device".
                WaitingRow("Copying from " + (if (source.isEmpty()) "your other device" else source) + "\u2026")
                // The detail hint is left out when blank.
                if (!current.detail.isBlank()) {
                    SetupHint(current.detail)
                }
                SetupBody("Your notes from your relays come next.")
                // While the copy waits (LinkWaiting), it can be tried again at once (ActionLambda2 kind 14).
                val rawState = viewModel.eventsFlow.collectAsState()
                if (rawState.value is LinkWaiting) {
                    val retryCopy = remember(viewModel) { ActionLambda2(0, viewModel, DeviceLinkViewModel::class.java, "retryCopy", "retryCopy()V", 0, 14.toByte()) }
                    SecondarySetupButton("Try again now") { retryCopy.invoke() }
                }
            }
            is LinkState.CopyFailed -> {
                SetupTitle("Couldn't reach " + current.source)
                SetupBody(current.message)
                Spacer(Modifier.height(8.dp))
                PrimarySetupButton("Try again", onClick = viewModel::tryAgainCopy)
                SecondarySetupButton("Continue without it", viewModel::resumeLinking)
                SetupHint("Your notes come from your relays instead.")
            }
            is LinkState.ChooseAccounts -> {
                AccountPicker(current.accounts, viewModel::answerAccounts)
            }
            LinkState.Done -> {}
        }
    }
}

/**
 * What DeviceLinkScreen does on reaching a step: an idle link opens its channel and waits for a
 * scan (DeviceLinkViewModel.prepareScan), and a finished one leaves the link screen.
 */
fun handleLinkState(navigator: SetupNavigator, viewModel: DeviceLinkViewModel, linkState: androidx.compose.runtime.State<LinkState>) {
    when (linkState.value) {
        LinkState.Idle -> viewModel.prepareScan()
        LinkState.Done -> navigator.navController.popBackStack()
        else -> Unit
    }
}

@Composable
fun PairingQrCode(payload: String) {
    // Encoding runs once per payload. A failure is swallowed and nothing is drawn. The white
    // background and 10.dp padding surround the code, on top of the 2-module margin requested from
    // the encoder.
    val bitmap = remember(payload) {
        runCatching {
            encodeQrBitmap(
                payload,
                mapOf(
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                    EncodeHintType.MARGIN to 2,
                ),
            )
        }.getOrNull()
    } ?: return
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = "This phone's code",
        modifier = Modifier
            .size(260.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(10.dp),
    )
}

@Composable
fun SetupHint(text: String) {
    Text(
        text = text,
        color = VaultColors.hintColor(),
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun SetupTitle(text: String) {
    Text(
        text = text,
        color = VaultColors.titleColor(),
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = 30.sp,
    )
}

@Composable
fun WaitingRow(text: String) {
    // An 18.dp spinner sits to the left of the text, 8.dp apart and vertically centred.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(Modifier.size(18.dp), color = SetupAccent, strokeWidth = 2.dp)
        Text(text = text, color = VaultColors.bodyColor(), fontSize = 14.sp)
    }
}

/** Name from the first non-blank "client" tag. */
fun clientName(tags: List<List<String>>): String {
    // A tag needs at least two elements. The first whose name is "client" and whose value is not
    // blank wins, and its value is trimmed; without one, the fallback text is returned.
    val tag = tags.firstOrNull { it.size >= 2 && it[0] == "client" && !it[1].isBlank() }
    return tag?.get(1)?.trim() ?: "An unknown app"
}

/** Classify a shared string as empty, a remote http(s) URL, or invalid. */
fun parseShareUrl(raw: String): ShareUrlResult {
    var candidate = raw.trim()
    if (candidate.isEmpty()) {
        return ShareUrlResult.Empty
    }
    // Inner whitespace rejects the string, checked after the ends are trimmed.
    if (candidate.any { it.isWhitespace() }) {
        return ShareUrlResult.Invalid
    }
    val lower = candidate.lowercase(Locale.ROOT)
    if (!lower.startsWith("https://") && !lower.startsWith("http://")) {
        if (lower.contains("://") || lower.startsWith("//")) {
            return ShareUrlResult.Invalid
        }
        candidate = "https://$candidate"
    }
    // URI throws on malformed syntax, and that failure is reported as Invalid.
    val uri = runCatching { URI(candidate) }.getOrNull() ?: return ShareUrlResult.Invalid
    val scheme = uri.scheme?.lowercase(Locale.ROOT)
    val host = uri.host
    // The host must contain a dot that is neither its first nor its last character, so "localhost"
    // and "a.b." are rejected. The returned value keeps the input's letter case.
    if ((scheme == "https" || scheme == "http") && host != null && host.contains('.') &&
        !host.startsWith('.') && !host.endsWith('.')
    ) {
        return ShareUrlResult.Http(candidate)
    }
    return ShareUrlResult.Invalid
}

/** Item count label for a list event, e.g. "3 follows" or "2 items + private items". */
fun itemCountLabel(event: ListEvent): String {
    val content = event.content
    val count = NostrListUtils.countEntries(event)
    val kind = event.kind
    // Kind 3 counts follows with a singular form, and kind 10000 always reads "N muted". Other
    // kinds take their noun from ListKinds.describe.
    val label: String? = when (kind) {
        3 -> if (count == 1) "1 follow" else "$count follows"
        10000 -> "$count muted"
        else -> ListKinds.describe(kind)?.let { info ->
            var noun = info.noun
            if (count != 1) {
                // A noun ending in a consonant plus "y" becomes "ies" ("entry" → "entries"), and
                // others gain "s" ("key" → "keys"). The length test stops a one-letter "y" from
                // indexing before the string.
                noun = if (noun.endsWith("y") && noun.length > 1 && !"aeiou".contains(noun[noun.length - 2])) {
                    noun.dropLast(1) + "ies"
                } else {
                    noun + "s"
                }
            }
            "$count $noun"
        }
    }
    // Kinds that ListKinds cannot describe fall back to generic wording, and kind 0 counts fields.
    if (label == null) {
        val itemCount = NostrListUtils.countEntries(event)
        if (kind == 0) {
            return if (itemCount == 1) "1 field" else "$itemCount fields"
        }
        val items = if (itemCount == 1) "1 item" else "$itemCount items"
        // A private kind with non-empty content gets a private-items suffix. Those items are not
        // part of the count.
        return if (NostrListUtils.CONTENT_KINDS.contains(kind) && content.isNotEmpty()) "$items + private items" else items
    }
    // Described kinds get the shorter "+ private" suffix under the same rule.
    if (NostrListUtils.CONTENT_KINDS.contains(kind) && content.isNotEmpty()) {
        return "$label + private"
    }
    return label
}

/** Approximates an elliptical arc with cubic Bezier segments, one per quarter turn at most. */
fun drawArc(
    target: androidx.compose.ui.graphics.AndroidPath,
    x0: Double,
    y0: Double,
    x1: Double,
    y1: Double,
    a: Double,
    b: Double,
    theta: Double,
    isMoreThanHalf: Boolean,
    isPositiveArc: Boolean,
) {
    // The end points are rotated by −theta and divided by the radii. This maps the ellipse onto a
    // unit circle, where the centre can be found from the chord.
    val thetaRad = theta / 180.0 * Math.PI
    val cosTheta = cos(thetaRad)
    val sinTheta = sin(thetaRad)
    val x0p = (y0 * sinTheta + x0 * cosTheta) / a
    val y0p = (y0 * cosTheta + -x0 * sinTheta) / b
    val x1p = (y1 * sinTheta + x1 * cosTheta) / a
    val y1p = (y1 * cosTheta + -x1 * sinTheta) / b
    val dx = x0p - x1p
    val dy = y0p - y1p
    val xm = (x0p + x1p) / 2.0
    val ym = (y0p + y1p) / 2.0
    val dsq = dy * dy + dx * dx
    // Identical end points give a zero chord, and nothing is drawn.
    if (dsq == 0.0) return
    // disc is 1/d² − 1/4, which is the squared distance from the chord midpoint to the centre
    // divided by d². It is negative when the chord is longer than the unit circle's diameter.
    val disc = 1.0 / dsq - 0.25
    if (disc < 0.0) {
        // Radii too small to reach the end point: scale them up and retry
        val adjust = (sqrt(dsq) / 1.99999).toFloat().toDouble()
        drawArc(target, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc)
        return
    }
    val s = sqrt(disc)
    val sdx = dx * s
    val sdy = s * dy
    val cx: Double
    val cy: Double
    // The centre lies on the perpendicular through the chord midpoint, at distance s·d, on the
    // side picked by whether the two flags agree. From (1, 0) to (−1, 0) on a unit circle, d² = 4,
    // disc = 0 and the centre is the midpoint (0, 0).
    if (isMoreThanHalf == isPositiveArc) {
        cx = xm - sdy
        cy = ym + sdx
    } else {
        cx = xm + sdy
        cy = ym - sdx
    }
    var eta1 = atan2(y0p - cy, x0p - cx)
    var sweep = atan2(y1p - cy, x1p - cx) - eta1
    // The atan2 difference is shifted by a full turn when its sign disagrees with isPositiveArc.
    // In the example above, eta1 = 0 and the raw sweep is π, which becomes −π when isPositiveArc
    // is false.
    if (isPositiveArc != (sweep >= 0.0)) {
        if (sweep > 0.0) {
            sweep -= 2 * Math.PI
        } else {
            sweep += 2 * Math.PI
        }
    }
    // The centre is scaled back by the radii and rotated by theta into path coordinates.
    val scaledCx = cx * a
    val scaledCy = cy * b
    val centerX = scaledCx * cosTheta - scaledCy * sinTheta
    val centerY = scaledCy * cosTheta + scaledCx * sinTheta
    // Each segment covers at most π/4, so a half-turn sweep makes four segments.
    val segments = ceil(abs(sweep * 4.0 / Math.PI)).toInt()
    val cosT = cos(thetaRad)
    val sinT = sin(thetaRad)
    val cosEta = cos(eta1)
    val sinEta = sin(eta1)
    val negA = -a
    val aCos = negA * cosT
    val bSin = b * sinT
    val aSin = negA * sinT
    val bCos = b * cosT
    val step = sweep / segments
    // ep1 is the ellipse's derivative at the segment start. It sets the direction of the first
    // control point.
    var ep1x = aCos * sinEta - bSin * cosEta
    var ep1y = cosEta * bCos + sinEta * aSin
    var px = x0
    var py = y0
    for (i in 0 until segments) {
        val eta2 = eta1 + step
        val sinEta2 = sin(eta2)
        val cosEta2 = cos(eta2)
        val e2x = a * cosT * cosEta2 + centerX - bSin * sinEta2
        val e2y = bCos * sinEta2 + (a * sinT * cosEta2 + centerY)
        val ep2x = aCos * sinEta2 - bSin * cosEta2
        val ep2y = cosEta2 * bCos + sinEta2 * aSin
        val delta = eta2 - eta1
        val tanDiff = tan(delta / 2.0)
        // alpha sets how far each control point lies along its tangent for a segment spanning
        // delta radians.
        val alpha = (sqrt(tanDiff * 3.0 * tanDiff + 4.0) - 1.0) * sin(delta) / 3.0
        // The first control point is the start plus alpha times the start tangent. The second is
        // the end minus alpha times the end tangent.
        target.internalPath.cubicTo(
            (ep1x * alpha + px).toFloat(), (ep1y * alpha + py).toFloat(),
            (e2x - alpha * ep2x).toFloat(), (e2y - alpha * ep2y).toFloat(),
            e2x.toFloat(), e2y.toFloat(),
        )
        // The end point, its tangent and its angle become the next segment's start.
        px = e2x
        eta1 = eta2
        ep1y = ep2y
        ep1x = ep2x
        py = e2y
    }
}

/** Lazily-initialized inventory icon vector. */
val Icons.Outlined.inventory2Icon: ImageVector
    get() {
        // The first read builds and stores the vector, and later reads return the stored instance.
        // The second path adds a 6 × 2 rectangle starting at (9, 12).
        if (inventoryCache != null) {
            return inventoryCache!!
        }
        inventoryCache =
            materialIcon(name = "Outlined.Inventory2") {
                materialPath {
                    moveTo(20.0f, 2.0f)
                    horizontalLineTo(4.0f)
                    curveTo(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f)
                    verticalLineToRelative(3.01f)
                    curveTo(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f)
                    verticalLineTo(20.0f)
                    curveToRelative(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    curveToRelative(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    verticalLineTo(8.7f)
                    curveToRelative(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f)
                    verticalLineTo(4.0f)
                    curveTo(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f)
                    close()
                    moveTo(19.0f, 20.0f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(9.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineTo(20.0f)
                    close()
                    moveTo(20.0f, 7.0f)
                    horizontalLineTo(4.0f)
                    verticalLineTo(4.0f)
                    horizontalLineToRelative(16.0f)
                    verticalLineTo(7.0f)
                    close()
                }
                materialPath {
                    moveTo(9.0f, 12.0f)
                    horizontalLineToRelative(6.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-6.0f)
                    close()
                }
            }
        return inventoryCache!!
    }

/**
 * Find the line index for a character offset.
 *
 * @param preferPrevious If true, when [offset] falls on a line start, return the previous line.
 */
fun Layout.findLineIndex(offset: Int, preferPrevious: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= text.length) return lineCount - 1
    val line = getLineForOffset(offset)
    val lineStart = getLineStart(line)
    val lineEnd = getLineEnd(line)
    return when {
        lineStart == offset -> if (preferPrevious) line - 1 else line
        // When the offset equals the line's end and preferPrevious is false, the next line is
        // returned.
        lineEnd == offset && !preferPrevious -> line + 1
        else -> line
    }
}

// getCursorX stood here: a copy of compose-ui-text's TextLayoutResult cursor metric (MultiParagraph, internal), which stands in the library itself; no file calls this copy.

/**
 * Retrieve the [MonotonicFrameClock] from this coroutine context.
 *
 * @throws IllegalStateException if no clock is available.
 */
fun CoroutineContext.requireMonotonicClock(): MonotonicFrameClock =
    this[MonotonicFrameClock]
        ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")

/** Lazily-initialized refresh icon vector. */
val Icons.Filled.refreshIcon: ImageVector
    get() {
        // Builds on first read and returns the cached instance afterwards, like inventory2Icon but
        // with its own cache.
        if (refreshCache != null) {
            return refreshCache!!
        }
        refreshCache =
            materialIcon(name = "Filled.Refresh") {
                materialPath {
                    moveTo(17.65f, 6.35f)
                    curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                    curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                    reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                    curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                    horizontalLineToRelative(-2.08f)
                    curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                    curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                    reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                    curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                    lineTo(13.0f, 11.0f)
                    horizontalLineToRelative(7.0f)
                    verticalLineTo(4.0f)
                    lineToRelative(-2.35f, 2.35f)

                    close()
                }
            }
        return refreshCache!!
    }

/** Split a URL string into [scheme colon, authority end, query start, fragment start]. */
fun parseUrlParts(spec: String?): IntArray {
    // A null or empty spec returns [−1, 0, 0, 0]: no scheme, and every boundary at 0.
    val result = IntArray(4)
    if (spec.isNullOrEmpty()) {
        result[0] = -1
        return result
    }
    val limit = spec.length
    // Boundaries are found from right to left: fragment, then query (ignored if it follows '#'),
    // then first slash. Each one that is missing defaults to the boundary after it.
    var fragmentStart = spec.indexOf('#')
    if (fragmentStart == -1) {
        fragmentStart = limit
    }
    var queryStart = spec.indexOf('?')
    if (queryStart == -1 || queryStart > fragmentStart) {
        queryStart = fragmentStart
    }
    var firstSlash = spec.indexOf('/')
    if (firstSlash == -1 || firstSlash > queryStart) {
        firstSlash = queryStart
    }

    // A ':' after the first slash, as in "a/b:c", belongs to the path, so no scheme is recorded.
    var ssp = spec.indexOf(':')
    if (ssp > firstSlash) {
        ssp = -1
    }

    val isAuthorityIncluded =
        ssp + 2 < queryStart && spec[ssp + 1] == '/' && spec[ssp + 2] == '/'
    // Without an authority, its end is just past the colon, or 0 when there is no scheme.
    var authority = ssp + 1

    if (isAuthorityIncluded) {
        authority = spec.indexOf('/', ssp + 3)
        if (authority == -1 || authority > queryStart) {
            authority = queryStart
        }
    }
    result[0] = ssp
    result[1] = authority
    result[2] = queryStart
    result[3] = fragmentStart
    return result
}

// awaitAllListenerCompletion stood here: a copy of compose-ui's GlobalSnapshotManager loop (internal), which stands in the library itself; no file calls this copy.

/** Validate that a string is 64 lowercase hex characters. */
fun isValue64Hex(s: String): Boolean {
    // Uppercase hex fails, which is why the tag extractors above lowercase first. Empty input
    // fails the length test.
    if (s.length != 64) return false
    for (c in s) {
        if (c !in '0'..'9' && c !in 'a'..'f') return false
    }
    return true
}

/** Normalize a shared URL: remote http(s) only. */
fun normalizeShareRelayUrl(raw: String): String? {
    return when (val parsed = parseShareUrl(raw)) {
        is ShareUrlResult.Http -> parsed.value
        else -> null
    }
}
