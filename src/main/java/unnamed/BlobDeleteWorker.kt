/*
 * Deletes one blob from Blossom servers and, for a home vault, from its mesh devices, then sorts
 * the outcomes into a summary. Blossom targets come from the config and the signing lock's list of
 * known servers. Each target's delete runs in its own coroutine. Blossom results are matched to
 * their targets by position and combined with the mesh results. When the owner's lock deletes from
 * the home vault and the vault's own mesh address reports true, a delete note is queued.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.`HomeVaultQueue$FileNoteDraft`
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.runBlobDelete(
    context: BlossomService,
    lockOverride: PostingAccount.Lock?,
    pubkeyHex: String,
    isHomeVault: Boolean,
    blobId: String,
): BlobDeleteSummary {
    val nostr = context.blobStore
    val o1 = context.relayEnv.configFlow.value as HavenConfig

    // An explicit lock override wins; otherwise the current lock from the store signs, and its hex
    // keys the list of known servers below.
    val p = lockOverride ?: SigningHelper.currentLock(nostr)
    // A lock with no entry in the map gets an empty list instead of null.
    val knownList = (nostr.reputation.value as Map<String, List<String>>)[p.hex]
        ?: emptyList<String>()

    val t1 = o1.blossomDeleteTargets(knownList, pubkeyHex, isHomeVault)

    // Mesh devices are only targeted for a home vault.
    val q: List<TargetPair> = if (!isHomeVault) {
        emptyList()
    } else {
        val targets = RelayUtils.meshTargets(o1)
        targets.map { mb ->
            val device = o1.fipsMesh.devices.firstOrNull { it.npub == mb.npub }
            // Fall back to a label for the device role when the device has no name
            val s2 = device?.name?.trim()
                .orEmpty()
                .ifEmpty { null }
                ?: when (mb.role) {
                    DeviceRole.DESKTOP -> "your desktop vault"
                    DeviceRole.OTHER_PHONE -> "your other phone"
                    else -> "the mobile vault"
                }
            TargetPair(mb.npub, s2)
        }
    }

    // With nothing to contact, no coroutines start and every list in the summary is empty.
    if (t1.isEmpty() && q.isEmpty()) {
        return BlobDeleteSummary(
            acked = emptyList(),
            gone = emptyList(),
            mediaNpubsToLabels = emptyMap(),
            skipped = emptyList(),
        )
    }

    val r = nostr.ownerPubkey()
    val list1 = t1.map { s2 ->
        async { deleteFromBlossom(isHomeVault, context, s2, r, blobId, p) }
    }
    val npubs = q.map { it.npub }
    val kg = FipsDeleteGetJob(context, null, blobId, q)
    // Both requests carry the same blob and device npubs, and their labels show only the first 8
    // characters of the blob id.
    val h = BlobRequestBatch(
        BlobRequestSpec.buildRequest(
            HttpVerb.DELETE,
            listOf(blobId),
            npubs,
            "Delete blob ${blobId.take(8)}...",
            300L,
            null,
        ),
        BlobRequestSpec.buildRequest(
            HttpVerb.GET,
            listOf(blobId),
            npubs,
            "Check blob ${blobId.take(8)}...",
            300L,
            null,
        ),
        kg,
    )
    val s1 = q.map { i3 ->
        async { deleteOnMeshDevice(i3, context, blobId, h) }
    }
    // awaitAll keeps launch order, so zipping with t1 pairs each server with its own status.
    val o3 = list1.awaitAll()
    val first = t1.zip(o3)

    // Skipped servers are dropped here and reported apart; for example, [(A, GONE), (B, SKIPPED)]
    // becomes [(A, true)].
    val u = first.filter { it.second != DeleteStatus.SKIPPED }
        .map { Pair(it.first, it.second == DeleteStatus.GONE) }

    val o2 = s1.awaitAll()
    val list = u + o2

    val t = first
    // The lock's hex must match the owner pubkey, ignoring case.
    if (isHomeVault && p.hex.equals(r, ignoreCase = true)) {
        val homeVaultNpub = o1.homeVaultNpub?.takeIf { it.isNotEmpty() }
        if (homeVaultNpub != null) {
            // This key has the same form as the device keys built for the label map.
            val s1Key = "fipsmesh://$homeVaultNpub/"
            if (list.isNotEmpty()) {
                val match = list.firstOrNull { it.first == s1Key && it.second }
                if (match != null) {
                    val e = context.homeVault
                    e.queueFileNote(
                        `HomeVaultQueue$FileNoteDraft`(
                            "delete",
                            112,
                            blobId.lowercase(),
                            "application/octet-stream",
                            0L,
                            null,
                        )
                    )
                }
            }
        }
    }

    // The acked list gets every address whose flag is true, and the gone list gets those whose
    // flag is false.
    val list1b = list.filter { it.second }
    val list2b = list1b.map { it.first }
    val list3b = list.filter { !it.second }
    val list4b = list3b.map { it.first }
    val map = q.associate { i8 -> "fipsmesh://${i8.npub}/" to i8.label }
    // Only Blossom servers can be skipped, so mesh devices never appear in this list.
    val list5 = t.filter { it.second == DeleteStatus.SKIPPED }
    val list6 = list5.map { it.first }

    return BlobDeleteSummary(
        acked = list2b,
        gone = list4b,
        mediaNpubsToLabels = map,
        skipped = list6,
    )
}
