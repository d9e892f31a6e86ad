/*
 * One tag of an article source with the state of its check: [key] names the tag, [status] is
 * LoadingKind while the check runs, an ErrorKind when it failed, and null once settled, when
 * [enabled] holds the answer. DispatchLambda3 case 18 settles every loading or failed entry of a
 * key with the answer it is handed.
 * No file held it; it is written from that caller.
 */
package unnamed

data class TagEntry(
    @JvmField val key: String,
    @JvmField val status: Any? = null,
    @JvmField val enabled: Boolean = false,
)

/** The status of a tag entry whose check is still running. */
object LoadingKind

/** The status of a tag entry whose check failed, with what went wrong. */
data class ErrorKind(@JvmField val message: String?)
