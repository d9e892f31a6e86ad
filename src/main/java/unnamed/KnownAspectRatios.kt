/*
 * Width-to-height ratios remembered per media URL, for media whose note carries no imeta "dim"
 * (AppUtils.parseImetaDimension asks [shared] when the note gives none). A ratio is recorded once
 * an image has loaded and its size is known (LazyFactory's media grid records it).
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class KnownAspectRatios {
    private val ratios = ConcurrentHashMap<String, Float>()

    /** The ratio remembered for [url]; null when none is. */
    fun lookup(url: String): Float? = ratios[url]

    /** Remembers [ratio] for [url]; a ratio of zero or less, or not finite, is not kept. */
    fun record(url: String, ratio: Float) {
        if (ratio > 0.0f && ratio.isFinite()) ratios[url] = ratio
    }

    companion object {
        @JvmField
        val shared = KnownAspectRatios()
    }
}
