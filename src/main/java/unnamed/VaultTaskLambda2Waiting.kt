/*
 * VaultTaskLambda2's loadHashtagFeed, which no file calls, moved out unchanged so that
 * VaultTaskLambda2 compiles: it waits for FeedSources and HashtagFeedCollector. This file is in no
 * build list until they are written.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import kotlinx.coroutines.flow.flowOn

private suspend fun loadHashtagFeed(
    viewModel: LazyStaggeredGridState,
    holder: LazyListState,
    enabled: Boolean,
) {
    FeedSources.primary.flowOn(kotlinx.coroutines.Dispatchers.IO)
        .collect(HashtagFeedCollector(enabled, viewModel, holder))
}
