/*
 * An event that carries a result: BackgroundTaskContinuation 15 hands its payload to the state
 * callback of its TripleRefs.
 */
package unnamed

class ResultEvent(
    @JvmField val payload: Any?,
)
