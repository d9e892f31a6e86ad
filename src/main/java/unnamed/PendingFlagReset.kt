/*
 * Updates Compose state holders: variant 0 sets flag to false only when enabled is true and source
 * holds false, while variant 1 writes the result of FillYourFeedMeter.awaitCount() into flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 clears [flag] when enabled and [source] is false; variant 1 stores
 * the count from [FillYourFeedMeter] in [flag].
 */
class PendingFlagReset private constructor(
    private val variant: Byte,
    private val enabled: Boolean,
    private val source: MutableState<Any?>?,
    private val flag: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    constructor(
        enabled: Boolean,
        source: MutableState<Any?>,
        flag: MutableState<Any?>
    ) : this(0, enabled, source, flag)

    constructor(flag: MutableState<Any?>) : this(1, false, null, flag)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // source must hold a Boolean; a null or any other type makes the cast throw.
                if (enabled && !(source!!.value as Boolean)) {
                    flag.value = false
                }
            }
            else -> {
                // flag is typed Any?, so the count is stored without a cast.
                flag.value = FillYourFeedMeter.awaitCount()
            }
        }
    }
}
