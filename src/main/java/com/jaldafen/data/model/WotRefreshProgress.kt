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
    /**
     * How far the rebuild is, from 0 up to (never reaching) 1, after [phaseSeconds] in the current
     * phase: each batch done and each second spent move it on, the saved web is 1. (A reading:
     * WotRebuildLoop adds it to its first stage.)
     */
    fun fraction(phaseSeconds: Double): Double =
        if (phase == "saved") 1.0
        else (1.0 - 1.0 / (1.0 + batchesDone * 0.5 + phaseSeconds.coerceAtLeast(0.0) / 30.0)).coerceAtMost(0.99)

    /** The caption under the progress after [elapsedSeconds] of rebuilding. */
    fun caption(elapsedSeconds: Long): String =
        if (phase == "saved") "Saved your web"
        else buildString {
            append("Rebuilding your web\u2026")
            if (batchesDone > 0) append(" ").append(batchesDone).append(if (batchesDone == 1) " batch" else " batches")
            append(" (").append(elapsedSeconds).append("s)")
        }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The progress in [text], or null when there is none or it doesn't read. */
        fun parse(text: String?): WotRefreshProgress? =
            text?.let { runCatching { json.decodeFromString(serializer(), it) }.getOrNull() }
    }
}
