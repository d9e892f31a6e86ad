/*
 * The state a sync worker's tracker reports while the worker runs: SuspendTask2.resumeStep starts
 * the worker only when its tracker is not in it, so repeated emissions start it once.
 * No file held it; it is written from that caller.
 */
package unnamed

object ActiveState
