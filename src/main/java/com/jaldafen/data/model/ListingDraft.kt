/*
 * Models a classified-listing draft and turns it into the ordered tag lists for kind 30402 events.
 * Both isComplete and tags rely on normalizedPrice to clean the price, and tags draws a fresh
 * identifier only when dTag is null.
 */
package com.jaldafen.data.model

import java.util.UUID

/**
 * Everything needed to build kind 30402 classified-listing tags.
 */
data class ListingDraft(
    val title: String,
    val summary: String = "",
    val description: String = "",
    val price: String,
    val currency: String = "SATS",
    val category: MarketCategory = MarketCategory.OTHER,
    val location: String = "",
    val imageUrls: List<String> = emptyList(),
    val dTag: String? = null
) {
    val normalizedPrice: String?
        get() {
            // Commas are stripped as thousands separators, so " 1,500 " becomes "1500".
            val trimmed = price.trim().replace(",", "")
            // Empty, negative or non-numeric input gives null, so "-5" or "abc" yield no price.
            if (trimmed.isEmpty() || trimmed.startsWith("-") || trimmed.toBigDecimalOrNull() == null) {
                return null
            }
            return trimmed
        }

    fun content(): String = description.trim()

    val isComplete: Boolean
        get() = title.isNotBlank() && normalizedPrice != null && imageUrls.isNotEmpty()

    fun tags(publishedAt: Long, dTagFallback: () -> String = { UUID.randomUUID().toString().lowercase() }): List<List<String>> {
        // With dTag null, each call makes a new identifier, so repeated calls give different d
        // tags.
        val dTag = this.dTag ?: dTagFallback()
        val tags = mutableListOf<List<String>>()
        tags.add(listOf("d", dTag))
        tags.add(listOf("title", title.trim()))
        if (summary.trim().isNotEmpty()) tags.add(listOf("summary", summary.trim()))
        tags.add(listOf("published_at", "$publishedAt"))

        // An invalid price drops the price tag instead of failing.
        normalizedPrice?.let { tags.add(listOf("price", it, currency)) }
        if (location.trim().isNotEmpty()) tags.add(listOf("location", location.trim()))
        imageUrls.forEach { tags.add(listOf("image", it)) }
        // OTHER adds no t tag.
        if (category != MarketCategory.OTHER) {
            tags.add(listOf("t", category.displayName))
        }
        tags.add(listOf("status", "active"))
        return tags
    }

    companion object {
        const val KIND = 30402
        val CURRENCIES = listOf("SATS", "USD", "EUR", "CAD", "GBP")
    }
}
