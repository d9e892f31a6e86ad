/*
 * A zoom controller: SuspendTask2's kind 19 passes each emitted level (as a Float) to its scale.
 */
package unnamed

interface ScaleController {
    val scale: Scale

    /** The scale that takes each new level. */
    fun interface Scale {
        fun update(level: Float)
    }
}
