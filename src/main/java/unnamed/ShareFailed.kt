/*
 * The share couldn't be read or queued: its message, with a close button.
 */
package unnamed

data class ShareFailed(@JvmField val message: String) : ShareStatus
