/*
 * The visible share, in tenths from 0.1 to 1.0, of each tracked target on screen, kept in snapshot
 * state so that readers recompose when it changes. ProgressTransform writes it as targets are laid
 * out; a target that leaves the screen or the composition drops out of it.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

object ProgressRegistry {
    @JvmField
    val fractions: SnapshotStateMap<ProgressTarget, Float> = SnapshotStateMap()
}
