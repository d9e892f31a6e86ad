package com.jaldafen.data.model

/**
 * The ranked result set of one global-search query, as emitted by [GlobalSearchAccumulator.ranked].
 */
data class GlobalSearchResults(
    val profiles: List<FeedProfile> = emptyList(),
    val notes: List<FeedNote> = emptyList()
)
