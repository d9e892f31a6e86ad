/*
 * The app-wide state flows that SwitchingFunction reads and writes when it follows a route: two
 * flags, and the pair of them as they stood when a route was last taken (null before any). The
 * files tell no more of what the two flags are.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object RouteStateFlows {
    @JvmField val a = MutableStateFlow(false)

    @JvmField val e = MutableStateFlow(false)

    @JvmField val i = MutableStateFlow<FlowPair?>(null)
}
