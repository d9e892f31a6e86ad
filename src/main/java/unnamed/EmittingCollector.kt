/*
 * The collector that StageResumer's stages 7 to 10 put between a StateFlow and its downstream
 * collector. The tag names the stage: OnboardingViewModel shares three of them over the relay
 * setup's state (StageResumer kinds 8, 9 and 10, seeded FALSE, FALSE and ""): tag 14 emits whether
 * the setup import runs, tag 15 whether it has ended, and tag 16 the reason it failed ("" while it
 * has not). Any other tag hands the value on as collected.
 */
package unnamed

import com.jaldafen.service.SetupState
import kotlinx.coroutines.flow.FlowCollector

class EmittingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            14 -> downstream.emit(value is SetupState.Running)
            15 -> downstream.emit(value is SetupState.Done)
            16 -> downstream.emit((value as? SetupState.Failed)?.reason ?: "")
            else -> downstream.emit(value)
        }
    }
}
