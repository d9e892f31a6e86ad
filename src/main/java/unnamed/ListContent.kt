package unnamed

/**
 * A NIP-51 list as it is published: its public [tags] and its [content] (the encrypted private
 * entries, the kept content of a kind-3 list, or empty). NostrSignerHelper.publishContactList
 * builds it.
 */
data class ListContent(val tags: List<List<String>>, val content: String)

/** A list that was not saved, with the [message] that tells the user why. */
data class ListSaveFailed(val message: String)
