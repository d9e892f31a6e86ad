/*
 * A marketplace listing read back from a kind 30402 classified-listing event, the event that
 * ListingDraft builds: parse reads the tags ListingDraft.tags writes (d, title, summary, price,
 * location, image) and takes the content as the description. A listing without a title is no
 * listing, so parse gives null for it.
 */
package com.jaldafen.data.model

/** One listing as the marketplace shows it. */
data class MarketListing(
    val id: String,
    val pubkey: String,
    val kind: Int,
    /** The d tag that addresses the listing, or null when the event has none. */
    val dTag: String?,
    val title: String,
    val summary: String,
    val description: String,
    /** The amount of the price tag, or null when the listing has none. */
    val price: String?,
    val currency: String,
    val location: String,
    val images: List<String>,
    /** Seconds. */
    val createdAt: Long,
) {
    /**
     * Whether the listing has its own page on Plebeian Market (its card's link reads "Buy on
     * Plebeian", else "Seller on Plebeian"): a listing addressed by a d tag has one.
     */
    val hasPlebeianPage: Boolean get() = dTag != null

    /** The listing's page on Plebeian Market, by its naddr (its event id when it has no address). */
    val plebeianUrl: String
        get() = "https://plebeian.market/p/" +
            (dTag?.let { com.jaldafen.relay.HavenBridge.encodeNaddr(it, pubkey, kind) } ?: id)

    /**
     * The message that the listing's Message seller action starts a conversation with the seller
     * by (DispatchLambda3 11 hands it on with the seller's pubkey): it names the listing by title.
     */
    val messageToSeller: String
        get() = "Hi! I'm interested in your listing \"$title\"."

    companion object {
        /** The event kinds read as listings. */
        val KINDS: List<Int> = listOf(ListingDraft.KIND)

        /** The listing in one event, or null when the kind is not a listing kind or it has no title. */
        fun parse(
            eventId: String,
            pubkey: String,
            kind: Int,
            content: String,
            createdAt: Long,
            tags: List<List<String>>,
        ): MarketListing? {
            if (kind !in KINDS) return null
            // The first tag of a name that has a value counts.
            fun value(name: String): String? =
                tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)

            val title = value("title")?.trim().orEmpty()
            if (title.isEmpty()) return null
            val price = tags.firstOrNull { it.size >= 2 && it[0] == "price" }
            return MarketListing(
                id = eventId,
                pubkey = pubkey,
                kind = kind,
                dTag = value("d"),
                title = title,
                summary = value("summary")?.trim().orEmpty(),
                description = content.trim(),
                price = price?.get(1)?.trim()?.takeIf { it.isNotEmpty() },
                // ListingDraft's default currency stands in when the price tag names none.
                currency = price?.getOrNull(2)?.takeIf { it.isNotBlank() } ?: "SATS",
                location = value("location")?.trim().orEmpty(),
                images = tags.filter { it.size >= 2 && it[0] == "image" && it[1].isNotBlank() }.map { it[1] },
                createdAt = createdAt,
            )
        }
    }
}
