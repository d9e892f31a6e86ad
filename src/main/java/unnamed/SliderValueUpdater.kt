/*
 * Runs a fling through store, then snaps the slider back onto its current index when the fling
 * leaves a tiny leftover offset. It returns the fling's result.
 */
package unnamed

import kotlin.math.abs

class SliderValueUpdater(val store: q59, val sliderState: Chart) : FlingHandler {
    override suspend fun fling(scope: on8, velocity: Float): Float {
        val newValue: Float = (store.fling(scope, velocity, MultiActionLambda(this, scope, 16)) as Number).toFloat()
        // Snap back onto the current index when the fling stopped just off it
        if (sliderState.offsetFraction() != 0.0f && abs(sliderState.offsetFraction()) < 0.001) {
            val index: Int = sliderState.currentIndex()
            if (sliderState.scrollRequest.isPending()) {
                FeedTarget.launch((sliderState.layoutState.value as PageLayout).scope, null, null, SettleLambda(sliderState, null, 2), 3)
            }
            sliderState.scrollTo(index, 0.0f, false)
        }
        else{
            sliderState.offsetFraction()
        }
        return newValue
    }
}
