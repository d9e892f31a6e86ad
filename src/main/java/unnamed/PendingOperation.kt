/*
 * An operation run later: execute runs the operation's block with the given argument and gives its
 * result. PendingOperationContinuation is the suspend frame of execute, which calls it again with
 * itself on resume. Written plainly from that frame.
 */
package unnamed

class PendingOperation(private val block: suspend (Any?) -> Any?) {
    suspend fun execute(argument: Any?): Any? = block(argument)
}
