/*
 * FeedViewModel's request tracker. No file held it; FeedViewModel creates one and calls nothing of
 * it yet, so it has no members: they come in with the callers that use them.
 */
package unnamed

class RequestTracker
