/*
 * What adding the words typed in ChatUi.HashtagEntryRow gave: the words that are not hashtags
 * (letters, numbers or _), which go back into the field with a hint. Empty when all were added.
 */
package unnamed

data class HashtagAddResult(
    @JvmField val rejected: List<String>,
)
