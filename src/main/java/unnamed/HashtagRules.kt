/*
 * Which hashtags the feed accepts (FeedHelpers.requestLocalDvmFeed passes the catch-up hashtags,
 * trimmed and lowercased, through [isValid] before handing them to the local DVM): a tag is one
 * word of letters, digits or underscores, without the '#', as the vault's hashtag search reads
 * them from note text.
 */
package unnamed

object HashtagRules {
    private val word = Regex("(?U)\\w+")

    @JvmStatic
    fun isValid(tag: String): Boolean = word.matches(tag)
}
