/*
 * The effect MediaContent.RemoteImage runs, keyed on the url and the ratio its loaded image gives
 * (the painter's intrinsic width over height; null until the image has loaded): the loaded ratio is
 * remembered for the url in KnownAspectRatios, which AppUtils.parseImetaDimension asks when a note
 * carries no imeta "dim", as the media grid records its loaded tiles (MediaGridContent). Kind 4 is
 * the only one any file builds.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AspectRatioEffect(
    private val ratio: Float?,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ratio != null) KnownAspectRatios.shared.record(url, ratio)
    }
}
