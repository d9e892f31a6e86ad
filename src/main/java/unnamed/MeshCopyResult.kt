/*
 * How a request to copy from a mesh peer ended (MeshCopyManager.startCopy and requestCopy): the
 * bridge started the copy, or it failed with a reason ("unreachable", "auth_refused") and the
 * message shown for it. No file held it; it is written from MeshCopyManager.
 */
package unnamed

sealed interface MeshCopyResult

/** The bridge took the copy (codes 0 and 2), or the peer was already being copied. */
object MeshCopyStarted : MeshCopyResult

/** The copy did not start: [reason] is "unreachable" or "auth_refused", [message] the text shown. */
data class MeshCopyFailed(@JvmField val reason: String, @JvmField val message: String) : MeshCopyResult
