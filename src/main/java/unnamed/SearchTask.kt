/*
 * A search started from a typed query (CallableDispatcher kind 6 launches it in the search view
 * model's scope): the query is submitted as the search box's submit does (SearchViewModel.submitQuery).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SearchTask(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("unused") private val continuation: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitQuery(query)
    }
}
