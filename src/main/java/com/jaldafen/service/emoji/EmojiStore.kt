/*
 * The emoji store as SuspendTask's case 19 uses it: 300 ms after a change it is told to reload its
 * emoji from storage.
 */
package com.jaldafen.service.emoji

interface EmojiStore {
    suspend fun reload()
}
