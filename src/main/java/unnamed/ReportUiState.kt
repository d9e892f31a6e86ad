/*
 * The submit state of the report screen's found list event (ReportStateMachine.uiState): the
 * [event] to send again, whether it is [isSending] and whether it [isSent], and the [error] of the
 * last send. No file held it; it is written from the submit (ActionLambda2 kind 6), which reads these
 * members and marks the state as sending through copy before ReportSubmitTask runs.
 */
package unnamed

class ReportUiState(
    @JvmField val event: ListEvent? = null,
    @JvmField val isSending: Boolean = false,
    @JvmField val isSent: Boolean = false,
    @JvmField val error: String? = null,
) {
    companion object {
        /**
         * The copy in the form the submit calls: the state, eight values and a mask in which a set
         * bit keeps the state's own value. The values stand for the state's fields as the mask
         * numbers them: the fourth value is the event (bit 6), the sixth the error (bit 5), the
         * seventh the sending flag (bit 8) and the eighth the sent flag (bit 9); the others stand
         * for fields this state doesn't hold.
         */
        @JvmStatic
        fun copy(
            state: ReportUiState,
            a0: Any?,
            a1: Any?,
            a2: Boolean,
            event: ListEvent?,
            a4: Int,
            error: String?,
            isSending: Boolean,
            isSent: Boolean,
            mask: Int,
        ): ReportUiState = ReportUiState(
            if (mask and 64 != 0) state.event else event,
            if (mask and 256 != 0) state.isSending else isSending,
            if (mask and 512 != 0) state.isSent else isSent,
            if (mask and 32 != 0) state.error else error,
        )
    }
}
