/*
 * Forwarders for Java callers of compose-ui's semantics setters whose JVM names are mangled (they
 * take a value class): Java passes the value as its Int.
 */
@file:JvmName("SemanticsSetters")

package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** [receiver].liveRegion = the mode (0 Polite, 1 Assertive). */
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
}
