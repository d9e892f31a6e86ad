/*
 * The image loader's event listener factory (ComponentFactory kind 0, kind 18): every request gets
 * coil's listener that does nothing.
 */
package unnamed

import coil.EventListener
import coil.request.ImageRequest

class MultiTypeDispatcher(private val kind: Byte) : EventListener.Factory {
    override fun create(request: ImageRequest): EventListener = EventListener.NONE
}
