/*
 * A session's record, as BackgroundTaskCoroutine2 kinds 25 and 26 read it: with no record and a
 * non-empty list the callback runs (kind 25); a record's value is applied to a state once (kind 26).
 * No file held it; written from those callers.
 */
package unnamed

class SessionRecord(@JvmField val value: Any?)
