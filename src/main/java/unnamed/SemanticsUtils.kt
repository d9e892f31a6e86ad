/*
 * Forwarders for Java callers of compose-ui's semantics setters whose JVM names are mangled (the
 * value is a Role or LiveRegionMode value): Java passes the value as its Int (a role as in
 * Clickables, a live region 0 Polite, 1 Assertive).
 */
@file:JvmName("SemanticsUtils")

package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

/** [receiver].role = the role numbered [role]. */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = roleOf(role)
}

/** [receiver].liveRegion = Polite (0) or Assertive (1). */
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
}
