/*
 * The app-wide state flows that SwitchingFunction reads and writes when it follows a route: two
 * flags (a, e), and the pair of them as they stood when a route was last taken (i, null before
 * any). The files tell no more of what the two flags are.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object Flows {
    @JvmField val a = MutableStateFlow(false)

    @JvmField val e = MutableStateFlow(false)

    @JvmField val i = MutableStateFlow<FlowPair?>(null)
}
