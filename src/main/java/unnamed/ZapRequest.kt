/*
 * A zap request that was sent (ZapConfirmJob waits for its receipt, PollLoopSuspend polls for it):
 * the signed kind-9734 event and the relays its "relays" tag names, where the wallet publishes
 * the kind-9735 receipt. No file held it; it is written from those callers and
 * ZapReceiptWait.check, which reads it.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class ZapRequest(
    @JvmField val event: NostrEvent,
    @JvmField val relays: List<String>,
) {
    /**
     * The request's key and the store that keeps one ViewModelStore per key for the tasks that
     * wait on it (ActionInvoker3 kind 6 gets or makes the key's store there; with no store each
     * call gets its own).
     */
    @JvmField var key: String = event.id
    @JvmField var store: TaskOwnerStore? = null
}
