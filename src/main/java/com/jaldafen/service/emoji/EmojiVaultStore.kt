/*
 * The records EmojiCopyManager keeps in emoji_copies.json: the images saved into the vault, the
 * images found dead, and the owner they were saved for. No file held them; they are written from
 * EmojiCopyManager, which builds and merges them, and from the readers that show them
 * (EmojiSetBuilder, VaultStatusLambda, SerializerFactory2's element serializers). Like EmojiNote,
 * codes are the [shortcode, url] tags and sets the emoji set addresses.
 */
package com.jaldafen.service.emoji

import kotlinx.serialization.Serializable

object EmojiVaultStore {

    /** One image saved into the vault under its [sha256]. [preexisting] marks a blob the store
     *  already held before this owner saved it; [noteOwed] marks a copy whose file note the home
     *  vault has not accepted yet. */
    @Serializable
    data class Saved(
        @JvmField val sha256: String,
        @JvmField val mime: String,
        @JvmField val size: Long,
        @JvmField val codes: List<List<String>> = emptyList(),
        @JvmField val sets: List<String> = emptyList(),
        @JvmField val preexisting: Boolean = false,
        @JvmField val noteOwed: Boolean = false,
    )

    /** An image whose [url] could not be fetched, with its shortcodes and set addresses. */
    @Serializable
    data class Dead(
        @JvmField val url: String,
        @JvmField val codes: List<String> = emptyList(),
        @JvmField val sets: List<String> = emptyList(),
    )

    /** The whole record as written to disk; an empty [owner] is shown to any account. */
    @Serializable
    data class Disk(
        @JvmField val owner: String = "",
        @JvmField val copies: List<Saved> = emptyList(),
        @JvmField val dead: List<Dead> = emptyList(),
    )
}
