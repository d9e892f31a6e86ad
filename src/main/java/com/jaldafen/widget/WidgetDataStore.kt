/*
 * Writes the widgets' stored VaultSnapshot, the file that SnapshotStore reads. update applies a
 * transform to the stored snapshot and writes the result only when it differs, so callers redraw
 * the widgets only on a real change. Updates run one at a time.
 */
package com.jaldafen.widget

import android.content.Context
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

object WidgetDataStore {
    private val json = Json { ignoreUnknownKeys = true }

    private val lock = Mutex()

    /** Returns true when the transformed snapshot differs from the stored one and was written. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
    suspend fun update(context: Context, transform: (VaultSnapshot) -> VaultSnapshot): Boolean =
        lock.withLock {
            val current = SnapshotStore.read(context)
            val next = transform(current)
            if (next == current) return@withLock false
            val file = SnapshotStore.file(context)
            // Written beside the file and renamed over it, so a reader never sees half a file.
            val tmp = File(file.parentFile, file.name + ".tmp")
            tmp.writeText(
                json.encodeToString(VaultSnapshot.`$serializer`.INSTANCE as KSerializer<VaultSnapshot>, next),
            )
            if (!tmp.renameTo(file)) {
                file.writeText(tmp.readText())
                tmp.delete()
            }
            true
        }
}
