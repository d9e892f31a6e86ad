package com.jaldafen.fips

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.HomeVaultQueueStore
import unnamed.HomeVaultRetry
import unnamed.MirrorResult

/**
 * Written from its caller, the frame FipsFetchContinuation of [sync] (a key, a queue, a lock and a
 * flag, with the host, path, item list, iterator, item, success flag and timestamp kept across its
 * suspensions); what it does is a reading, in the shape of OwnVaultFilesLane's pass: under
 * [sync]'s lock the due file notes of one queue go to the home vault's /files (HomeVault.postFileUpdate).
 * No built file creates it yet.
 */
class HomeVaultSync(private val vault: HomeVault) {
    /**
     * One pass over [queue] under [pending] (the vault's queue lock when null): each due item is
     * posted for the owner [key] (the own vault's when null); accepted or refused leaves the
     * queue, a retry backs off, and an unreachable /files ends the pass. [tiered] is
     * HomeVaultRetry.selectDue's flag. True when every item tried was resolved.
     */
    suspend fun sync(key: String?, queue: HomeVaultQueueStore?, pending: Mutex?, tiered: Boolean): Boolean {
        val store = queue ?: return false
        return (pending ?: vault.queueMutex).withLock {
            val host = vault.baseUrl() ?: return@withLock false
            val path = "$host/files"
            val timestamp = System.currentTimeMillis()
            val items = HomeVaultRetry.selectDue(store.snapshot(), timestamp, tiered, true) { false }.toTry
            var success = true
            for (entry in items) {
                val item = entry as `HomeVaultQueue$Item`
                val result = try {
                    vault.postFileUpdate(vault.eventHandler(), item, key, vault.httpClient, key == null)
                } catch (e: IOException) {
                    Log.w("HomeVaultSync", "home vault: $path not reachable: ${e.message}")
                    success = false
                    break
                }
                when (result) {
                    MirrorResult.ACCEPTED, MirrorResult.BAD_REQUEST -> store.remove(item.key)
                    else -> {
                        success = false
                        store.update(HomeVaultRetry.bumpFailure(item, timestamp, false))
                    }
                }
            }
            success
        }
    }
}
