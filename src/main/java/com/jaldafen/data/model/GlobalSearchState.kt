package com.jaldafen.data.model

/** State of a global search: current results, per-source states and whether the search is running. */
data class GlobalSearchState(
    val results: GlobalSearchResults = GlobalSearchResults(),
    val sources: List<SearchSourceState> = emptyList(),
    val isRunning: Boolean = false
)
