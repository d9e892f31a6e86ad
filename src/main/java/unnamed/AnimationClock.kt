/*
 * A colour set handed to a composable lambda (DispatchLambda2 kind 2; RelayListSection's kinds 0 and
 * 3 take the same set as AppColors): the app's colours, with [frameTime] the tint that the lambda
 * passes on (the set's accent).
 */
package unnamed

class AnimationClock(accent: Long = AppColors.ACCENT) : AppColors(accent) {
    init {
        // The tint read by DispatchLambda2 kind 2 for the server count row's Save: the accent.
        frameTime = accent
    }
}
