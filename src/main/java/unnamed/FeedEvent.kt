/*
 * An event of the feed: DispatchAction 10 puts it into the state that shows the chosen event.
 */
package unnamed

class FeedEvent
