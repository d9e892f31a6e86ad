/*
 * Media server URL with a note; its host falls back to the raw URL when URI parsing throws or
 * yields no host.
 */
package com.jaldafen.data.model

import java.net.URI

data class SuggestedMediaServer(
    val url: String,
    val note: String
) {
    val host: String get() = runCatching { URI(url).host }.getOrNull() ?: url
}
