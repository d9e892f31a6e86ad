/*
 * A service that syncs on request: SuspendTask's case 22 runs one sync in the coroutine it was
 * launched in and ends when the sync returns.
 */
package com.jaldafen.service

interface SyncService {
    suspend fun sync()
}
