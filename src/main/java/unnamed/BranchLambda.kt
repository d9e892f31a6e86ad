/*
 * Packs twenty-nine numbered single-argument callbacks and a default into one class. The kind byte
 * picks a branch of the when in invoke, payload carries the object that branch captured, and p1 is
 * the argument from the caller. Each branch casts payload and p1 to the types it expects, so a
 * mismatched pair fails with a ClassCastException at call time. Branches that only act return
 * Unit, and the rest return a computed value such as an updated HavenConfig, a
 * consumed scroll distance, a message or a lookup result. The only state shared across calls is
 * what payload points to and the OnceGuard flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.TypefaceRequest

import android.graphics.RectF
import android.view.View
import com.jaldafen.MainActivity
import com.jaldafen.data.model.Vec3
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.io.File
import java.util.ArrayList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.contentDescription

/** Single-argument callback; [kind] selects the behaviour and [payload] holds the captured value. */
class BranchLambda(@JvmField val payload: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Branches are tested in order by comparing kind as an Int. Any value outside 0 to 28,
     * negative bytes included, falls through to the LogExporter branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when {
            // p1 is cast to List<String> without checking the element types, so a list holding
            // other values only fails later, where an element is read.
            kind.toInt() == 0 -> {
                (payload as FeedViewState).applyList(p1 as List<String>)
                Unit
            }
            // Unlike most branches this returns the resolved style's value, not UnitMarker.
            kind.toInt() == 1 -> {
                val styles = payload as FontFamily.Resolver
                val args = p1 as TypefaceRequest
                // Resolve again with the font family cleared, keeping the rest of the request
                styles.resolve(null, args.fontWeight, args.fontStyle, args.fontSynthesis).value
            }
            kind.toInt() == 2 -> {
                val sink = payload as kotlinx.coroutines.channels.SendChannel<Unit>
                // OnceGuard.triggered is read through the type rather than this instance, so only
                // the first kind 2 call that finds it false sends to its sink. Later calls send
                // nothing and still return UnitMarker.
                if (OnceGuard.triggered.compareAndSet(false, true)) {
                    sink.trySend(Unit)
                }
                Unit
            }
            kind.toInt() == 3 -> {
                val pos = payload as Camera
                val ray = p1 as Vec3
                // A fixed 1.0 is passed as the first argument (the radius), and whatever project
                // produces (the ScreenPoint, or null) is returned, as GlobeScene projects a point.
                pos.project(1.0, ray)
            }
            // Kind 4 stood here: compose-ui's graphics-layer record lambda (GraphicsLayerOwnerLayer drawing its
            // block on the draw context's canvas and layer), which stands in the library itself.
            // Kind 5 stood here: compose-runtime's frame-awaiter dispatch (the awaiter handed to the listener and
            // then to its optional callback), which stands in the library itself.
            kind.toInt() == 6 -> {
                val c = payload as SettingsViewModel
                val config = p1 as HavenConfig
                // The host text is trimmed and becomes macRelayURL, so surrounding whitespace
                // in the input never reaches the config.
                val v = (c.macRelayURLFlow.value as String).trim().toString()
                val copyd: HavenConfig = config.copy(
                    macRelayURL = v,
                )
                // Relay lists that pointed at the old relay URL are moved to the new one
                val oldPrimary: String = config.macRelayWssURL
                // oldPrimary is taken from the untouched config and newPrimary from copyd, so the
                // replacements below map the relay URL as it was before this edit to what it is
                // after it.
                val newPrimary: String = copyd.macRelayWssURL
                // A null feedRelays stays null, while the other three lists always pass through
                // replaceUrl. blossomMirrors is rewritten with the HTTPS URL pair instead of the
                // WSS pair.
                val finalCopy: HavenConfig = copyd.copy(
                    feedRelays = (copyd.feedRelays?.let { RelayUrls.replaceUrl(oldPrimary, newPrimary, it) }),
                    importSeedRelays = RelayUrls.replaceUrl(oldPrimary, newPrimary, copyd.importSeedRelays),
                    blastrRelays = RelayUrls.replaceUrl(oldPrimary, newPrimary, copyd.blastrRelays),
                    blossomMirrors = RelayUrls.replaceUrl(
                        config.macRelayHttpsURL, copyd.macRelayHttpsURL, copyd.blossomMirrors,
                    ),
                )
                val havenPrefix: String = config.ownHavenDMInboxURL
                // Filtering runs only when an old inbox was set and differs from the inbox in the
                // rewritten config. Otherwise finalCopy is returned with dmRelays untouched.
                if (havenPrefix.isNotEmpty() && havenPrefix != finalCopy.ownHavenDMInboxURL) {
                    // Drop the previous own inbox from the DM relays
                    val filtered: ArrayList<String> = ArrayList()
                    for (relay in finalCopy.dmRelays) {
                        // Each relay is trimmed and has trailing '/' removed before it is
                        // compared, so an entry written with spaces or a trailing slash still
                        // counts as the old inbox and is dropped. havenPrefix itself is compared
                        // as stored, and kept relays stay in their original form and order.
                        if (!relay.trim().toString().trimEnd('/').equals(havenPrefix, ignoreCase = true)) {
                            filtered.add(relay)
                        }
                    }
                    val second: HavenConfig = finalCopy.copy(
                        dmRelays = filtered,
                    )
                    second
                } else {
                    finalCopy
                }
            }
            kind.toInt() == 7 -> {
                // The captured bytes are written into the file the caller passes.
                (p1 as File).writeBytes(payload as ByteArray)
                Unit
            }
            kind.toInt() == 8 -> {
                // The captured file is the source and the caller's file is the target.
                (payload as File).copyTo(p1 as File, true)
                Unit
            }
            kind.toInt() == 9 -> {
                val view = payload as View
                // Setting keepScreenOn is a side effect. The branch returns a new ErrorLogger2
                // built around the same view.
                view.keepScreenOn = true
                ErrorLogger2(view, 11)
            }
            kind.toInt() == 10 -> {
                val br = payload as ImportRequest
                val aa = p1 as SemanticsPropertyReceiver
                // The fixed label is set before the state taken from the request's status.
                aa.contentDescription = "Import"
                (aa).stateDescription = br.status
                Unit
            }
            // Kind 11 stood here: material3's text-field indicator line (a bottom strip of the indicator
            // thickness intersected with the container shape's outline, drawn with drawWithCache), which stands
            // in the library itself.
            // Kind 12 stood here: compose-ui's platform text-input session closing one input connection (the
            // connection disposed and removed, the session's callback run when none is left), which stands in
            // the library itself.
            kind.toInt() == 13 -> {
                val ms = payload as FocusRequester
                ms.requestFocus()
                Unit
            }
            kind.toInt() == 14 -> {
    (payload as SlotListener).keyAt(p1 as Int)
            }
            // Kind 15 stood here: a lazy list/grid/pager scroll-consumption lambda (drag delta against
            // pendingScroll, canScrollForward/Backward), which stands in compose-foundation itself.
            // Kind 16 stood here: compose-foundation's lazy-layout cached item content effect (its DisposableEffect
            // that clears the CachedItemContent, PendingEntry, on dispose; made only by the ComposeLambda4 case copying the item
            // content), which stands in the library itself.
            kind.toInt() == 17 -> {
                ErrorLogger2(payload, 14)
            }
            // Kind 18 stood here: compose-foundation's lazy-list measured-item provider (measuring item index
            // with the child constraints), which stands in the library itself.
            // Kind 19 stood here: a lazy list/grid/pager scroll-consumption lambda (drag delta against
            // pendingScroll, canScrollForward/Backward), which stands in compose-foundation itself.
            kind.toInt() == 20 -> {
                // A null store accepts every value.
                val store = payload as androidx.compose.runtime.saveable.SaveableStateRegistry?
                if (store != null) store.canBeSaved(p1!!) else true
            }
            kind.toInt() == 21 -> {
                // Returns the captured object itself and ignores p1.
                payload as AppHelpers
            }
            // Kind 22 stood here: a lazy list/grid/pager scroll-consumption lambda (drag delta against
            // pendingScroll, canScrollForward/Backward), which stands in compose-foundation itself.
            kind.toInt() == 23 -> {
                val x = payload as ListEvent
                val ji = p1 as NostrEvent?
                val eq = ji != null && ji.id == x.id
                val newestMsg: String? = if (eq) {
                    // The version is named by its time (createdAt, in seconds), in the medium date
                    // and short time style of the default locale.
                    val version = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)
                        .format(java.util.Date(x.createdAt * 1000L))
                    "This version is already your newest $version."
                } else {
                    null
                }
                newestMsg
            }
            kind.toInt() == 24 -> {
                val eq = payload as RateFlag
                val snap = p1 as SemanticsPropertyReceiver
                val s = if (eq.isEnabled()) "On" else "Off"
                (snap).stateDescription = s
                Unit
            }
            kind.toInt() == 25 -> {
                val p = payload as BlossomUploadViewModel
                val url = p1 as String
                val ui = p.urlState
                // The caller's URL becomes the new url state, with null passed as update's first
                // argument.
                ui.update(null, url)
                Unit
            }
            kind.toInt() == 26 -> {
    val eq = payload as MainActivity
    val id = p1 as String
    // A missing entry gives null. Otherwise the first element of the found pair (the
    // conversation holding the message id) is returned, cast to String.
    val alpha = VaultSupport.findDmMessage(eq.vaultStore(), id)
    val headerIcon: String? = alpha?.let { it.first as String }
    headerIcon
            }
            kind.toInt() == 27 -> {
                (payload as FunctionHolder).itemAt(p1 as Int)
            }
            // Runs the same lookup as kind 27.
            kind.toInt() == 28 -> {
                (payload as FunctionHolder).itemAt(p1 as Int)
            }
            else -> {
                // Default branch for every kind not matched above.
                val e = payload as LogExporter
                e.refresh()
                Unit
            }
        }
    }
}
