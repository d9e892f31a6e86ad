/*
 * Single-method hook taking a flow collector and a continuation.
 */
package unnamed;

public interface SuspendHandler {
    Object handle(FlowCollector action, CoroutineContinuation2 suspendFun);
}
