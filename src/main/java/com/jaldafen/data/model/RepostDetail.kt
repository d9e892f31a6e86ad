/*
 * Pairs a repost's id with its pubkey as a plain value.
 */
package com.jaldafen.data.model

data class RepostDetail(
    val id: String,
    val pubkey: String
)
