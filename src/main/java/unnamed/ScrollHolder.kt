/*
 * Holds a scrollable state (a list or grid state): SuspendTask3's kind 13 runs a scroll block
 * through it at user-input priority.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState

interface ScrollHolder {
    val state: ScrollableState
}
