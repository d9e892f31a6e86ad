/*
 * Implements a one-argument function whose behavior is chosen by the `kind` code. `invoke` casts
 * `captured` and the argument to the types that code expects, then either returns a value or
 * performs a side effect and returns Unit. Returned values include strings for collection and map
 * printing, menu rows, copies of `HavenConfig`, owners found on views and border draw results.
 * Codes 0 to 28 each have their own branch, code 28 hands off to `applySettings`, and every other
 * code, negative ones included, labels a custom emoji. The border branch keeps its paths, image,
 * canvas and draw scope in the `BorderNode` cache, so later calls reuse them.
 */
package unnamed

import androidx.compose.ui.semantics.stateDescription
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.contentDescription
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.View
import com.jaldafen.app.R
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.CustomEmoji
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ceil
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Hub
import androidx.compose.material.icons.filled.Settings

/** Several small lambdas merged into one class; [kind] selects which body runs against [captured]. */
class LambdaDispatch2(
    @JvmField val captured: Any?,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * The main screen's dispose effects, made with the kind alone (DisposableEffect keyed on Unit):
     * 28 the root's, which clears the web-of-trust flag (ScreenFlags.wotActive) when the screen
     * leaves; 29 the tab bar's, which sets the bar's measured height (DefaultSpacingHolder, that
     * DensityConverter2 1 writes) back to zero when the bar leaves.
     */
    constructor(kind: Byte) : this(DisposeEffect, kind)

    private object DisposeEffect

    private fun disposeEffect(scope: DisposableEffectScope): DisposableEffectResult = when (kind.toInt()) {
        28 -> scope.onDispose { ScreenFlags.wotActive.value = false }
        else -> scope.onDispose { DefaultSpacingHolder.defaultSpacing.value = androidx.compose.ui.unit.Dp(0.0f) }
    }

    /**
     * A wrong pairing of `kind` and `captured`, or an argument of the wrong type, throws
     * ClassCastException at the first cast in that branch. Nothing checks the pairing beforehand.
     */
    override fun invoke(p1: Any?): Any? {
        val self = captured
        if (self === DisposeEffect) return disposeEffect(p1 as DisposableEffectScope)
        return when (kind.toInt()) {
            // Kind 0 stood here: the element printer of kotlin's AbstractCollection.toString ("(this Collection)" for itself),
            // which stands in the library itself.
            // Kind 1 stood here: kotlinx-serialization-json's tree encoder writing one element under its last tag,
            // which stands in the library itself.
            // Kind 2 stood here: the entry printer of kotlin's AbstractMap.toString,
            // which stands in the library itself.
            3 -> {
                val items = self as LinkedHashMap<String, *>
                val key = p1 as String
                when (key) {
                    "menu:app-settings" -> {
                        val appIcon = Icons.Filled.Settings
                        MenuRow(icon = appIcon, label = "App settings", connected = false)
                    }
                    "menu:mesh-settings" -> {
                        val meshIcon = Icons.Filled.Hub
                        MenuRow(icon = meshIcon, label = "Mesh settings", connected = false, rightEdge = null)
                    }
                    else -> {
                        // Any key other than the two fixed menu keys is looked up in the captured
                        // map. A missing entry still produces a row: its label comes from
                        // `MenuLabels.fromKey`, it is not connected, and it has an empty icon key.
                        val featureItem = items[key] as MenuEntry?
                        val label = if (featureItem != null) featureItem.title else MenuLabels.fromKey(key)
                        val active = featureItem != null && featureItem.connected
                        // The breathing indicator shows only when the item has pending work and is
                        // not connected. A missing item counts as zero pending, so it never
                        // breathes.
                        val disconnected = (featureItem?.pendingCount ?: 0) > 0 &&
                            (featureItem == null || !featureItem.connected)
                        val iconKey = if (featureItem != null) featureItem.iconKey else ""
                        val iconUrl = featureItem?.iconUrl
                        val menuIcon = MenuIcon(iconKey, iconUrl)
                        // The test tag always comes from the key, even when the item provides its
                        // own title. Tests therefore find rows by key, not by the label that is
                        // displayed.
                        val testTag = MenuLabels.fromKey(key)
                        MenuRow(
                            icon = null,
                            label = label,
                            connected = active,
                            showBreathing = disconnected,
                            menuIcon = menuIcon,
                            testTag = testTag,
                        )
                    }
                }
            }
            // Kind 4 stood here: compose-ui's pointer-input dispatch of one event to the owner's root node
            // (DelegatableNode.requireOwner / requireLayoutNode), which stands in the library itself.
            // Kind 5 stood here: compose-ui's alignment-line gathering for one child (LayoutNodeAlignmentLines),
            // which stands in the library itself.
            // Kind 6 stood here: compose-ui's key-event focus search callback (requestFocus on the found node in
            // the captured FocusDirection; built by the library copy ComposeViewRoot), which stands in the library itself.
            // Kind 7 stood here: compose-ui's view-interop insets rulers (AndroidViewHolder, built by the library copy ComposeViewRoot),
            // which stands in the library itself.
            8 -> {
                val mapper = self as PayloadMapper
                val packet = p1 as MessageItem
                mapper.map(packet.payload)
            }
            // Kind 9 is commented out: no file builds it, and no file holds the MessageFormatter it
            // calls (unnamed/MessageFormatter.java is material3's DateInputValidator, another class),
            // so there is nothing to work its formatting out from.
            // 9 -> {
            //     val resources = self as Resources
            //     MessageFormatter.format(p1 as MessageItem, resources)
            // }
            // Kind 10 stood here: compose-foundation's cursor-handle semantics (SelectionHandleInfoKey with
            // Handle.Cursor, the handle's position and SelectionHandleAnchor.Middle), which stands in the library itself.
            // Kind 11 stood here: compose-ui's density hand-over to a layout receiver (the receiver updated from
            // the intrinsic measure scope's density), which stands in the library itself.
            12 -> {
                val model = self as FeedViewModel
                val note = p1 as FeedNote?
                model.loading.value = false
                if (note != null) {
                    model.selectedNote.value = note
                    model.noteOpener.open(note)
                }
                Unit
            }
            // Kind 13 stood here: compose-foundation's basicTextContextMenuProvider dispose (cancelling the
            // BasicTextContextMenuProvider; made only by KeyProvider's copy of it), which stands in the library itself.
            // Kind 14 is commented out: no file builds it, and its EffectDisposer (mode 6) is held by
            // no file; what its dispose does to the interaction source is nowhere to be read.
            // 14 -> {
            //     val target = self as androidx.compose.foundation.interaction.MutableInteractionSource
            //     p1 as androidx.compose.runtime.DisposableEffectScope
            //     EffectDisposer(target, 6.toByte())
            // }
            15 -> {
                (self as CopyOnWriteArrayList<String>).add(p1 as String)
                Unit
            }
            16 -> {
                // The relay settings' blossom mirror list (RelayConfigViewModel publishes it with kind 16).
                val sync = self as MirrorList
                val cfg = p1 as HavenConfig
                // The timestamp is in Unix seconds, not milliseconds.
                val now = System.currentTimeMillis() / 1000L
                // The list holds only the servers, so the rest of the config is kept as it is.
                val base = cfg
                // The mirror list and its timestamp are replaced only when the edited servers
                // differ from the saved ones. Unchanged lists keep their old update time.
                if (sync.changeCount() != 0) {
                    base.copy(
                        blossomMirrors = sync.items,
                        blossomMirrorsUpdatedAt = now,
                    )
                } else {
                    base
                }
            }
            17 -> {
                val model = self as RelayConfigViewModel
                val msg = p1 as String
                // The message is shown after a fixed prefix. For example, "timeout" becomes "Not
                // published. timeout".
                model.relayInput.value = "Not published. $msg"
                Unit
            }
            18 -> {
                val messages = self as ToastManager
                val msg = p1 as String
                // Messages that begin with "Bookmark not" are shown as error notices. All other
                // messages go out as a banner with its default (success) tone.
                if (msg.startsWith("Bookmark not", false)) {
                    messages.show(msg, ToastTone.ERROR, null)
                } else {
                    messages.showBanner(msg)
                }
                Unit
            }
            // Kind 19 stood here: compose-foundation's border drawing (BorderModifierNode's drawWithCache
            // block over its width, brush and shape), which stands in the library itself.
            // Kind 20 stood here: compose-foundation's bring-into-view request launched from an attached node,
            // which stands in the library itself.
            21 -> {
                val action = self as ScopeAction
                val scope = p1 as ActionScope
                action.invoke(scope)
                // `finish` runs only when the action returns normally. If `invoke` throws, the
                // scope is not finished.
                scope.finish()
                Unit
            }
            // Kind 22 stood here: compose-foundation's bring-into-view request launched on the node's scope,
            // which stands in the library itself.
            23 -> {
                val pair = self as Pair<*, *>
                val semantics = p1 as SemanticsPropertyReceiver
                // The semantics value text joins both parts with a comma and a space. For example,
                // 3 and 7 give "3, 7".
                val value2 = "${pair.first}, ${pair.second}"
                semantics.stateDescription = value2
                Unit
            }
            24 -> {
                val signal = self as CancellationSignal
                val thrown = p1 as Throwable?
                if (thrown != null) {
                    signal.cancel()
                }
                Unit
            }
            // Kind 25 stood here: compose-ui's view-based owner cached on its host node, which stands in the library itself.
            // Kind 26 stood here: the view-tree lookup of the view model store owner (or the navigation event
            // dispatcher owner) tag from LocalView upwards, which stands in the library itself.
            27 -> {
                val consumer = self as CopyAccountsSync
                consumer.settleCopiedAccounts(p1 as List<*>)
                Unit
            }
            28 -> {
                applySettings(p1)
            }
            else -> {
                val emoji = self as CustomEmoji
                val semantics = p1 as SemanticsPropertyReceiver
                // The accessibility label is the emoji's shortcode.
                semantics.contentDescription = emoji.shortcode
                Unit
            }
        }
    }

    /** Applies the imported settings document on top of the given config. */
    private fun applySettings(json: Any?): HavenConfig {
        // The captured object must be a `SettingsSyncApply` and the argument a `HavenConfig`. Any
        // other pairing throws ClassCastException here.
        val self = captured as SettingsSyncApply
        val latte_milk = json as HavenConfig

        // Each setting replaces its part of the config only when the backup contains it. Settings
        // that are missing or cannot be read keep their current values.
        var result = latte_milk
        val fields = self.snapshot.keys

        // Every value in `feed_layouts` must be a JSON primitive. Its content is passed on as a
        // string, and any other element type throws ClassCastException.
        fields["feed_layouts"]?.let { feed_layouts ->
            result = result.copy(
                feedLayoutModes = SettingsJson.normalizeFeedLayouts(
                    (feed_layouts as JsonObject).mapValues { (it.value as JsonPrimitive).content },
                ) as Map<String, String>,
            )
        }

        // Boolean settings go through `SettingsJson.getBooleanOrNull`, and a null result leaves the
        // current flag unchanged.
        SettingsJson.getBooleanOrNull(fields, "zaps_only")?.let { zaps_only ->
            result = result.copy(
                zapsOnlyMode = zaps_only,
            )
        }

        SettingsJson.getBooleanOrNull(fields, "auto_load_new_posts")?.let { auto_load_new_posts ->
            result = result.copy(
                autoLoadNewPosts = auto_load_new_posts,
            )
        }

        SettingsJson.getBooleanOrNull(fields, "new_posts_pill")?.let { new_posts_pill ->
            result = result.copy(
                showNewPostsPill = new_posts_pill,
            )
        }

        (fields["wot_depth"] as? JsonPrimitive)?.let { wot_depth_json_primitive ->
            wot_depth_json_primitive.longOrNull?.let { wot_depth ->
                result = result.copy(
                    chatRelayWotDepth = wot_depth.toInt().coerceIn(SettingsJson.DEFAULT_WOT_RANGE),
                )
            }
        }

        // A `blocked_relays` list in the backup replaces the current one completely. Nothing is
        // merged.
        SettingsJson.getStringList(fields, "blocked_relays")?.let { blocked_relays ->
            result = result.copy(
                blockedRelays = blocked_relays as List<String>,
            )
        }

        // The DM relay list is also replaced as a whole, not merged with the existing one.
        SettingsJson.getStringList(fields, "dm_relays")?.let { relays ->
            result = result.copy(
                dmRelays = relays as List<String>,
            )
        }

        // Imported media servers come first, followed by the existing mirrors that are kept.
        SettingsJson.getStringList(fields, "media_servers")?.let { media_servers ->
            result = result.copy(
                blossomMirrors = (media_servers as List<String>)
                    .plus(latte_milk.blossomMirrors.filter { SettingsJson.isFipsRelay(it) })
                    .toSet()
                    .toList(),
            )
        }

        (fields["notifications"] as? JsonObject)?.let { notifications ->
            result = result.copy(
                pushNotifyMentions = SettingsJson.getBooleanOr(notifications, "mentions", result.pushNotifyMentions),
                pushNotifyReplies = SettingsJson.getBooleanOr(notifications, "replies", result.pushNotifyReplies),
                pushNotifyDMs = SettingsJson.getBooleanOr(notifications, "dms", result.pushNotifyDMs),
                pushNotifyZaps = SettingsJson.getBooleanOr(notifications, "zaps", result.pushNotifyZaps),
                pushNotifyReactions = SettingsJson.getBooleanOr(notifications, "reactions", result.pushNotifyReactions),
                pushNotifyReposts = SettingsJson.getBooleanOr(notifications, "reposts", result.pushNotifyReposts),
                pushNotifyFollows = SettingsJson.getBooleanOr(notifications, "follows", result.pushNotifyFollows),
            )
        }

        // Notification flags that the backup leaves out fall back to the current value, so a
        // partial `notifications` object changes only the flags it names.
        return result
    }
}
