/*
 * The share portal's work for one incoming share, launched by SharePortalActivity in its
 * lifecycle scope: the intent is parsed off the main thread (ContactListSaveJob kind 9,
 * SharedContentParser.fromIntent: its files copied under files/<shareId> of the share queue, the
 * referrer host as the sharing app), then the draft, naming the active account of the share
 * snapshot (BackgroundTaskCoroutine kind 2), is written into the queue (VaultTaskLambda kind 5),
 * and the screen shows it queued, or failed when the share can't be read or written. A queued
 * share keeps its files when the screen finishes (the draft names them).
 * The R8-merged class of this name holds other coroutines too: the mesh send of
 * NostrService.handleEvent (its second constructor; MeshSend), and a profile selection's remote
 * delete, which waits where its caller waits.
 */
package unnamed

import android.content.Intent
import com.jaldafen.service.NostrEvent
import com.jaldafen.ui.screens.shareportal.SharePortalActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteRemoteBlock private constructor(
    @JvmField val model: SharePortalModel?,
    @JvmField val activity: SharePortalActivity?,
    @JvmField val intent: Intent?,
    @JvmField val share: DraftStore2?,
    @JvmField val referrerHost: String?,
    private val meshSend: MeshSend?,
) : suspend (CoroutineScope) -> Unit {

    // The caller passes the completion of the compiled lambda's form (null: a fresh start).
    constructor(
        model: SharePortalModel,
        activity: SharePortalActivity,
        intent: Intent,
        share: DraftStore2,
        referrerHost: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(model, activity, intent, share, referrerHost, null as MeshSend?)

    /** The mesh send of NostrService.handleEvent (the event sent through the mesh to its author's relays). */
    constructor(
        service: NostrService,
        event: NostrEvent,
        meshState: MeshState,
        computedId: String,
        merged: MergedRelays,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(null, null, null, null, null, MeshSend(service, event, meshState, computedId, merged))

    /**
     * The local steps that the mesh path's early return skips in handleEvent: the home vault's
     * deletion step and the id marked seen (RelaySubscriptionCoroutine 0); and the event published
     * straight to the write relays that the mesh send did not cover ([MergedRelays.added]).
     */
    private class MeshSend(
        val service: NostrService,
        val event: NostrEvent,
        val meshState: MeshState,
        val computedId: String,
        val merged: MergedRelays,
    ) {
        suspend fun run(scope: CoroutineScope) {
            service.meshClient.handleDeletion(event.id, event.pubkey, computedId)
            @Suppress("UNCHECKED_CAST")
            (RelaySubscriptionCoroutine(service, computedId, null, 0) as suspend CoroutineScope.() -> Any?).invoke(scope)
            for (relay in merged.added) {
                runCatching { NostrRelayClient.publish(relay, event, service.relayAuthSigner(relay)) }
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        meshSend?.let { it.run(scope); return }
        val model = model!!
        val activity = activity!!
        val intent = intent!!
        val share = share!!
        model.status.value = ShareLoading
        // ContactListSaveJob kind 9: SharedContentParser.fromIntent, null when it throws.
        val parsed = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val parse = ContactListSaveJob(activity, intent, share, referrerHost, null, 9.toByte()) as suspend CoroutineScope.() -> Any?
            parse(this) as ShareResult?
        }
        if (parsed == null) {
            model.status.value = ShareFailed("Couldn't read what was shared.")
            return
        }
        model.result = parsed
        // The draft names the active account of the app's share snapshot, share_portal/accounts.json
        // (BackgroundTaskCoroutine kind 2; none when the file is missing or unreadable).
        val accounts = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val read = BackgroundTaskCoroutine(activity, null, 2.toByte()) as suspend CoroutineScope.() -> Any?
            read(this) as ShareAccountsSnapshot?
        }
        model.selectedAccount.value = accounts?.active
        model.status.value = ShareQueueing
        // A shared link or text is kept as a bookmark draft, for the app to review (my reading:
        // the portal's own action pickers are in no file).
        val draft = SharePortalModel.findAccount(model, PaymentKind.BOOKMARK, emptyMap())
        val queued = draft != null && withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val write = VaultTaskLambda(share, draft, null, 5.toByte()) as suspend CoroutineScope.() -> Any?
            write(this) == true
        }
        if (queued) {
            activity.cleanupSkipped = true
            model.status.value = ShareQueued
        } else {
            model.status.value = ShareFailed("Couldn't queue the share in Nostr Vault.")
        }
    }
}
