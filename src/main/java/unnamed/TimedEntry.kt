/*
 * A shared entry stamped with the time it was set. ScheduledTaskCoroutine's expiry step compares
 * the stamp it saw before its wait with the current one, so a newer entry is left in place.
 */
package unnamed

class TimedEntry(val timestamp: Long)
