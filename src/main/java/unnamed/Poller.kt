/*
 * The holder of a poll's target: runPollerWait hands it the index to poll next, suspending while
 * the target is busy.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

class Poller(@JvmField val target: SendChannel<Int>)
