/*
 * Fetches an emoji library through the repository, publishes it to the repository's library state
 * and writes it as JSON to emoji_library.json in the app files directory. A failed fetch is logged
 * and leaves both untouched.
 */
package com.jaldafen.service

import android.util.Log
import java.io.File
import kotlinx.serialization.KSerializer
import unnamed.EmojiListLoader
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as EmojiSet
import com.jaldafen.service.`EmojiListRepository$Library` as Library

class EmojiLibraryLoader2(
    private val repository: EmojiListLoader,
    private val locale: String,
    private val limit: Int,
    private val tags: List<EmojiSet>
) {
    suspend operator fun invoke() {
        val library = try {
            repository.fetchEmojiLibrary(locale, limit, tags) ?: return
        } catch (error: Throwable) {
            Log.w("EmojiList", "emoji list not loaded: " + error.message)
            return
        }
        // The result is dropped unless the service's current owner still equals locale.
        if (repository.nostrService.resolveActiveNpub() != locale) return
        repository.libraryState.value = library
        runCatching {
            File(repository.context.filesDir, "emoji_library.json")
                .writeText(@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR") repository.json.encodeToString(Library.`$serializer`.INSTANCE as KSerializer<Library>, library))
        }
    }
}
