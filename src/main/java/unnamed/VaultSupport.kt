/*
 * Shared helpers for the dashboard, direct messages, media playback and layout, kept in one
 * object. The object also holds cached icons, composable lambda instances created once, and a
 * settings store that is filled with runtime variables on first use. Account helpers read the
 * stored account list and the active npub from a VaultViewModel and pass them to
 * VaultPageAccounts; the follower and block helpers add HavenConfig lookups on top of that. The
 * direct-message helpers all work on the same DirectMessageManager handledIds, queuedIds and
 * pending queue, so handleIncomingDm, queueDmEvent, findDmMessage and awaitConversation must agree
 * on which event ids count as claimed. The composables pair every start call on the composer with
 * an end call, and each restart scope captures its arguments so it can run again by itself.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.util.SizeF
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Highlight
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.runtime.Applier
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScopeImplInstance
import androidx.glance.layout.EmittableColumn
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.createConstraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.throwInvalidConstraintsSizeException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.data.model.VaultAccountChip
import com.jaldafen.data.model.VaultPageAccounts
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import java.io.File
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.nio.file.Files
import java.util.Collections
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

object VaultSupport {

    /**
     * Icon caches start as null and hold a built vector once one has been assigned.
     */
    var iconCache: ImageVector? = null

    var deleteIconCache: ImageVector? = null

    var secondaryIconCache: ImageVector? = null

    /**
     * Each composable lambda instance is built once, when the object is first used, from a fixed
     * integer key and a function chosen by its index, so every screen that uses one shares the
     * same instance.
     */
    val actionDialogLambda4 = composableLambdaInstance(708232473, false, ActionDialogFunction(4))

    val actionDialogLambda5 = composableLambdaInstance(-639901097, false, ActionDialogFunction(5))

    val uiActionLambda18 = composableLambdaInstance(-1183576334, false, UiActionFunction(18.toByte()))

    val actionDialogLambda6 = composableLambdaInstance(5636634, false, ActionDialogFunction(6))

    val actionDialogLambda7 = composableLambdaInstance(-1342496936, false, ActionDialogFunction(7))

    val uiActionLambda19 = composableLambdaInstance(-1886172173, false, UiActionFunction(19.toByte()))

    val actionDialogLambda8 = composableLambdaInstance(-696959205, false, ActionDialogFunction(8))

    val actionDialogLambda9 = composableLambdaInstance(-2045092775, false, ActionDialogFunction(9))

    val uiActionLambda20 = composableLambdaInstance(1706199284, false, UiActionFunction(20.toByte()))

    val uiActionLambda21 = composableLambdaInstance(-1867207351, false, UiActionFunction(21.toByte()))

    val uiActionLambda22 = composableLambdaInstance(1047860928, false, UiActionFunction(22.toByte()))

    val actionDialogLambda10 = composableLambdaInstance(-2038507984, false, ActionDialogFunction(10))

    val actionDialogLambda11 = composableLambdaInstance(1688487089, false, ActionDialogFunction(11))

    val actionDialogLambda12 = composableLambdaInstance(1120514866, false, ActionDialogFunction(12))

    val uiActionLambda23 = composableLambdaInstance(-833245196, false, UiActionFunction(23.toByte()))

    val actionDialogLambda13 = composableLambdaInstance(551194914, false, ActionDialogFunction(13))

    val actionDialogLambda14 = composableLambdaInstance(840014304, false, ActionDialogFunction(14))

    val uiActionLambda24 = composableLambdaInstance(1979609915, false, UiActionFunction(24.toByte()))

    val uiActionLambda25 = composableLambdaInstance(-387605045, false, UiActionFunction(25.toByte()))

    val dialogButtonLambda4 = composableLambdaInstance(1230166282, false, DialogButtonHandler(4))

    val dialogButtonLambda5 = composableLambdaInstance(-1583931747, false, DialogButtonHandler(5))

    val byteStyleLambda26 = composableLambdaInstance(-594784188, false, ByteStyleFactory(26))

    val settingsTextLambda17 = composableLambdaInstance(938249554, false, SettingsTextComposable(17))

    val settingsTextLambda18 = composableLambdaInstance(881103026, false, SettingsTextComposable(18))

    val settingsTextLambda19 = composableLambdaInstance(2025001350, false, SettingsTextComposable(19))

    val labeledButtonLambda3 = composableLambdaInstance(-956971918, false, LabeledButtonContent(3))

    val menuItemLambda15 = composableLambdaInstance(-1209932636, false, MenuItemContent(15))

    val actionItemLambda22 = composableLambdaInstance(-1608722502, false, ActionItemContent(22))

    val actionItemLambda23 = composableLambdaInstance(1958459601, false, ActionItemContent(23))

    val actionItemLambda24 = composableLambdaInstance(1282102126, false, ActionItemContent(24))

    val actionButtonLambda12 = composableLambdaInstance(-1305622838, false, ActionButtonRenderer(12))

    val actionButtonLambda13 = composableLambdaInstance(-1088272308, false, ActionButtonRenderer(13))

    val actionButtonLambda14 = composableLambdaInstance(-635598185, false, ActionButtonRenderer(14))

    val stepSpecLambda13 = composableLambdaInstance(1778625099, false, StepSpecParamsD(13))

    val stepSpecLambda14 = composableLambdaInstance(-1295910828, false, StepSpecParamsD(14))

    val stepSpecLambda15 = composableLambdaInstance(-1381662010, false, StepSpecParamsD(15))

    val stepSpecLambda16 = composableLambdaInstance(813277321, false, StepSpecParamsD(16))

    /**
     * A single platform text style created with no span style and a new paragraph style; it
     * exists once per process because it lives on the object.
     */
    val defaultDispatcher: PlatformTextStyle = PlatformTextStyle(null, PlatformParagraphStyle())

    /**
     * The store gets its delegate before it is published, because ensureDefaults casts that
     * delegate to LambdaDispatcher2 and writes the runtime variables through it.
     */
    val prefsStore: RuntimeEnvStore = run {
        val delegate = LambdaDispatcher2(20)
        val store = RuntimeEnvStore()
        store.delegate = delegate
        store
    }

    /**
     * The holder ensureDefaults locks: [delegate] sets one environment variable (LambdaDispatcher2
     * case 20, Os.setenv) and [initialized] records that the defaults were set.
     */
    class RuntimeEnvStore {
        var delegate: Any? = null
        var initialized = false
    }

    val emptyChannel: EmptyChannel = EmptyChannel(null)

    val code015 = byteArrayOf(48, 49, 53, 0)

    val code010 = byteArrayOf(48, 49, 48, 0)

    val code009 = byteArrayOf(48, 48, 57, 0)

    val code005 = byteArrayOf(48, 48, 53, 0)

    val code001 = byteArrayOf(48, 48, 49, 0)

    val secondCode001 = byteArrayOf(48, 48, 49, 0)

    val code002 = byteArrayOf(48, 48, 50, 0)

    /**
     * One shared zero-length array, so callers that need an empty stack trace don't allocate a new
     * one each time.
     */
    val emptyStackTrace: Array<StackTraceElement> = arrayOf()

    /**
     * Converts each Color to an ARGB int, keeping list order; an element of any other type throws
     * ClassCastException at the cast, and an empty list gives an empty array.
     */
    fun toIntArray(list: List<*>): IntArray {
        val size = list.size
        val intArray = IntArray(size)
        for (index in 0 until size) {
            intArray[index] = (list[index] as Color).toArgb()
        }
        return intArray
    }

    /**
     * Returns null when the first list is null; otherwise its elements are unboxed into a new
     * float array of the same size.
     */
    fun toFloatArray(list: List<*>?, list2: List<*>?): FloatArray? {
        if (list != null) {
            return (list as Collection<Float>).toFloatArray()
        }
        return null
    }

    /**
     * Uploads to several servers at once. Each server gets its own BlossomMirrorTask over one
     * shared source, and MirrorRacer runs all the tasks with retries in service.scope.
     */
    suspend fun sendToConversations(
        service: BlossomService,
        source: UploadSource,
        servers: List<String>,
        hash: String,
        contentType: String,
        auth: String
    ): Any? {
        // mirrorRef stays null unless a linked or copied file was made, so the completion task
        // gets null when the tasks read the caller's own source.
        val mirrorRef = Ref.ObjectRef<File?>()
        val fileSource = source as? FileSource2
        val raceSource: UploadSource
        if (fileSource != null) {
            val file = fileSource.file
            // The extra file goes in the same directory as the original, which a hard link needs
            // because links cannot cross file systems; the random UUID keeps concurrent calls from
            // picking the same name.
            val mirrorFile = File(file.parentFile, "mirror-race-" + UUID.randomUUID())
            // The mirror tasks get their own link to the file, or a copy when linking fails
            val created = try {
                Files.createLink(mirrorFile.toPath(), file.toPath())
                true
            } catch (e: Exception) {
                try {
                    // If linking throws, a full copy is tried. If the copy also throws, created is
                    // false and every task falls back to the original source.
                    file.copyTo(mirrorFile, false)
                    true
                } catch (e1: Exception) {
                    false
                }
            }
            raceSource = if (created) {
                mirrorRef.element = mirrorFile
                FileSource2(mirrorFile)
            } else {
                source
            }
        } else {
            raceSource = source
        }
        // All tasks share raceSource, so one file backs every server; an empty server list gives
        // an empty task list.
        val tasks = servers.map { url -> suspend { BlossomMirrorTask(service, raceSource, url, hash, auth, contentType) } }
        return MirrorRacer.runAllWithRetries(
            service.scope,
            tasks,
            SwitchedLambda(servers, hash, 11),
            DispatchingTask(mirrorRef, 13)
        )
    }

    /**
     * Looks up a message by id. The messageLookup map is checked first, and the conversations are
     * scanned only when it has no entry. The result pairs the conversation id with the DMMessage;
     * null means no conversation holds that id.
     */
    fun findDmMessage(manager: DirectMessageManager, messageId: String): Pair<*, *>? {
        val known = manager.messageLookup[messageId] as Pair<*, *>?
        if (known == null) {
            // Conversations are tried in list order and the first one that contains the id wins,
            // so if an id appears twice, the earlier conversation hides the later one.
            for (item in manager.conversations.value as Iterable<*>) {
                val conversation = item as DMConversation
                val messages = conversation.messages
                // The iterator starts past the last element, so previous() walks the messages from
                // newest to oldest.
                val iterator = messages.listIterator(messages.size)
                var found: DMMessage? = null
                // Newest messages sit at the end of the list
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous() as DMMessage
                    if (candidate.id == messageId) {
                        found = candidate
                        break
                    }
                }
                if (found != null) {
                    return Pair(conversation.id, found)
                }
            }
            return null
        }
        return known
    }

    /**
     * Reads the selected chip, the current account list and the active npub at call time, and lets
     * VaultPageAccounts decide which accounts count as owners.
     */
    fun ownerAccounts(viewModel: VaultViewModel): List<*> {
        return VaultPageAccounts.owners(
            viewModel.selectedAccountChip.value as VaultAccountChip,
            viewModel.filteredItems.value as List<String>,
            viewModel.nostrService.resolveActiveNpub()
        )
    }

    /**
     * Fetches follower snapshots for every stored account except account. The results are written
     * into viewModel.followerCache only if account is still the active npub when the fetch
     * returns.
     */
    suspend fun refreshFollowers(viewModel: VaultViewModel, account: String) {
        val accounts = viewModel.filteredItems.value as Iterable<*>
        val others = ArrayList<String>()
        for (item in accounts) {
            val key = item as String
            // Stored keys are compared against the account lowercased with the root locale, so a
            // lower-case stored entry is skipped even if account was passed in mixed case.
            if (key != account.lowercase(Locale.ROOT)) {
                others.add(key)
            }
        }
        // FollowerRefresher runs on the IO dispatcher, and its result is read as a list of pairs,
        // each holding an account key and its FollowerSnapshot.
        val snapshots = withContext(Dispatchers.IO, FollowerRefresher(others, viewModel, null) as suspend CoroutineScope.() -> Any?) as List<*>
        val followerSnapshots = viewModel.followerCache
        // When account is not the active npub at this point, nothing is written and the fetched
        // snapshots are dropped.
        if (account == viewModel.nostrService.resolveActiveNpub()) {
            // Entries for accounts no longer in the store are removed before the new snapshots go
            // in; the account's own lowercased key is kept even though it was not fetched.
            followerSnapshots.keys.retainAll((others + account.lowercase(Locale.ROOT)).toSet())
            for (item in snapshots) {
                val pair = item as Pair<*, *>
                followerSnapshots[pair.first as String] = pair.second as FollowerSnapshot
            }
        }
    }

    /**
     * Runs a relay fetch built from callback and block in the shared scope; a DispatchFailure ends
     * the call quietly with no result.
     */
    suspend fun dispatchMessage(callback: Function0<*>, block: Function2<*, *, *>) {
        try {
            coroutineScope { RelayFetchRunner(callback, block).run(this) }
        } catch (failure: DispatchFailure) {
            // A failed dispatch is dropped
        }
    }

    /**
     * Replaces the player's media items. The list setters are used when command 20 is available;
     * otherwise only the first item is set. If the list is empty and the command is unavailable,
     * nothing changes.
     */
    fun applyPlaybackUpdate(player: Player, update: MediaSession.MediaItemsWithStartPosition) {
        val startIndex = update.startIndex
        val startPositionMs = update.startPositionMs
        val mediaItems = update.mediaItems
        // A startIndex of -1 means no start item was given, so the items are set without a start
        // index or position.
        if (startIndex != -1) {
            if (player.isCommandAvailable(20)) {
                player.setMediaItems(mediaItems, update.startIndex, startPositionMs)
            } else if (!mediaItems.isEmpty()) {
                player.setMediaItem(mediaItems[0], startPositionMs)
            }
        } else if (player.isCommandAvailable(20)) {
            player.setMediaItems(mediaItems)
        } else if (!mediaItems.isEmpty()) {
            player.setMediaItem(mediaItems[0])
        }
    }

    /** "Unlock", the label of the unlock dialog's confirm button (ComposableLambda5 kind 1). */
    @JvmField
    val unlockContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Unlock") }

    /** "Password", the label of the unlock dialog's password field (ComposableLambda5 kind 2). */
    @JvmField
    val passwordLabel: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("Password") }

    /**
     * Empties the vault's loaded feed (CallableDispatcher kind 26, before the load for another
     * account chip): the queued events and the published list.
     */
    @JvmStatic
    fun clearFeed(viewModel: VaultViewModel) {
        viewModel.queuedEvents.clear()
        viewModel.loadedEvents.value = emptyList()
    }

    /**
     * Gathers the stored snapshot for each owner account, skipping owners that have none. It
     * publishes the merged result first and then syncs the dashboard, so the sync sees the new
     * merged value.
     */
    fun mergeFollowerSnapshots(viewModel: VaultViewModel) {
        val owners = ownerAccounts(viewModel)
        val snapshots = ArrayList<FollowerSnapshot>()
        for (key in owners) {
            val snapshot = viewModel.followerCache[key as String] as FollowerSnapshot?
            if (snapshot != null) {
                snapshots.add(snapshot)
            }
        }
        viewModel.followerSnapshot.value = VaultPageAccounts.mergeFollowers(snapshots)
        syncDashboard(viewModel)
    }

    /**
     * Whether a row shows its menu depends on the row's account, the owner that pendingNameChange
     * returns for key (or null), the stored accounts and the active npub.
     */
    fun canShowRowMenu(viewModel: VaultViewModel, key: String, rowAccount: String): Boolean {
        return VaultPageAccounts.showsRowMenu(
            rowAccount,
            pendingNameChange(viewModel, key),
            viewModel.filteredItems.value as List<String>,
            viewModel.nostrService.resolveActiveNpub()
        )
    }

    /**
     * Returns a read-only list that no longer follows arrayList. Zero or one element use the
     * compact empty and singleton lists; larger lists are copied before wrapping, so later changes
     * to arrayList don't show through.
     */
    fun immutableList(arrayList: ArrayList<*>): List<*> = when (arrayList.size) {
        0 -> emptyList<Any?>()
        1 -> Collections.singletonList(arrayList.first())
        else -> Collections.unmodifiableList(ArrayList(arrayList))
    }

    /**
     * Works the same way for maps: the copy into a LinkedHashMap keeps the source's iteration
     * order, and a one-entry map becomes a singleton map.
     */
    fun immutableMap(map: Map<*, *>): Map<*, *> = when (map.size) {
        0 -> emptyMap<Any?, Any?>()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }

    /**
     * Works like toIntArray but converts each Color2 with toColorLong, giving one long per color
     * in list order.
     */
    fun toLongArray(list: List<*>): LongArray {
        val size = list.size
        val longArray = LongArray(size)
        for (index in 0 until size) {
            longArray[index] = (list[index] as Color).value.toLong()
        }
        return longArray
    }

    /**
     * Runs one upload on the IO dispatcher. MirrorUploadTask takes hash before contentType and
     * auth, which is a different order from this function's parameters.
     */
    suspend fun sendMessageAsync(
        service: BlossomService,
        source: UploadSource,
        server: String,
        contentType: String,
        auth: String,
        hash: String
    ): Any? = withContext(Dispatchers.IO, MirrorUploadTask(source, service, null, server, hash, contentType, auth))

    /**
     * Checks gradient arguments. Without stops there must be at least two colors; with stops each
     * color needs exactly one stop, so 3 colors with 2 stops is rejected. Errors go through
     * illegalArgument.
     */
    fun checkGradientArgs(colors: List<*>, colorStops: List<*>?) {
        if (colorStops == null) {
            if (colors.size < 2) {
                throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
                return
            }
        } else if (colors.size != colorStops.size) {
            throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
            return
        }
    }

    /**
     * Builds environment pairs for a Go runtime. GOMEMLIMIT gets the limit formatted as MiB, GOGC
     * is 50 so a collection starts once the heap grows by half over the live data, and GODEBUG
     * carries three runtime switches.
     */
    fun buildRuntimeEnv(memoryLimit: Long): List<Pair<String, String>> {
        return listOf(
            Pair("GODEBUG", "asyncpreemptoff=1,cgocheck=0,madvdontneed=1"),
            Pair("GOMEMLIMIT", "${MemoryUnits.formatMiB(memoryLimit)}MiB"),
            Pair("GOGC", "50")
        )
    }

    /**
     * Returns the accounts that VaultPageAccounts tags, given the current stored list and the
     * active npub.
     */
    fun taggedAccounts(viewModel: VaultViewModel): List<*> {
        return VaultPageAccounts.tagged(
            viewModel.filteredItems.value as List<String>,
            viewModel.nostrService.resolveActiveNpub()
        )
    }

    /**
     * Draws a post's action row: Like, Comment, an optional Zap, Highlight and Share, inside a
     * composer restart group. Each parameter gets a three-bit slot in flags, where 4 means changed
     * and 2 means unchanged, and the body is skipped when nothing changed and no rerun is forced.
     */
    fun postActionBar(
        liked: Boolean,
        zapped: Boolean,
        likeCount: Int,
        commentCount: Int,
        zapAmount: Long,
        highlighted: Boolean,
        onLike: Function0<*>,
        onComment: Function0<*>,
        onZap: Function0<*>,
        onHighlight: Function0<*>,
        onShare: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1903347726)
        // The slots follow parameter order: liked uses bits 1 to 3, zapped bits 4 to 6, and so on
        // up to onComment at bits 22 to 24. onShare is the first parameter of a second flag word,
        // shareFlags.
        val flags = changed or (if (composer.changed(liked)) 4 else 2) or (if (composer.changed(zapped)) 32 else 16) or
            (if (composer.changed(likeCount)) 256 else 128) or (if (composer.changed(commentCount)) 2048 else 1024) or
            (if (composer.changed(zapAmount)) 16384 else 8192) or (if (composer.changed(highlighted)) 131072 else 65536) or
            (if (composer.changedInstance(onLike)) 1048576 else 524288) or
            (if (composer.changedInstance(onComment)) 8388608 else 4194304)
        val shareFlags = if (composer.changedInstance(onShare)) 4 else 2
        // Masking with 0x12492493 keeps the force bit and the low bit of each slot. The result
        // equals 306783378 only when every slot reports unchanged and nothing forces a rerun, and
        // shareFlags must also read unchanged before the body can be skipped.
        if (composer.shouldExecute((0x12492493 and flags) != 306783378 || (shareFlags and 3) != 2, flags and 1)) {
            val colors = composer.consume(localColors)
            // The row spaces its children 10 units apart and centers them vertically.
            val rowPolicy = ComposeCalls.rowMeasurePolicy(
                Arrangement.spacedBy(10.dp),
                Alignment.CenterVertically,
                composer,
                6
            )
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(Modifier)
            // A reusable layout node is created on the first composition and reused afterwards.
            // The measure policy, local map and key hash are set first, applyChanges runs, and
            // only then is the modifier set.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
            // A count is shown only when it is positive, in compact form. The flag argument shifts
            // onLike's bits from 19–21 down to the slot actionButton uses for its callback, and
            // 0x30 marks the constant label as static.
            ComposeCalls.actionButton(
                if (liked) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                "Like",
                if (liked) Color(4293216333L).value.toLong() else AppColors.textMuted(),
                onLike,
                if (likeCount > 0) likeCount.formatCount() else null,
                composer,
                flags shr 9 and 0x1c00 or 0x30,
                0
            )
            // onComment's bits 22 to 24 are shifted down by 12 into the same callback slot.
            ComposeCalls.actionButton(
                Icons.Outlined.ChatBubbleOutline,
                "Comment",
                AppColors.textMuted(),
                onComment,
                if (commentCount > 0) commentCount.formatCount() else null,
                composer,
                flags shr 12 and 0x1c00 or 0x30,
                0
            )
            // Zap is drawn only when the ZapLocals flag is true. Each branch opens its own replace
            // group with a distinct key, so flipping the flag swaps the whole group and the
            // buttons after it stay aligned.
            if (composer.consume(ZapLocals.zapsEnabled) as Boolean) {
                composer.startReplaceGroup(357620727)
                val zapIcon = if (zapped) Icons.Filled.Bolt else Icons.Outlined.Bolt
                // The bolt keeps the default tint only when the post is not zapped and no amount
                // is recorded; a positive amount alone is enough for the highlight tint.
                val zapTint = if (!zapped && zapAmount <= 0L) AppColors.textMuted() else Color(4294288931L).value.toLong()
                // An amount of zero or less shows no count.
                val amount: Long? = if (zapAmount <= 0L) null else zapAmount
                ComposeCalls.actionButton(
                    zapIcon,
                    "Zap",
                    zapTint,
                    onZap,
                    if (amount != null) amount.coerceAtMost(Int.MAX_VALUE.toLong()).toInt().formatCount() else null,
                    composer,
                    3120,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1798439280)
                composer.endReplaceGroup()
            }
            ComposeCalls.actionButton(
                Icons.Outlined.Highlight,
                "Highlight",
                if (highlighted) colors.accent else AppColors.textMuted(),
                onHighlight,
                null,
                composer,
                3120,
                16
            )
            // The share vector is the material Outlined.Share icon, which the library builds once and
            // keeps.
            val shareIcon = Icons.Outlined.Share
            // shareFlags is shifted up by 9 so its first slot lands in the callback slot.
            ComposeCalls.actionButton(
                shareIcon,
                "Share",
                AppColors.textMuted(),
                onShare,
                null,
                composer,
                shareFlags shl 9 and 0x1c00 or 0x30,
                16
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // When a restart scope exists, it gets a block that captures every argument, so the action
        // bar can recompose by itself with the same values.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScopeUpdateBlock(
                liked, zapped, likeCount, commentCount, zapAmount, highlighted,
                onLike, onComment, onZap, onHighlight, onShare, changed
            ))
        }
    }

    /**
     * Emits one layout node that carries the modifier and the two index values, then renders
     * content inside it. Bits 1, 2 and 4 of defaults mark modifier, first and second as omitted;
     * omitted values become the empty modifier or 0, and their flag slots are marked static (6,
     * 0x30, 0x180).
     */
    fun valueLayout(
        modifier: GlanceModifier,
        first: Int,
        second: Int,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var layoutModifier = modifier
        var firstValue = first
        var secondValue = second
        composer.startRestartGroup(-474572032)
        val modifierDefault = defaults and 1
        val flags1 = if (modifierDefault != 0) {
            changed or 6
        } else {
            (if (composer.changed(layoutModifier)) 4 else 2) or changed
        }
        val firstDefault = defaults and 2
        val flags2 = if (firstDefault != 0) {
            flags1 or 0x30
        } else {
            flags1 or (if (composer.changed(firstValue)) 32 else 16)
        }
        val secondDefault = defaults and 4
        val flags3 = if (secondDefault != 0) flags2 or 0x180 else flags2 or (if (composer.changed(secondValue)) 256 else 128)
        // 0x493 keeps the force bit and the low bit of the three slots. 1170 means all three are
        // unchanged, and the body is skipped only if the composer is also skipping.
        if ((flags3 and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                layoutModifier = GlanceModifier
            }
            if (firstDefault != 0) {
                firstValue = 0
            }
            if (secondDefault != 0) {
                secondValue = 0
            }
            composer.startReplaceableGroup(1849434622)
            // The node factory is stored in the composer's remembered slot on first composition
            // and reused afterwards.
            var factory = composer.rememberedValue()
            if (factory == Composer.Empty) {
                factory = { EmittableColumn() }
                composer.updateRememberedValue(factory)
            }
            composer.endReplaceableGroup()
            val nodeFactory = factory as Function0<*>
            composer.startReplaceableGroup(-683746039)
            composer.startReplaceableGroup(-548224868)
            // The node can only be emitted through a ComposerWrapper applier; any other applier
            // calls invalidApplier and then throws a NullPointerException.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The setters run in the order modifier, second, first, and each index is wrapped in
            // its own type before it reaches the node.
            Updater<EmittableColumn>(composer).set(layoutModifier) { this.modifier = it }
            Updater<EmittableColumn>(composer).set(horizontal(secondValue)) { horizontalAlignment = it }
            Updater<EmittableColumn>(composer).set(vertical(firstValue)) { verticalAlignment = it }
            content.invoke(ColumnScopeImplInstance, composer, 54)
            // The three end calls close the node and then the two replaceable groups, in reverse
            // order of opening.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the values after defaults were filled in, together with
            // the original changed and defaults bits.
            scope.updateScope(ShowIconButtonBlock(layoutModifier, firstValue, secondValue, content, changed, defaults))
        }
    }

    /**
     * Returns the owner recorded for key only when it differs from the lowercased active npub; a
     * missing owner, or one equal to the active account, gives null. Stored owners must already be
     * lower case for that equality to match.
     */
    fun pendingNameChange(viewModel: VaultViewModel, key: String): String? {
        val owner = viewModel.lookupMap[key] as String?
        if (owner != null) {
            val active = viewModel.nostrService.resolveActiveNpub().lowercase(Locale.ROOT)
            if (owner != active) {
                return owner
            }
        }
        return null
    }

    /**
     * Polls findDmMessage every 200 ms until the message is found or the wall-clock deadline
     * passes. The lookup always runs at least once, so a timeout of 0 still checks once, and a
     * timeout of 1000 ms gives about six checks.
     */
    suspend fun awaitConversation(manager: DirectMessageManager, messageId: String, timeoutMs: Long): Serializable? {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            val match = findDmMessage(manager, messageId)
            if (match != null) {
                return match
            }
            if (System.currentTimeMillis() >= deadline) {
                return null
            }
            delay(200L)
        }
    }

    /**
     * Collects the active account's blocked npubs from config as normalized keys and drops any
     * that fail to normalize; the set removes duplicates that normalize to the same key.
     */
    fun blockedPubkeys(manager: DirectMessageManager, config: HavenConfig): Set<*> {
        val keys = ArrayList<String>()
        for (npub in config.blockedForActiveAccount()) {
            val key = NostrService.normalizePubkey(npub)
            if (key != null) {
                keys.add(key)
            }
        }
        return keys.toSet()
    }

    /**
     * Uses the current value of the haven config store.
     */
    fun blockedPubkeysForActive(manager: DirectMessageManager): Set<*> {
        return blockedPubkeys(manager, manager.configStore.configFlow.value as HavenConfig)
    }

    /**
     * For the active account, the live block list is returned. For any other account, the config
     * is searched for the npub whose normalized, lowercased key equals account; if none matches,
     * the account has no blocked keys.
     */
    fun blockedPubkeysFor(viewModel: VaultViewModel, account: String): Set<*> {
        val active = viewModel.nostrService.resolveActiveNpub().lowercase(Locale.ROOT)
        if (account == active) {
            return viewModel.feedRepository.blockedPubkeys()
        }
        val config = viewModel.settingsStore.configFlow.value as HavenConfig
        var owner: String? = null
        for (npub in config.allAccountNpubs()) {
            val key = NostrService.normalizePubkey(npub)?.lowercase(Locale.ROOT)
            if (key == account) {
                owner = npub
                break
            }
        }
        if (owner == null) {
            return emptySet<String>()
        }
        val keys = ArrayList<String>()
        for (npub in (config.publicBlockedFor(owner) + config.privateBlockedNpubsPerAccount[owner].orEmpty()).distinct()) {
            val key = NostrService.normalizePubkey(npub)
            if (key != null) {
                keys.add(key)
            }
        }
        return keys.toSet()
    }

    /**
     * Builds a Bundle from key-value pairs, using a typed put for each value; null is stored as a
     * null string. An unsupported value type or array element type reports illegalArgument and
     * returns null, discarding everything put so far.
     */
    fun bundleOfPairs(vararg pairs: Pair<String, Any?>): Bundle? {
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            val key = pair.first
            val value = pair.second
            // Branch order matters: Bundle is tested before Parcelable, and boxed primitives and
            // CharSequence before Serializable, because those values would also match the later
            // types.
            when (value) {
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // Arrays are routed by their element class. String arrays are checked before
                    // CharSequence arrays, and arrays with any other Serializable element type are
                    // stored whole as one Serializable.
                    val componentType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            throw IllegalArgumentException(
                                "Illegal value array type " + componentType.canonicalName + " for key \"" + key + "\""
                            )
                            return null
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> bundle.putSize(key, value)
                is SizeF -> bundle.putSizeF(key, value)
                else -> {
                    throw IllegalArgumentException(
                        "Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + "\""
                    )
                    return null
                }
            }
        }
        return bundle
    }

    /**
     * Returns the buffered percentage clamped to 0–100. Long.MIN_VALUE + 1 in either argument
     * counts as unknown and gives 0, and a zero duration counts as fully buffered, giving 100.
     */
    fun computePercent(bufferedMs: Long, durationMs: Long): Int {
        if (bufferedMs != -9223372036854775807L && durationMs != -9223372036854775807L) {
            if (durationMs == 0L) {
                return 100
            }
            return androidx.media3.common.util.Util.constrainValue(androidx.media3.common.util.Util.percentInt(bufferedMs, durationMs), 0, 100)
        }
        return 0
    }

    /**
     * Packs index into the high 32 bits and an edge code into the low 32: Start is 0, End is 1,
     * null is -1. For example, index 3 with End gives (3 shl 32) or 1; null sets all 32 low bits,
     * which seekEdge reads back as -1.
     */
    fun encodeSeek(index: Int, edge: Edge?): Long {
        val edgeCode = when (edge) {
            Edge.Start -> 0
            Edge.End -> 1
            null -> -1
        }
        return (index.toLong() shl 32) or (edgeCode.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Appends a pointer-input element keyed on model and running block after the existing modifier
     * chain (the library's Modifier.pointerInput(key1, block)).
     */
    @Suppress("UNCHECKED_CAST")
    fun onClickAction(modifier: Modifier, model: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(model, block as suspend PointerInputScope.() -> Unit)

    /**
     * Queues an event for later unless its id was already handled or is already queued;
     * queuedIds.add returning false rejects duplicates. After a successful add, the pending count
     * is published and the queue is drained.
     */
    fun queueDmEvent(manager: DirectMessageManager, event: JsonObject, eventId: String) {
        val queue = manager.pendingEvents
        if (manager.handledIds.contains(eventId) || !manager.queuedIds.add(eventId)) {
            return
        }
        queue.add(event)
        manager.pendingCount.value = queue.size
        VaultUiActions.drainPendingEvents(manager)
    }

    /**
     * Sets the runtime environment variables on the prefs store only once. The lock on the store
     * makes concurrent first calls wait, and the initialized flag makes later calls do nothing.
     */
    fun ensureDefaults() {
        val store = prefsStore
        synchronized(store) {
            if (!store.initialized) {
                // The memory limit is read here and turned into the variable list by
                // buildRuntimeEnv.
                for (entry in buildRuntimeEnv(MemoryUnits.memoryLimit(MemoryUnits))) {
                    val name = entry.first
                    val value = entry.second
                    (store.delegate as LambdaDispatcher2).invoke(name, value)
                }
                store.initialized = true
            }
        }
    }

    /**
     * Packs constraints where width and height share a fixed number of bits, so a larger height
     * allows a smaller width. Heights are clamped to 262142, and an unbounded max height uses the
     * min height to choose the width limit. Example: minWidth 0, maxWidth 100000, minHeight 0,
     * maxHeight 10000 → height 10000 falls between 8191 and 32766, the width limit is 65534, and
     * create receives (0, 65534, 0, 10000).
     */
    fun bufferSizeForStream(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        var widthLimit = 262142
        val clampedMinHeight = Math.min(minHeight, 262142)
        val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
        val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
        // The width limit shrinks as the height grows
        if (heightSize >= 8191) {
            // The width limit is 262142 below 8191, 65534 up to 32766, 32766 up to 65534, and 8190
            // above that.
            if (heightSize < 32767) {
                widthLimit = 65534
            } else if (heightSize < 65535) {
                widthLimit = 32766
            } else {
                if (heightSize >= 262143) {
                    throwInvalidConstraintsSizeException(heightSize)
                    throw KotlinNothingValueException()
                    return 0L
                }
                widthLimit = 8190
            }
        }
        // An unbounded max width stays Int.MAX_VALUE, and the min width is clamped to the same
        // limit.
        val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
        return createConstraints(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight).value
    }

    /**
     * Same as bufferSizeForStream with the roles swapped: the width picks the band and the height
     * limit shrinks. For example, width 40000 gives a height limit of 32766.
     */
    fun bufferSizeForSink(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        var heightLimit = 262142
        val clampedMinWidth = Math.min(minWidth, 262142)
        val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
        val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
        // The height limit shrinks as the width grows
        if (widthSize >= 8191) {
            if (widthSize < 32767) {
                heightLimit = 65534
            } else if (widthSize < 65535) {
                heightLimit = 32766
            } else {
                if (widthSize >= 262143) {
                    throwInvalidConstraintsSizeException(widthSize)
                    throw KotlinNothingValueException()
                    return 0L
                }
                heightLimit = 8190
            }
        }
        val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
        return createConstraints(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight).value
    }

    /**
     * Returns the delete vector: the material Filled.Delete icon, which the library builds on its
     * first use and keeps, so later calls return the same instance.
     */
    fun deleteIcon(): ImageVector {
        return Icons.Filled.Delete
    }

    /**
     * Packs the drag's x and y float bits into one long, x in the high 32 bits and y in the low
     * 32; the y bits are masked so a negative y does not sign-extend over x.
     */
    fun dragPosition(event: DragAndDropEvent): Long {
        val dragEvent = event.toAndroidDragEvent()
        val x = dragEvent.x
        val y = dragEvent.y
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Asks the package manager for an activity that handles the photo picker action; null means no
     * handler was found.
     */
    fun resolvePhotoPicker(context: Context): ResolveInfo? {
        return context.packageManager
            .resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112)
    }

    /**
     * Maps the pick type to a MIME filter: image-only and video-only give wildcard types, mixed
     * media gives null for no filter, and any other subtype reports noWhenBranchMatched.
     */
    fun mimeTypeFor(type: PickVisualMedia.VisualMediaType): String? {
        if (type is PickVisualMedia.ImageOnly) {
            return "image/*"
        }
        if (type is PickVisualMedia.VideoOnly) {
            return "video/*"
        }
        if (type is PickVisualMedia.ImageAndVideo) {
            return null
        }
        throw NoWhenBranchMatchedException()
        return null
    }

    /**
     * Reads back the low half written by encodeSeek: a negative code (from null) gives null, 0
     * gives Start, and any positive code gives End.
     */
    fun seekEdge(packed: Long): Edge? {
        val edgeCode = (packed and 0xFFFFFFFFL).toInt()
        if (edgeCode < 0) {
            return null
        }
        if (edgeCode == 0) {
            return Edge.Start
        }
        return Edge.End
    }

    /**
     * Handles one inbound DM event. The event is dropped when it has no id, when the manager's
     * generation has moved on, or when it is invalid; otherwise it is recorded if requested. The
     * key state then decides: ordinals 0 and 2 open the event, 1 queues it, 3 warns once and drops
     * it, and any other ordinal returns null instead of Unit.
     */
    suspend fun handleIncomingDm(manager: DirectMessageManager, event: JsonObject, generation: Int, record: Boolean): Unit? {
        val idElement = event["id"] ?: return Unit
        val idPrimitive = idElement.jsonPrimitive
        val eventId = (if (idPrimitive is JsonNull) null else idPrimitive.content) ?: return Unit
        val handled = manager.handledIds
        if (manager.generation != generation) {
            return Unit
        }
        if (!HavenBridge.verifyEvent(event.toString())) {
            return Unit
        }
        // Recording happens before the handled check, so a repeated delivery is still recorded.
        if (record) {
            DmCache.record(manager, event, eventId, 4)
        }
        if (handled.contains(eventId)) {
            return Unit
        }
        val keyState = DmKeyStates.keyStateOf(manager).ordinal
        if (keyState != 0) {
            if (keyState == 1) {
                queueDmEvent(manager, event, eventId)
                return Unit
            }
            if (keyState != 2) {
                if (keyState == 3) {
                    // compareAndSet lets only the first caller log, so the warning appears once
                    // per manager no matter how many events arrive.
                    if (manager.missingKeyWarned.compareAndSet(false, true)) {
                        Log.w(
                            "DMService",
                            "No DM key for the active account \u2014 inbound private messages cannot be opened here"
                        )
                        return Unit
                    }
                    return Unit
                }
                throw NoWhenBranchMatchedException()
                return null
            }
        }
        // Adding the id claims the event; if an earlier or concurrent call already claimed it, add
        // returns false and the event is skipped.
        if (!handled.add(eventId)) {
            return Unit
        }
        // If the generation changed after the claim, the event is treated as opened, so its id
        // stays claimed and no work is done.
        val opened = if (manager.generation != generation) {
            true
        } else {
            withContext(Dispatchers.IO, InboundDmLambda(manager, eventId, event))
        }
        // Let a later delivery retry an event that could not be opened
        if (!(opened as Boolean)) {
            manager.handledIds.remove(eventId)
        }
        return Unit
    }

    /**
     * Returns the commands found in both sets, in the order they appear in first; if either set is
     * null, the result is the empty set.
     */
    fun intersectCommands(first: Player.Commands?, second: Player.Commands?): Player.Commands {
        if (first != null) {
            if (second != null) {
                val builder = Player.Commands.Builder()
                var index = 0
                while (index < first.size()) {
                    if (second.contains(first.get(index))) {
                        builder.add(first.get(index))
                    }
                    index++
                }
                return builder.build()
            }
        }
        return Player.Commands.EMPTY
    }

    /**
     * Passes account, the stored account list and the active npub to VaultPageAccounts for the
     * decision.
     */
    /**
     * Runs [task] and hands back what it gives; null runs nothing. The frames ResumeContinuation5
     * and VaultSupportContinuation resume it (a reading: no file calls it or shows its task).
     */
    suspend fun execute(task: (suspend () -> Any?)?): Any? = task?.invoke()

    fun isOwnAccount(viewModel: VaultViewModel, account: String): Boolean {
        return VaultPageAccounts.isOwnAccount(
            account,
            viewModel.filteredItems.value as List<String>,
            viewModel.nostrService.resolveActiveNpub()
        )
    }

    /**
     * Written from BrowserComposables' single menu row, their one user (a reading: the music feed
     * menu's "Following" row, which ValueSupplier2 3's selectFeed(FollowingFeed) fits): stateKeyJ
     * is the row's text, stateKeyK its leading icon, stateKeyI the check shown while it is the
     * selected row.
     */
    @JvmField val stateKeyJ: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("Following") }
    @JvmField val stateKeyK: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(Icons.Filled.People, contentDescription = null)
    }
    @JvmField val stateKeyI: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(Icons.Filled.Check, contentDescription = "Selected")
    }
}
