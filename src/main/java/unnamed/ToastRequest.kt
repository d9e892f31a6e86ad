/*
 * The undo toast shown when a reaction is removed (FeedRepository.toggleReaction). It carries no
 * dismiss time of its own (durationMillis 0): the CoroutineBlock launched with it waits
 * undoSeconds, then dismisses it and commits the removal.
 */
package unnamed

data class ToastRequest(
    override val id: String,
    val undoSeconds: Float,
    override val durationMillis: Long,
) : ToastMessage() {
    override val type: MessageType get() = MessageType.FEEDBACK
}
