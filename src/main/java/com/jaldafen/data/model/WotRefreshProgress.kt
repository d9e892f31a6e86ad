package com.jaldafen.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The web-of-trust rebuild's progress as the Haven bridge reports it: the phase it is in ("saved"
 * once the new web is stored), how many batches are done, and whether it is still running.
 */
@Serializable
data class WotRefreshProgress(
    val phase: String = "",
    val batchesDone: Int = 0,
    val running: Boolean = false,
) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The progress in [text], or null when there is none or it doesn't read. */
        fun parse(text: String?): WotRefreshProgress? =
            text?.let { runCatching { json.decodeFromString(serializer(), it) }.getOrNull() }
    }
}
