/*
 * Drains file-note items queued in one outbox file by posting each due item to the home vault's
 * files endpoint. Each pass first purges exhausted items and then lets HomeVaultRetry pick the due
 * ones. Each outcome is stored as a pair of the original item and its replacement, where null
 * means release, and all pairs are written back in one removeItems call.
 */
package unnamed

import android.util.Log
import com.jaldafen.fips.HomeVault
import com.jaldafen.fips.`HomeVaultQueue$Item`
import com.jaldafen.relay.HavenBridge
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.random.Random

/**
 * Runs the home-vault files-lane re-upload pass over the [HomeVaultQueueStore].
 *
 * Exhausted items are dropped with a `Log.w`. The due items are re-sent through
 * [HomeVault.postFileUpdate]; depending on the [MirrorResult] each one is either released or
 * re-enqueued through [HomeVaultRetry.applyFailure]. If `/files` can't be reached the pass stops,
 * and whatever was resolved so far is still written back to the store.
 */
internal class OwnVaultFilesLane(
    outboxFile: File,
    private val homeVault: HomeVault,
) {
    /**
     * Every read and write in a pass goes through this single store.
     */
    private val store = HomeVaultQueueStore(outboxFile)

    suspend fun syncOwnVault(nsecReachable: Boolean) {
        if (store.size() == 0) return
        if (!homeVault.homeVaultEnabled()) {
            return
        }
        val eventKey = homeVault.eventHandler() ?: return // event lane not ready; keep file notes queued.
        val now = System.currentTimeMillis()

        // Escape hatch: drop exhausted items so they can't sit in the store unretried forever.
        @Suppress("UNCHECKED_CAST")
        val exhausted = (store.snapshot() as List<`HomeVaultQueue$Item`>).filter { HomeVaultRetry.isExhausted(it, now, false) }
        for (due in exhausted) {
            val id = due.key.take(8)
            Log.w("OwnVaultFilesLane", "own vault: gave up on emoji note $id after ${due.attempts} tries")
        }
        // Pairing each exhausted item with null removes it with no replacement.
        store.applyUpdates(exhausted.map { it to null })

        // The snapshot is taken again after the purge, so selection only sees the trimmed queue;
        // the exhausted check above runs untiered while selection is tiered.
        val selection = HomeVaultRetry.selectDue(store.snapshot(), now, nsecReachable, true) { Random.nextDouble() }

        // Every nullable or failing step collapses to "" instead of crashing.
        val ownerNpub = runCatching {
            // The inner runCatching lets a getPublicKey failure yield null rather than escape, and
            // the hex is lowercased before npub encoding.
            NsecKeyStore.loadNsec()?.let { nsec ->
                HavenBridge.decodeNsec(nsec)?.let { priv ->
                    runCatching { HavenBridge.getPublicKey(priv) }.getOrNull()
                        ?.lowercase(Locale.ROOT)?.let { hex -> HavenBridge.encodeNpub(hex) }
                }
            }
        }.getOrNull().orEmpty()

        // Outcomes are collected here instead of being applied one by one, so the store is
        // rewritten once per pass.
        val releases = mutableListOf<Pair<`HomeVaultQueue$Item`, `HomeVaultQueue$Item`?>>()
        try {
            for (entry in selection.toTry) {
                val item = entry as `HomeVaultQueue$Item`
                val result = try {
                    homeVault.postFileUpdate(eventKey, item, ownerNpub, homeVault.httpClient, ownVault = true)
                } catch (e: IOException) {
                    // `/files` down: stop the whole pass (the finally below still writes back what
                    // was resolved so far).
                    Log.w("OwnVaultFilesLane", "own vault: /files not reachable: ${e.message}")
                    // A return inside try still runs finally, so items already handled are written
                    // back and the untried rest of toTry stays queued unchanged.
                    return
                }
                val applied = when (result) {
                    // BAD_REQUEST is terminal like ACCEPTED: the item is released, not retried.
                    MirrorResult.ACCEPTED, MirrorResult.BAD_REQUEST -> null
                    // The copy returned by applyFailure, with its backoff updated, replaces the
                    // original item in the store.
                    MirrorResult.RETRY -> HomeVaultRetry.bumpFailure(item, now, false)
                }
                releases += (item to applied)
            }
        } finally {
            // Re-enqueue the RETRY items through the shared backoff + release the resolved.
            store.applyUpdates(releases)
        }
    }
}
