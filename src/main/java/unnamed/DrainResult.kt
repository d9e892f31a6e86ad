/*
 * How AppHelpers.drain ended: the queue drained, the wait timed out, or the caller stopped it.
 * No file held it; it is written from that caller.
 */
package unnamed

enum class DrainResult { DRAINED, TIMED_OUT, STOPPED }
