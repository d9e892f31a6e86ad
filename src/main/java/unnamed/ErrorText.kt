/*
 * The short text that a failure shows in a status line or toast: the given reason (for example an
 * HTTP status), then the cause's own message, or its class name when it has none.
 */
package unnamed

object ErrorText {
    /** "HTTP 502: timeout", "timeout", "SocketException", or "unknown error" when nothing is known. */
    @JvmStatic
    fun describe(reason: String?, cause: Throwable?): String {
        val detail = cause?.message?.takeIf { it.isNotBlank() } ?: cause?.javaClass?.simpleName
        val parts = listOfNotNull(reason?.takeIf { it.isNotBlank() }, detail)
        return if (parts.isEmpty()) "unknown error" else parts.joinToString(": ")
    }
}
