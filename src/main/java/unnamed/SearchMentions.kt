/*
 * Written from DispatchLambda 21, its one user (a reading): the text that stands in a composed
 * text for a mentioned key, "@" and the label the caller found for it (the view model keeps which
 * key each such text stands for in mentionKeys).
 */
package unnamed

object SearchMentions {
    @JvmStatic
    fun buildMention(viewModel: SearchViewModel, label: String, pubkey: String): String = "@$label"

    /**
     * Written from DispatchLambda 22 (a reading): replies for the query the screen still shows
     * publish the open search's stored results filtered again.
     */
    @JvmStatic
    fun refresh(viewModel: SearchViewModel, query: String) {
        viewModel.refilterResults()
    }
}
