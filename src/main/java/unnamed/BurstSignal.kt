/*
 * What a screen raises to play a confetti burst (GlanceAppWidgetSupport.confettiTrigger): a count
 * that goes up by one for each burst wanted. The trigger's BurstWatcher plays a burst each time it
 * rises.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class BurstSignal(@JvmField val bursts: StateFlow<Int>)
