/*
 * The tags chosen for a media post (MediaQueueViewModel.tags). withTag gives the set with one more
 * tag, or this same set when the typed text is blank or already taken, so ActionDispatcher 7 keeps
 * the typed text in that case and clears it once the tag was taken.
 */
package unnamed

data class TagSet(@JvmField val tags: List<String> = emptyList()) {
    fun withTag(input: String): TagSet {
        val tag = input.trim()
        if (tag.isEmpty() || tag in tags) return this
        return TagSet(tags + tag)
    }
}
