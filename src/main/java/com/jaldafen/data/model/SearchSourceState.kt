package com.jaldafen.data.model

/** State of one source taking part in a search. */
data class SearchSourceState(
    val id: String,
    val label: String,
    val kind: SearchSourceKind,
    val status: SearchSourceStatus = SearchSourceStatus.Searching,
    val count: Int = 0,
    val detail: String? = null,
)
