/*
 * A holder of an update stream (RelayActionCoroutine kind 7 collects [updates] into an
 * UpdateCollector bound to an UpdateSink for as long as its scope lives). No file held it; it is
 * written from that body.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

interface UpdateHost {
    /** The updates; a shared stream that never completes. */
    val updates: SharedFlow<Any?>
}
