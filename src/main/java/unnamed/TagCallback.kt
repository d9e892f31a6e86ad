/*
 * The hashtag chip row's taps (ComposeScreenLambda2 kind 7): RowKey 6 is the All chip (no tag
 * selected); TagCallback 0 selects its tag, 1 follows it. Both act on the hashtag feed's view model.
 * No file held them; written from that caller.
 */
package unnamed

class RowKey(private val feedSource: HashtagSuggestViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() = feedSource.selectTag(null)
}

class TagCallback(private val feedSource: HashtagSuggestViewModel, private val tag: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) feedSource.selectTag(tag) else feedSource.followHashtag(tag, true)
    }
}
