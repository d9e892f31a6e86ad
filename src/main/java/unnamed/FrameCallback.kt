/*
 * Frame callbacks handed to withFrameNanos (a lambda group: the index picks the body). Case 18 is
 * RelayActionCoroutine kind 26's: the dashboard only waits for the next frame before it asks for a
 * refresh, so the callback takes the frame time and leaves it unused. No file held it; it is
 * written from that caller.
 */
package unnamed

class FrameCallback(private val index: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = when (index.toInt()) {
        18 -> Unit
        else -> throw IllegalArgumentException("FrameCallback case $index")
    }
}
