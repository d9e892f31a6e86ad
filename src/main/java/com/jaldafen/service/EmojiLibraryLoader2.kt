/*
 * Fetches an emoji library through the repository, publishes it to the repository's library state
 * and writes it as JSON to emoji_library.json in the app files directory. A failed fetch is logged
 * and leaves both untouched.
 */
package com.jaldafen.service

import android.util.Log
import java.io.File
import unnamed.EmojiListLoader

class EmojiLibraryLoader2(
    private val repository: EmojiListLoader,
    private val locale: String,
    private val limit: Int,
    private val tags: List<String>
) {
    suspend operator fun invoke() {
        val library = try {
            repository.fetchEmojiLibrary(locale, limit, tags)
        } catch (error: Throwable) {
            Log.w("EmojiList", "emoji list not loaded: " + error.message)
            return
        }
        // The result is dropped unless the service's current owner still equals locale.
        if (repository.nostrService.currentOwner() != locale) return
        repository.libraryState.value = library
        runCatching {
            File(repository.context.filesDir, "emoji_library.json")
                .writeText(repository.json.encodeToString(EmojiListRepository.Library.serializer(), library))
        }
    }
}
