/*
 * The semantics blocks of ZipSupport's feature list, by kind: 21 marks the "What's inside" title
 * as a heading; 22 is the empty block of each feature card (its modifier merges the card's
 * descendants, so icon, title and body are read as one item). ImportScreens.drawNumberedStep's
 * card merges its number and label with the same empty block (kind 22).
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class LambdaHolder(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            21 -> receiver.heading()
            else -> Unit
        }
    }
}
