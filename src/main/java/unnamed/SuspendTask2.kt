/*
 * Routes every value a flow emits to one of many unrelated handlers, picked by kind: 0 to 27 each
 * have their own branch, and every other kind falls into the globe reset at the end. Each branch
 * casts target, and often value, to the type it expects, so pairing a kind with the wrong target
 * or flow throws ClassCastException on the first emission. Most branches update state holders on
 * the receiver, cancel and relaunch jobs, or persist data to files. Kinds 9 and 10 delegate to the
 * two helper methods below. The collector itself keeps no state between emissions.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridState
import android.view.inputmethod.CursorAnchorInfo

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.GlobeStorm
import com.jaldafen.data.model.Vec3
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.InterestList
import com.jaldafen.service.InterestListService

import java.io.File

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Collector shared by several flows: [kind] selects the behaviour, [target] is the captured receiver.
class SuspendTask2(@JvmField val target: Any,
                   @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // kind is widened to Int only for the when; every code outside 0..27, including negative
        // bytes, lands in the else branch.
        when (kind.toInt()) {
            // Kind 0 stood here: compose-foundation's stylus handwriting request (startStylusHandwriting on SDK 34+),
            // which stands in the library itself.

            // Kind 1 stood here: compose-foundation's text input session handwriting collector (each trigger
            // calls ComposeInputMethodManager.startStylusHandwriting), which stands in the library itself.

            2 -> {
                val receiver = target as RelayStatusObserver
                val refresher = receiver.refresher
                // Locking on the refresher serializes refresh calls from concurrent emissions that
                // share the same object.
                synchronized(refresher) { refresher.refresh() }
            }

            3 -> {
                val receiver = target as RelayConfigViewModel
                val cfg = value as HavenConfig
                val cur = receiver.mirrors.value as MirrorList
                val mirrors = cfg.blossomMirrors
                // Local edits win: an edit count above zero, or mirrors equal to the current ones,
                // keeps the state unchanged; otherwise both mirror fields are reset to the
                // config's list. Example: current mirrors [A] with no edits and a config with [A,
                // B] gives MirrorState([A, B], [A, B], zq2.n).
                val snapshot = if (cur.changeCount() > 0 || mirrors == cur.items) cur
                else MirrorList(mirrors)
                receiver.mirrors.value = snapshot
            }

            4 -> {
                // Each text the composer emits marks the draft changed and restarts its autosave.
                val receiver = target as NoteComposerViewModel
                receiver.scheduleAutosave()
            }

            5 -> {
                val receiver = target as AccountCopyStore
                // The whole read-merge-write runs under the receiver's monitor, so two emissions
                // cannot interleave their updates to the prefs or the file.
                synchronized(receiver) {
                    val current = receiver.pendingAccounts()
                    // With no pending accounts nothing is written, and the settled-key set is left
                    // untouched too.
                    if (!current.isEmpty()) {
                        val settings = receiver.settings
                        // Settled keys are the union of old and new ones; storing them as a set
                        // collapses duplicates.
                        @Suppress("UNCHECKED_CAST")
                        val merged = (settings.settled as Set<String>) + receiver.newlySettledKeys()
                        settings.prefs.edit().putStringSet("settled", merged.toSet()).apply()
                        val excluded = receiver.excludedKeys()
                        val stored = receiver.storedAccounts()
                        // Stored accounts whose normalized pubkey is in the excluded set are
                        // dropped before merging.
                        val kept = stored.filter {
                            !excluded.contains(JaldaFenIdentity.normalizeNpub(it.npub))
                        }
                        val result = AccountListCodec.mergeAccountLists(ArrayList(current), ArrayList(kept))
                        // The file is rewritten only when merging changes the stored list, and
                        // only if encode returns non-null text.
                        if (result != stored) {
                            AccountListCodec.serializeAccountList(result, receiver.clock.invoke().toLong())
                                ?.let { plaintext ->
                                    val dest = File(
                                        receiver.directory.invoke(),
                                        "copy-accounts.json"
                                    )
                                    val dir = dest.parentFile
                                    dir?.mkdirs()
                                    val tmp = File(
                                        dest.parentFile,
                                        dest.name + ".partial"
                                    )
                                    // Any leftover partial file is removed first, so createNewFile
                                    // starts from an empty file.
                                    tmp.delete()
                                    tmp.createNewFile()
                                    // Owner-only access for the partial file
                                    tmp.setReadable(false, false)
                                    tmp.setReadable(true, true)
                                    tmp.setWritable(false, false)
                                    tmp.setWritable(true, true)
                                    // Execute permission is cleared for every user and never
                                    // granted back.
                                    tmp.setExecutable(false, false)
                                    tmp.writeText(plaintext)
                                    // Writing the partial file and then renaming it means readers
                                    // see either the old file or the complete new one; if the
                                    // rename fails, the old file stays and the partial is removed.
                                    if (!tmp.renameTo(dest)) {
                                        tmp.delete()
                                    }
                                }
                        }
                    }
                }
                (target as AccountCopyStore).notifyChanged()
            }

            6 -> {
    val receiver = target as SuspendAction
    receiver.perform()
            }

            // Kind 7 stood here: compose-foundation's legacy text input session pushing each CursorAnchorInfo to
            // InputMethodManager.updateCursorAnchorInfo, which stands in the library itself.

            8 -> {
                val text = value as String
                // Empty codes are ignored, as are codes equal to the current one and any code that
                // arrives while the session is inactive.
                if (text.length > 0) {
                    val receiver = target as PeerSession
                    if (receiver.active && text != receiver.code) {
                        receiver.pollJob?.cancel(null)
                        receiver.watchJob?.cancel(null)
                        // Peers, sources and code are captured before the reset below, so the
                        // cleanup task works on the old values rather than the cleared ones.
                        val oldPeers = receiver.peers.value
                        val oldSources = receiver.sources.toList()
                        val oldCode = receiver.code
                        receiver.cleanupJob = receiver.scope.launch(
                            Dispatchers.IO,
                            block = CodeCleanupTask(oldCode, receiver, oldPeers, oldSources, null, 2)
                        )
                        // Clearing every collection and setting started to false returns the
                        // session to its initial state before restart runs.
                        receiver.peers.value = emptyList()
                        receiver.seen.clear()
                        receiver.pending.clear()
                        receiver.accepted.clear()
                        receiver.requested.clear()
                        receiver.selectedPeer = null
                        receiver.started.set(false)
                        receiver.restart()
                    }
                }
            }

            9 -> {
                resumeStep()
            }

            10 -> {
                pruneStaleEntries(value as Boolean)
            }

            // Kind 11 is SuspendTask case 18's collector, which SettingsContent's LaunchedEffect
            // starts with the settings grid's LazyGridState: each event that passes the filter
            // brings the grid back to its first item. The body was the grid's scroll under
            // MutatePriority.Default with a block capturing only the state, which is
            // compose-foundation's LazyGridState.scrollToItem(0) (scroll { snapToItemIndexInternal(0, 0) }).
            11 -> {
                (target as LazyGridState).scrollToItem(0)
            }

            12 -> {
                val nextRoute = AppScreen.BROWSING
                val state = value as TabId
                val receiver = target as SetupStepObserver
                // Navigation fires only on the transition into FILL_YOUR_VAULT. atVaultStep
                // remembers the previous step, so repeated emissions of that step do nothing.
                val onAtVault = state == TabId.FILL_YOUR_VAULT
                if (onAtVault && !receiver.atVaultStep) {
                    val route =
                        if (Navigator.introSeen.value) nextRoute else AppScreen.INTRO
                    Navigator.navigate(route)
                    // Feed mode switches to HASHTAGS only when routing to BROWSING, the vault
                    // count is below 5 and the interest feed has items. For example, a count of 3
                    // with two feed items switches the mode, while a count of 5 does not.
                    if (route == nextRoute
                        && Navigator.vaultStats.value.followCount < 5
                    ) {
                        val feeds = Navigator.interestListService
                            ?.interestStateFlow
                            ?.value
                            ?: emptyList()
                        if (feeds.isNotEmpty()) {
                            Navigator.feedController?.selectMode(FeedMode.HASHTAGS)
                        }
                    }
                }
                // atVaultStep is updated on every emission, including when leaving the step, so a
                // later return to FILL_YOUR_VAULT navigates again.
                receiver.atVaultStep = onAtVault
            }

            // Kind 13 stood here: kotlinx-coroutines' first() collector (the value kept in a Ref.ObjectRef,
            // then AbortFlowException thrown to stop the flow), which stands in the library itself.

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val pubkeys = value as List<String>
                val known = pubkeys.toHashSet()
                // The followers/following screen's pending follow toggles (pubkey to the wanted
                // follow state), shown until the follow list catches up.
                val toggles = (target as FeedViewState).pendingFollowUpdates
                val cur = toggles.value
                // A toggle is kept only while membership in the list disagrees with it. Example:
                // toggles {a=true, b=false, c=true} and pubkeys [a, b] keep b and c and drop a.
                val updates = cur.filter { (k, v) ->
                    known.contains(k) != v
                }
                toggles.value = updates
            }

            15 -> {
                val raw = value as String
                val receiver = target as GlobeSubscriber
                // Messages are inspected only when contains accepts the raw text against "arcs-".
                if (raw.contains("arcs-", false)) {
                    val globeSubIds = receiver.subscriptionIds
                    // Unparsable text, or a top level that is not an array, yields null rather
                    // than an exception.
                    val arr = runCatching {
                        GlobeSubscriber.json.parseToJsonElement(raw) as? JsonArray
                    }.getOrNull()
                    var evt: JsonObject? = null
                    // Only arrays of at least three elements whose first two entries are JSON
                    // strings qualify. The first must be EVENT, and the second a subscription id
                    // this receiver holds that GlobeStorm also accepts.
                    if (arr != null && arr.size >= 3) {
                        val type = (arr[0] as? JsonPrimitive)?.takeIf { it.isString }
                            ?.content
                        if (type != null) {
                            val subId = (arr[1] as? JsonPrimitive)?.takeIf { it.isString }
                                ?.content
                            if (subId != null
                                && type == "EVENT"
                                && globeSubIds.contains(subId)
                                && GlobeStorm.isGlobeSubscription(type, subId)
                            ) {
                                // A third element that is not an object leaves evt null, so
                                // onEvent is not called.
                                evt = arr[2] as? JsonObject
                            }
                        }
                    }
                    if (evt != null) {
                        receiver.onEvent.invoke(evt)
                    }
                }
            }

            16 -> {
                val p1 = value as Pair<*, *>
                val event = p1.first as List<*>
                val active = p1.second as Boolean
                val receiver = target as PanelController
                if (active) {
                    receiver.show(event)
                } else {
                    receiver.hide()
                }
            }

            17 -> {
                val filters = value as List<*>
                val selected = (target as TagFilterModel).selectedTag
                val tag = selected.value
                // A selected tag that is missing from the new filter list is cleared; a null
                // selection is left alone.
                if (tag != null && !filters.contains(tag)) {
                    selected.value = null
                }
            }

            18 -> {
                val pubkey = value as String
                val receiver = target as InterestListService
                // One account switch of the built service: the previous account's fetch is
                // forgotten and the saved list of this pubkey (an empty list when none) is shown.
                receiver.showAccount(pubkey)
            }

            19 -> {
                val level = (value as Number).toFloat()
                val receiver = target as ScaleController
                receiver.scale.update(level)
            }

            20 -> {
                val receiver = target as MoodViewModel
                val moodJob = receiver.moodJob
                // The previous mood job is cancelled before a new one is launched and stored in
                // its place.
                moodJob?.cancel(null)
                receiver.moodJob = receiver.scope.launch(
                    block = MoodRefreshTask(receiver, null, 0)
                )
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit).invoke("Scan the code on your other device")
            }

            22 -> {
                (target as Reloader).reload()
            }

            23 -> {
                val receiver = target as SessionRegistry
                receiver.sessions.values.forEach { data ->
                    data.refresh()
                }
            }

            24 -> {
                // A null value skips selection.
                val acquired = value as Int?
                acquired?.let { permits ->
                    (target as PageSelector).select(permits)
                }
            }

            25 -> {
                (target as Reloader).reload()
            }

            26 -> {
                val accounts = value as ShareAccountsSnapshot?
                val receiver = target as SharePortal
                val f = File(
                    receiver.context.filesDir,
                    "share_portal/accounts.json"
                )
                // A null accounts value deletes the file. Otherwise the JSON is written to a
                // hidden .tmp sibling and renamed over the file, and runCatching catches any
                // exception raised along the way.
                if (accounts == null) {
                    f.delete()
                } else {
                    runCatching {
                        val dir = f.parentFile
                        dir?.mkdirs()
                        val tmp = File(
                            f.parentFile, ".${f.name}.tmp"
                        )
                        tmp.writeText(accounts.toJson())
                        tmp.renameTo(f)
                    }
                }
            }

            27 -> {
                (target as ScanModel).scanning.value = false
            }

            else -> {
                // Every kind not matched above ends here: spin is set to Vec3.ZERO before refresh
                // is called.
                val service = target as GlobeScene
                service.camera.setSpin(Vec3.ZERO)
                service.refreshLists()
            }
        }
    }

    /**
     * Handles queued deletions first, then queued saves, then calls sync. Each queue is copied
     * under its own lock and walked outside it, so deleteDraft and saveDraft run without holding
     * the lock.
     */
    /**
     * Starts the worker with true unless its tracker already reports ActiveState, so repeated
     * emissions do not start it again while it is active.
     */
    suspend fun resumeStep() {
        val receiver = target as SyncWorker
        if (receiver.tracker.currentState() is ActiveState) return
        receiver.start(true)
    }

    suspend fun pruneStaleEntries(value: Boolean) {
        val receiver = target as DraftService
        synchronized(receiver.trackedIds) { receiver.trackedIds.toList() }
            .forEach { id -> receiver.deleteDraft(id) }
        val candidates = synchronized(receiver.dirtyIds) { receiver.dirtyIds.toList() }
        for (id in candidates) {
            // A queued id with no matching draft is removed from dirtyIds; drafts that are
            // found are saved with false.
            val draft = receiver.drafts.value.find { it.id == id }
            if (draft != null) {
                receiver.saveDraft(draft, false)
            } else {
                receiver.dirtyIds.remove(id)
            }
        }
        receiver.sync()
    }

}
