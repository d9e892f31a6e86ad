/*
 * The globe's small pieces that ToggleTask's variants hand out: [Globe], the globe view's state
 * as first remembered (whether it spins), and [GlobeSpin], the globe's current spin angle that FloatSource.INSTANCE reads.
 */
package unnamed

/** The globe view's state: [spinning] is the flag it is created with. */
class Globe(@JvmField val spinning: Boolean)

/** The globe's current spin angle in degrees, written by the view as it turns. */
object GlobeSpin {
    @Volatile
    @JvmField
    var value: Float = 0.0f
}
