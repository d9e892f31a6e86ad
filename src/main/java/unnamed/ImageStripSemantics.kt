/*
 * The semantics of JaldaFenHelpers2.renderImageStrip's row (kind 14 is the tag its one caller
 * passes). No file held it; written from that call: the row reads as one node whose description
 * counts the images of the whole list, e.g. "3 images" (the wording is a reading).
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ImageStripSemantics(private val imageUrls: List<*>, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (imageUrls.size == 1) "1 image" else "${imageUrls.size} images"
    }
}
