/*
 * Acts as a one-argument function whose work is picked by kind. Branch 0 rebuilds a tag list's
 * "server" entries with mesh ids added and dropped. Branch 1 records those ids in a HavenConfig
 * copy. Any other kind places pairs of placeables and offsets in a Placeable.PlacementScope. In branches 0 and 1 the two lists hold mesh
 * ids, and in the last branch they hold pairs.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import com.jaldafen.relay.HavenConfig

/** Lambda bodies merged into one class; [kind] selects which one runs. */
class RelayListUpdater(
    val addMeshes: List<*>?,
    val dropMeshes: List<*>?,
    val kind: Byte,
) : Function1<Any, Any?> {
    override fun invoke(p: Any): Any? =
        when (kind.toInt()) {
            // Rebuilds the "server" tags with mesh additions and removals applied.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val existing = p as List<List<Any>>
                // Only tags with at least two elements and "server" first are kept, so the it[1]
                // cast on the next line is always in range.
                val serverTags = ArrayList<List<Any>>().also { list ->
                    for (tag in existing) {
                        if (tag.size >= 2 && tag[0] == "server") {
                            list.add(tag)
                        }
                    }
                }
                val existingUris = serverTags.map { it[1] as String }
                // Both lists must be non-null in this branch, and the !! throws otherwise.
                val drop = dropMeshes!!.toSet()
                // Keeps existing URIs that MeshUrls.meshId parses as a mesh whose id is not
                // dropped; URIs it cannot parse are collected separately as nonMesh.
                val keptExisting = existingUris.filter { uri ->
                    val x = MeshUrls.meshId(uri)
                    x != null && x !in drop
                }
                val addUris = addMeshes!!
                    .filterNot { it in drop }
                    .map { "fipsmesh://$it/" }
                val wireMesh = keptExisting + addUris
                val nonMesh = existingUris.filter { MeshUrls.meshId(it) == null }
                // Non-mesh URIs come first, and distinct keeps the first copy of an added mesh URL
                // that was already present.
                val combined = (nonMesh + wireMesh).distinct()
                // If no combined URI passes HomeVaultRetry.isAllowedHttpsEndpoint, the whole result is
                // null rather than a list.
                val winners = combined.takeIf { list -> list.any { HomeVaultRetry.isAllowedHttpsEndpoint(it) } }
                if (winners == null) null
                else {
                    val rebuilt = winners.map { listOf("server", it) }
                    // Rebuilt server tags come first, then every other non-empty, non-server tag
                    // in its original order; empty tags and server tags shorter than two elements
                    // are dropped.
                    rebuilt + existing.filter { it.isNotEmpty() && it[0] != "server" }
                }
            }
            1 -> {
                val cfg = p as HavenConfig
                @Suppress("UNCHECKED_CAST")
                val adds = addMeshes as List<String>
                @Suppress("UNCHECKED_CAST")
                val drops = dropMeshes as List<String>
                // The ids are unioned into the existing sets, so duplicates collapse, and a null
                // list makes the cast above throw.
                cfg.copy(
                    serverListAddMesh = cfg.serverListAddMesh + adds.toSet(),
                    serverListDropMesh = cfg.serverListDropMesh + drops.toSet(),
                )
            }
            else -> {
                val ctx = p as Placeable.PlacementScope
                addMeshes?.forEach { e ->
                    val (path, branch) = e as Pair<Placeable, IntOffset>
                    with(ctx) { path.place(branch) }
                }
                // Either list may be null and is then skipped.
                dropMeshes?.forEach { e ->
                    val (path, mk) = e as Pair<Placeable, Function0<IntOffset>?>
                    // When a pair carries no factory, the zero offset is passed in place of a value.
                    with(ctx) { path.place(if (mk != null) mk.invoke() else IntOffset(0L)) }
                }
                Unit
            }
        }
}
