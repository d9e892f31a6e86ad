/*
 * Starts a text input session from a modifier node. It fails when the node is not attached, and it
 * refuses when the layout node's local values already hold a LocalTextInputSession.
 */
package unnamed

object TextInputSessions {

    val LocalTextInputSession = al2(ActionLambda(9), 1)

    suspend fun TextInputNode.establishTextInputSession(
        ComposeView: suspend ModifierNode.() -> Any?
    ): Nothing {
        if ((this as DragStateBase).node.isAttached) {
            val node = NodeLookup.ownerOf(this)
            val provider = NodeLookup.layoutNodeOf(this).localValues as qi7
            // A non-null LocalTextInputSession here leads to Failures.raise, so a second session
            // is never requested.
            if (LocalValueReader.read(provider, LocalTextInputSession) != null) {
                Failures.raise()
            } else {
                // The request goes through the owner node found by NodeLookup, not through this
                // node.
                node.requestTextInputSession(ComposeView)
            }
        } else {
            Checks.fail("establishTextInputSession called from an unattached node")
        }
    }

    suspend fun ModifierNode.requestTextInputSession(
        ComposeView: suspend ModifierNode.() -> Any?
    ): Nothing {
        (this as qj).O(ComposeView)
    }
}
