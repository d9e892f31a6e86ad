package unnamed

/**
 * A reason code that the underrated-notes computation reports as `{"reason": code}` in place of
 * results; [parseReason] reads it. No file of the first commit names a code yet: the codes come
 * in with the feed screens that show them.
 */
enum class ErrorReason(@JvmField val code: String) {
    ;

    companion object {
        @JvmStatic
        fun parseReason(errorType: String?): ErrorReason? = ErrorReasonParser.parseReason(errorType)
    }
}
