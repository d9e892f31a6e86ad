/* A coach-mark tooltip's arrow: the card edge it sits on, and its offset along that edge in px. */
package unnamed

data class Arrow(@JvmField val side: ArrowSide, @JvmField val offset: Float)
