/*
 * EmojiListLoader's first job, launched from its init block: reads the library saved in
 * emoji_library.json in the files directory and publishes it to libraryState, only while no
 * owner's library is loaded yet. A missing or unreadable file leaves the state as it is.
 */
package com.jaldafen.service

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import unnamed.EmojiListLoader

class EmojiListInitBlock(private val repository: EmojiListLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val companion: `EmojiListRepository$Library`.Companion = `EmojiListRepository$Library`.Companion
        @Suppress("UNCHECKED_CAST")
        val saved = runCatching {
            repository.json.decodeFromString(
                companion.serializer() as KSerializer<`EmojiListRepository$Library`>,
                File(repository.context.filesDir, "emoji_library.json").readText(),
            )
        }.getOrNull() ?: return
        // An empty owner marks the unloaded default library; a loaded one isn't replaced.
        if (repository.libraryState.value.owner.isEmpty()) repository.libraryState.value = saved
    }
}
