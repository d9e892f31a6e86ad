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
                // A fixed 1.0 is passed as the first argument, and whatever transform produces is
                // returned.
                pos.transform(1.0, ray)
            }
            kind.toInt() == 4 -> {
                val cb = payload as FeedCallbacks
                val ds = p1 as cj2
                val target = ds.drawingContext().canvas()
                val onDraw = cb.onDraw
                // onDraw is read once into a local, so the null check and the call see the same
                // value. With no onDraw set nothing is drawn and UnitMarker is still returned.
                if (onDraw != null) {
                    onDraw.invoke(target, ds.drawingContext().layer as LayerHandle)
                }
                Unit
            }
            kind.toInt() == 5 -> {
                val listener = payload as Dispatchable
                val awaiter = p1 as FrameDispatch
                // handle always runs before the optional callback, and both receive the same
                // awaiter, so the callback sees any change handle made to it.
                listener.handle(awaiter)
                listener.callback?.invoke(awaiter)
                Unit
            }
            kind.toInt() == 6 -> {
                val c = payload as SettingsViewModel
                val config = p1 as HavenConfig
                // The host text is trimmed and becomes sparqlUsername, so surrounding whitespace
                // in the input never reaches the config.
                val v = (c.hostInput.value as String).trim().toString()
                val copyd: HavenConfig = config.copy(
                    sparqlUsername = v,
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
            kind.toInt() == 11 -> {
                val mw = payload as LayoutHost
                val f = p1 as DrawHost
                // thickness holds a Dp value, and multiplying by the draw host's density gives
                // pixels. For example, 2 dp at density 3 gives 6 px.
                val d = (mw.thickness.current() as Dp).value
                val outer = f.density() * d
                val fp = Path()
                val ex = mw.shape
                // An explicit shape wins. With none, the shape set is read from the node locals
                // and resolved with ShapeKey.FALLBACK.
                val h = ex ?: ShapeTokens.resolve(NodeLocals.read(mw, ShapeTokens.localShapes) as ShapeSet, ShapeKey.FALLBACK)
                val wn = h.createOutline(f.scope.size(), f.scope.layoutDirection, f)
                // The outline's kind decides how it is added to fp: rectangles and rounded
                // rectangles are added directly, and a generic outline contributes its own path.
                when {
                    wn is Outline.Rectangle -> {
                        val e = wn as Outline.Rectangle
                        val ok = e.rect
                        fp.addRect(ok)
                    }
                    wn is Outline.Rounded -> {
                        val defaultLayoutHost = wn as Outline.Rounded
                        fp.addRoundRect(defaultLayoutHost.roundRect)
                    }
                    wn is Outline.Generic -> {
                        fp.addPath((wn as Outline.Generic).path)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                // Strip of the given thickness along the bottom edge; size packs width in the high and height in the low 32 bits
                val fqw = Path()
                // fa is the strip's top edge, height minus the pixel thickness. For a 100 by 40 px
                // size and a 6 px thickness, the rect spans from (0, 34) to (100, 40).
                val fa = java.lang.Float.intBitsToFloat((f.scope.size() and 0xffffffffL).toInt()) - outer
                val la = java.lang.Float.intBitsToFloat((f.scope.size() shr 32).toInt())
                val ra = java.lang.Float.intBitsToFloat((f.scope.size() and 0xffffffffL).toInt())
                if (java.lang.Float.isNaN(0.0f) || java.lang.Float.isNaN(fa) || java.lang.Float.isNaN(la) || java.lang.Float.isNaN(ra)) {
                    throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
                }
                // fqw.rect is created on first use and reused after that, and the rectangle is
                // added to the path in counter-clockwise direction.
                fqw.addRect(androidx.compose.ui.geometry.Rect(0.0f, fa, la, ra))
                val result = Path()
                // The strip and the shape outline are combined with operation 1 into a new path.
                // EventUpdate then receives it along with the layout host for drawing.
                result.combine(fqw, fp, 1)
                val updateScope = f.drawWith(
                    EventUpdate(result, mw, 27),
                )
                updateScope
            }
            kind.toInt() == 12 -> {
                val wr = payload as ChannelSession
                val entry = p1 as FetchContinuation
                val ws = entry.connection
                // The connection is closed and cleared first, so the entry is left without one
                // whether or not it is found in sessions.
                if (ws != null) {
                    ws.closeConnection()
                    entry.connection = null
                }
                val relays = wr.sessions
                val arr = relays.content
                val cnt = relays.size
                var found = -1
                // This is a linear search of the backing array up to size. Only the first element
                // equal to the entry is removed, so a duplicate of it would stay.
                for (i in 0 until cnt) {
                    if ((arr[i] as Any?) == entry) {
                        found = i
                        break
                    }
                }
                if (found >= 0) {
                    relays.removeAt(found)
                }
                // onAllClosed fires whenever sessions is empty afterwards, including when the
                // entry was not in the list because it was already empty.
                if (relays.size == 0) {
                    wr.onAllClosed.invoke()
                }
                Unit
            }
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
            kind.toInt() == 16 -> {
                ErrorLogger2(payload as PendingEntry, 12)
            }
            kind.toInt() == 17 -> {
                ErrorLogger2(payload as PendingLoader, 14)
            }
            kind.toInt() == 18 -> {
                val h = payload as LazyListItemMeasure
                h.measureItem(p1 as Int, h.childConstraints)
            }
            // Kind 19 stood here: a lazy list/grid/pager scroll-consumption lambda (drag delta against
            // pendingScroll, canScrollForward/Backward), which stands in compose-foundation itself.
            kind.toInt() == 20 -> {
                // A null store accepts every value.
                val store = payload as ConfigStore?
                if (store != null) store.check(p1) else true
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
                // A missing entry gives null. Otherwise the first element of the found pair is
                // returned, cast to String.
                val alpha = VaultSupport.findEntry(eq.vaultStore(), id)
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
