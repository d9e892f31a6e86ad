/*
 * The note list's brief highlight of a note that the reader jumps to: offsets holds each shown
 * note's offset by its id, and a jump to a note with an offset starts a highlight of it (the
 * target id, the offset it starts from, the uptime at which it ends, and whether it runs).
 * SwitchLambda's case 27 starts one for 600 ms.
 */
package unnamed

class Highlight {
    @JvmField val offsets: MutableMap<String, Float> = HashMap()
    @JvmField var targetId: String? = null
    @JvmField var startOffset: Float = 0f
    @JvmField var currentOffset: Float = 0f
    @JvmField var endTime: Long = 0L
    @JvmField var animating: Boolean = false
}
