package unnamed

/** A float that is read afresh on each call, such as the value an animation snaps to. */
fun interface FloatSource {
    fun currentValue(): Float

    companion object {
        /** The globe's current spin angle (GlobeSpin), as ToggleTask's variant 1 reads it. */
        @JvmField val INSTANCE: FloatSource = FloatSource { GlobeSpin.value }
    }
}
