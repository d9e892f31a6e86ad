/*
 * Loads a saved feed snapshot from disk and applies it to the feed. It returns true only when the
 * snapshot was applied; a missing, expired or unreadable snapshot yields false, and an expired
 * file is deleted.
 */
package com.jaldafen.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HashUtils
import unnamed.FeedRepository
import unnamed.restoreSnapshot
import unnamed.snapshotFile

class FeedSnapshotRestorer(private val feed: FeedRepository) {
    suspend fun restore(): Boolean {
        return try {
            val file = snapshotFile(feed) ?: return false
            if (!file.exists()) return false
            val disk = feed.feedState.decodeFromString(DiskFeedSnapshot.serializer(), file.readText())
            // Snapshots older than seven days are discarded.
            if (System.currentTimeMillis() - disk.savedAt > 604_800_000L) {
                file.delete()
                return false
            }
            // Only restoreSnapshot runs on the main dispatcher; reading and decoding stay on the
            // caller's context.
            withContext(Dispatchers.Main.immediate) {
                restoreSnapshot(feed, disk)
            }
            true
        } catch (error: Exception) {
            HashUtils.logError("Snapshot restore failed: ", error.message, tag = "FeedService")
            false
        }
    }
}
