/*
 * compose-ui's drag-and-drop hit test, for FeedStateLambda 0 (the copy of DragAndDropNode.onMoved's
 * descendant search): whether a position in root coordinates (an Offset's packed bits, x high and
 * y low, as VaultSupport.dragPosition packs it) lies within the node's bounds in the root, edges
 * included; a node or layout that is not attached contains nothing. The library's own test
 * (DragAndDropNodeKt.contains) is private, so this makes the same test through the node's public
 * layout coordinates (DragAndDropNode is internal to Kotlin, so the node comes in as the
 * DelegatableNode it is).
 */
@file:JvmName("DragHitTest")

package unnamed

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

fun containsPosition(node: DelegatableNode, position: Long): Boolean {
    if (!node.node.isAttached) return false
    val coordinates = node.requireLayoutCoordinates()
    if (!coordinates.isAttached) return false
    val topLeft = coordinates.positionInRoot()
    val x = java.lang.Float.intBitsToFloat((position ushr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
    return x in topLeft.x..(topLeft.x + coordinates.size.width) &&
        y in topLeft.y..(topLeft.y + coordinates.size.height)
}
