/*
 * The result callback of one send of the pending post (StateActionTask's send case hands it to the
 * relay client's publish with the send's number): true when a relay took the event. The post's
 * status (PendingPostManager.draft) turns SENT or FAILED, but only while it still stands for this
 * send; a later send has its own number, and a reset clears the status, so a late answer for an
 * earlier send changes nothing. [kind] tells the callbacks apart (4 for this one).
 * No file held it; it is written from that caller and PostResult, which says how the number is
 * matched.
 */
package unnamed

class PublishResultHandler(
    @JvmField val manager: PendingPostManager,
    @JvmField val sendId: Long,
    @JvmField val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        val current = manager.draft.value as PostResult? ?: return
        if (current.id != sendId) return
        manager.draft.value = PostResult(sendId, current.action, if (accepted) PostState.SENT else PostState.FAILED)
    }
}
