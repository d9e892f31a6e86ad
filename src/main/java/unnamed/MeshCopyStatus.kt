/*
 * The status of a pending mesh copy whose peer could not be reached (MeshCopyManager.status):
 * nothing waiting, retrying once the peer's token comes back, or given up after five minutes of
 * unreachability. A retrying status is a fresh object each time, so a retry watcher can tell by
 * identity whether its status was replaced. No file held it; it is written from MeshCopyManager.
 */
package unnamed

sealed interface MeshCopyStatus

/** No pending copy is waiting on its peer. */
object MeshCopyIdle : MeshCopyStatus

/** The pending copy waits for its peer to be reachable again. */
class MeshCopyRetrying : MeshCopyStatus

/** The pending copy's peer stayed unreachable too long; no more retries. */
object MeshCopyGaveUp : MeshCopyStatus
