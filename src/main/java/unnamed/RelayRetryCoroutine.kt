/*
 * Forwards press, release and cancel events to a node's optional interaction source, and does
 * nothing when there is none. Release and cancel events wrap the original press, so observers can
 * match them to it.
 */
package unnamed

/** Reports the end of [press] to the node's interaction source, if it has one. */
suspend fun PressableNode.emitRelease(press: PressEvent) {
    interactionSource?.emit(PressRelease(press))
}

/** Reports [press] to the node's interaction source, if it has one. */
suspend fun PressableNode.emitPress(press: PressEvent) {
    interactionSource?.emit(press)
}

/** Reports that [press] was cancelled to the node's interaction source, if it has one. */
suspend fun PressableNode.emitCancel(press: PressEvent) {
    interactionSource?.emit(PressCancel(press))
}
