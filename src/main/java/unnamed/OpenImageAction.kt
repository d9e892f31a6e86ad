/*
 * The tap on one thumbnail of JaldaFenHelpers2.renderImageStrip (kind 5 is the tag its one caller
 * passes): it opens the whole list at the tapped index. No file held it, and its call gives it no
 * context or callback; written from that call in its plainest form (a reading): the request, the
 * list and the index, is kept in [opened] for an image viewer to collect. Nothing collects it yet.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class OpenImageAction(private val imageUrls: List<*>, private val index: Int, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        opened.value = Pair(imageUrls.map { it.toString() }, index)
    }

    companion object {
        /** The last image list opened and its index; null until a thumbnail is tapped. */
        @JvmField
        val opened = MutableStateFlow<Pair<List<String>, Int>?>(null)
    }
}
