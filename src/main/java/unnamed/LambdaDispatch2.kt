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

/** Several small lambdas merged into one class; [kind] selects which body runs against [captured]. */
class LambdaDispatch2(
    @JvmField val captured: Any?,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * A wrong pairing of `kind` and `captured`, or an argument of the wrong type, throws
     * ClassCastException at the first cast in that branch. Nothing checks the pairing beforehand.
     */
    override fun invoke(p1: Any?): Any? {
        val self = captured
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
                        val appIcon = AppIcons.settings
                        MenuRow(icon = appIcon, label = "App settings", connected = false)
                    }
                    "menu:mesh-settings" -> {
                        val meshIcon = MeshIcons.mesh()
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
            4 -> {
                val owner = self as NodeOwner
                // The event goes to the owner's dispatcher together with the node that
                // `NodeLookup` resolves for `NodeKind.DEFAULT` on the same owner.
                owner.dispatcher.dispatch(p1 as NodeEvent, NodeLookup.resolve(owner, NodeKind.DEFAULT))
                Unit
            }
            // Kind 5 stood here: compose-ui's alignment-line gathering for one child (LayoutNodeAlignmentLines),
            // which stands in the library itself.
            6 -> (p1 as ValueTarget).combine((self as ValueHolder).value)
            // Kind 7 stood here: compose-ui's view-interop insets rulers (AndroidViewHolder, built by the library copy ComposeViewRoot),
            // which stands in the library itself.
            8 -> {
                val mapper = self as PayloadMapper
                val packet = p1 as MessageItem
                mapper.map(packet.payload)
            }
            9 -> {
                val resources = self as Resources
                MessageFormatter.format(p1 as MessageItem, resources)
            }
            10 -> {
                val handle = self as CursorHandle
                val receiver = p1 as SemanticsPropertyReceiver
                val key = SelectionKeys.HANDLE
                val position = handle.position()
                // The handle semantics carry the cursor type, the handle's current position and a
                // middle anchor.
                receiver.set(key, HandleInfo(HandleType.Cursor, position, HandleAnchor.Middle, true))
                Unit
            }
            11 -> {
                (self as DensityReceiver).updateDensity(p1 as DensityScope)
                Unit
            }
            12 -> {
                val model = self as FeedViewModel
                val note = p1 as FeedNote?
                model.loading.updateState(null, false)
                if (note != null) {
                    model.selectedNote.updateState(null, note)
                    model.noteOpener.open(note)
                }
                Unit
            }
            13 -> {
                val owner = self as EffectOwner
                p1 as EffectScope
                // Branches 13 and 14 ignore the scope argument. They return a disposer bound to
                // the captured object, and each branch uses its own code.
                EffectDisposer(owner, 4.toByte())
            }
            14 -> {
                val target = self as EffectTarget
                p1 as EffectScope
                EffectDisposer(target, 6.toByte())
            }
            15 -> {
                (self as CopyOnWriteArrayList<String>).add(p1 as String)
                Unit
            }
            16 -> {
                val sync = self as MirrorSync
                val cfg = p1 as HavenConfig
                // The timestamp is in Unix seconds, not milliseconds.
                val now = System.currentTimeMillis() / 1000L
                val base = sync.applyTo(cfg)
                // The mirror list and its timestamp are replaced only when the edited servers
                // differ from the saved ones. Unchanged lists keep their old update time.
                if (!ListCompare.sameContent(sync.servers, sync.savedServers)) {
                    base.copy(
                        blossomMirrors = sync.servers,
                        blossomMirrorsUpdatedAt = now,
                    )
                } else {
                    base
                }
            }
            17 -> {
                val model = self as PublishViewModel
                val msg = p1 as String
                // The message is shown after a fixed prefix. For example, "timeout" becomes "Not
                // published. timeout".
                model.status.updateState(null, "Not published. $msg")
                Unit
            }
            18 -> {
                val messages = self as MessageCenter
                val msg = p1 as String
                // Messages that begin with "Bookmark not" are posted at error level. All other
                // messages go through `postInfo` with default options.
                if (msg.startsWith("Bookmark not", false)) {
                    messages.post(UiMessage(msg, null, MessageLevel.ERROR))
                } else {
                    MessageCenter.postInfo(messages, msg, MessageOptions.defaults())
                }
                Unit
            }
            // Kind 19 stood here: compose-foundation's border drawing (BorderModifierNode's drawWithCache
            // block over its width, brush and shape), which stands in the library itself.
            20 -> {
                val node = self as ViewRequestNode
                val bounds = p1 as BoundsRect
                // The request coroutine is started only while the node is attached. Bounds that
                // arrive after detaching are dropped.
                if (node.attached) {
                    CoroutineLauncher.launchDefault(
                        node.coroutineScope(),
                        null,
                        null,
                        CoroutineBlock(node, bounds, null, 11.toByte()),
                        3,
                    )
                }
                Unit
            }
            21 -> {
                val action = self as ScopeAction
                val scope = p1 as ActionScope
                action.invoke(scope)
                // `finish` runs only when the action returns normally. If `invoke` throws, the
                // scope is not finished.
                scope.finish()
                Unit
            }
            22 -> {
                val node = self as ScrollRequestNode
                val request = p1 as RequestInfo
                // Unlike branch 20, this launch does not check whether the node is attached.
                CoroutineLauncher.launchDefault(
                    node.coroutineScope(),
                    null,
                    null,
                    RequestBlock(node, request, null, 1.toByte()),
                    3,
                )
                Unit
            }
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
            25 -> {
                val host = self as ViewHost
                p1 as LocalValueScope
                val cachedOwner = host.cachedOwner
                // The owner is created once from the host's view and stored on the host. Later
                // calls return the same instance.
                cachedOwner
                    ?: run {
                        val view = host.view
                        ViewOwner(view)
                    }.also { host.cachedOwner = it }
            }
            26 -> {
                val lookup = self as TagLookup
                val scope = p1 as LocalValueScope
                val key = AndroidLocals.VIEW
                var view: View? = (Interop.currentValueOf(scope, key) as ViewHolder).view
                var valueResult: Any? = null
                // Search the view and its ancestors for the owner stored as a view tag.
                while (view != null) {
                    // Tracker kind 9 reads the navigation event dispatcher owner tag. Every other
                    // kind reads the view model store owner tag.
                    val id = when (lookup.kind.toInt()) {
                        9 -> R.id.view_tree_navigation_event_dispatcher_owner
                        else -> R.id.view_tree_view_model_store_owner
                    }
                    val tag = view.getTag(id)
                    if (tag != null) {
                        valueResult = tag
                        break
                    }
                    val parent = ViewTree.parentOf(view)
                    // The search stops at the first ancestor that is not a View, and the result is
                    // then null.
                    view = if (parent is View) parent else null
                }
                // The closest view that carries the tag wins, starting with the current view
                // itself.
                valueResult
            }
            27 -> {
                val consumer = self as ListConsumer
                consumer.accept(p1 as List<*>)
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
        // The captured object must be a `SettingsBackup` and the argument a `HavenConfig`. Any
        // other pairing throws ClassCastException here.
        val self = captured as SettingsBackup
        val latte_milk = json as HavenConfig

        // Each setting replaces its part of the config only when the backup contains it. Settings
        // that are missing or cannot be read keep their current values.
        var result = latte_milk
        val fields = self.payload.fields

        // Every value in `feed_layouts` must be a JSON primitive. Its content is passed on as a
        // string, and any other element type throws ClassCastException.
        fields["feed_layouts"]?.let { feed_layouts ->
            result = result.copy(
                feedLayoutModes = SettingsJson.parseFeedLayouts(
                    (feed_layouts as JsonObject).mapValues { (it.value as JsonPrimitive).content },
                ),
            )
        }

        // Boolean settings go through `SettingsJson.optionalFlag`, and a null result leaves the
        // current flag unchanged.
        SettingsJson.optionalFlag(fields, "zaps_only")?.let { zaps_only ->
            result = result.copy(
                zapsOnlyMode = zaps_only,
            )
        }

        SettingsJson.optionalFlag(fields, "auto_load_new_posts")?.let { auto_load_new_posts ->
            result = result.copy(
                autoLoadNewPosts = auto_load_new_posts,
            )
        }

        SettingsJson.optionalFlag(fields, "new_posts_pill")?.let { new_posts_pill ->
            result = result.copy(
                showNewPostsPill = new_posts_pill,
            )
        }

        (fields["wot_depth"] as? JsonPrimitive)?.let { wot_depth_json_primitive ->
            wot_depth_json_primitive.longOrNull?.let { wot_depth ->
                result = result.copy(
                    chatRelayWotDepth = wot_depth.toInt().coerceIn(WotDepth.RANGE),
                )
            }
        }

        // A `blocked_relays` list in the backup replaces the current one completely. Nothing is
        // merged.
        SettingsJson.stringList(fields, "blocked_relays")?.let { blocked_relays ->
            result = result.copy(
                blockedRelays = blocked_relays,
            )
        }

        // The DM relay list is also replaced as a whole, not merged with the existing one.
        SettingsJson.stringList(fields, "dm_relays")?.let { relays ->
            result = result.copy(
                dmRelays = relays,
            )
        }

        // Imported media servers come first, followed by the existing mirrors that are kept.
        SettingsJson.stringList(fields, "media_servers")?.let { media_servers ->
            result = result.copy(
                blossomMirrors = media_servers
                    .plus(latte_milk.blossomMirrors.filter { SettingsJson.shouldKeepMirror(it) })
                    .toSet()
                    .toList(),
            )
        }

        (fields["notifications"] as? JsonObject)?.let { notifications ->
            result = result.copy(
                pushNotifyMentions = SettingsJson.readFlag(notifications, "mentions", result.pushNotifyMentions),
                pushNotifyReplies = SettingsJson.readFlag(notifications, "replies", result.pushNotifyReplies),
                pushNotifyDMs = SettingsJson.readFlag(notifications, "dms", result.pushNotifyDMs),
                pushNotifyZaps = SettingsJson.readFlag(notifications, "zaps", result.pushNotifyZaps),
                pushNotifyReactions = SettingsJson.readFlag(notifications, "reactions", result.pushNotifyReactions),
                pushNotifyReposts = SettingsJson.readFlag(notifications, "reposts", result.pushNotifyReposts),
                pushNotifyFollows = SettingsJson.readFlag(notifications, "follows", result.pushNotifyFollows),
            )
        }

        // Notification flags that the backup leaves out fall back to the current value, so a
        // partial `notifications` object changes only the flags it names.
        return result
    }
}
