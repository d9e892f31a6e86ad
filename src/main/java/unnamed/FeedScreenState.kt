/*
 * The live feed's screen state that FeedScreenContent hands ComposeHelpers.LiveFeed. No file held
 * it and no built file reads a member of it; it is written in its plainest form: the line the live
 * feed shows over its streams, if any.
 */
package unnamed

class FeedScreenState(@JvmField val message: String?)
