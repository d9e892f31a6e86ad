/*
 * The vault's import jobs as its native bridge reports them (HavenBridge.importJobs, JSON): each
 * job by name ("setup", "wider_network", "older_relays" ...), with its status, why it stopped, how
 * many notes it stored, when it ended, its time estimate, and the relay ranges it couldn't read.
 * startImportJob and checkImportJob hand a job to the bridge and return its code: 0 started or
 * found, 1 unknown job, 2 another is running, 3 the vault isn't running (also when the native
 * library isn't loaded or the call fails), as MeshCopyManager reads the bridge's codes.
 */
package com.jaldafen.service

import com.jaldafen.relay.HavenBridge
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ImportJobs(val jobs: List<Job> = emptyList()) {

    @Serializable
    data class Job(
        val name: String = "",
        val status: String = "",
        val reason: String = "",
        val stored: Int = 0,
        val endedAt: Long = 0L,
        val estSeconds: Int = 0,
        val unread: List<Unread> = emptyList(),
    ) {
        fun isRunning(): Boolean = status == "running"
    }

    /** The job of this name, or null when the bridge lists none. */
    fun findJob(name: String): Job? = jobs.firstOrNull { it.name == name }

    /** A range of a relay's notes that the job couldn't read, and why. */
    @Serializable
    data class Unread(
        val relay: String = "",
        val why: String = "",
        val from: String = "",
        val to: String = "",
    )

    companion object {
        @JvmField
        val json = Json { ignoreUnknownKeys = true }

        /**
         * How long ago a job ended at [endedAt] (unix seconds), seen at [nowSec]: "just now", "N min
         * ago", "N h ago" or "N d ago"; empty when it never ended (0). Written for ImportJobsView's
         * status lines ("Done ...", "Couldn't run ...").
         */
        fun formatTimeAgo(endedAt: Long, nowSec: Long): String {
            if (endedAt <= 0L) return ""
            val seconds = (nowSec - endedAt).coerceAtLeast(0L)
            return when {
                seconds < 60L -> "just now"
                seconds < 3_600L -> "${seconds / 60L} min ago"
                seconds < 86_400L -> "${seconds / 3_600L} h ago"
                else -> "${seconds / 86_400L} d ago"
            }
        }
    }
}

internal fun startImportJob(value: String?): Int =
    if (!HavenBridge.isLoaded()) 3 else runCatching { HavenBridge.startImport(value) }.getOrDefault(3)

internal fun checkImportJob(jobId: String): Int =
    if (!HavenBridge.isLoaded()) 3 else runCatching { HavenBridge.checkImport(jobId) }.getOrDefault(3)
