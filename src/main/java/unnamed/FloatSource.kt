package unnamed

/** A float that is read afresh on each call, such as the value an animation snaps to. */
fun interface FloatSource {
    fun currentValue(): Float
}
