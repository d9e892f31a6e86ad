/*
 * FeedMenuBase's default isEnabled and isReady, which FeedModeState (its only subclass) overrides,
 * moved out unchanged (as extensions on it) so that FeedMenuBase compiles: they wait for
 * FeedState.isAvailable and FeedState.readyState, which no file holds (the FeedState that stands
 * is a relay subscription's state). This file is in no build list until they are written.
 */
package unnamed

fun FeedMenuBase.defaultIsEnabled(): Boolean = FeedState.isAvailable()

fun FeedMenuBase.defaultIsReady(): Boolean = FeedState.readyState.value
