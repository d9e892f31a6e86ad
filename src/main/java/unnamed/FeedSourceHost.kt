/*
 * A view model whose hashtag suggestions come from one of two sources, switched by
 * FollowTabCoroutine (kind 0 to others, any other kind to follows). No file held them; written from
 * that caller: HashtagSuggestViewModel is the host it is handed.
 */
package unnamed

interface FeedSourceHost {
    fun setFeedSource(source: SuggestFeedSource)
}

/** The two sources FollowTabCoroutine switches between (the files call them FeedSource.OTHERS and FeedSource.FOLLOWS; the widget's FeedSource holds another pair). */
enum class SuggestFeedSource { FOLLOWS, OTHERS }
