/*
 * The state of a channel that is closed and holds no element: closeCause is the failure that
 * closed it, null when it was closed normally. VaultSupport keeps one normally closed instance
 * (emptyChannel). No file held the name: written from that one caller.
 */
package unnamed

class EmptyChannel(@JvmField val closeCause: Throwable?)
