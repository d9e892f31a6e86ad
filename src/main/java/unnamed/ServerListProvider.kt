/*
 * The owner's server list (kind 10063) as the relays last sent it, for the list edit of
 * NostrService.syncMeshServerList: the servers NostrService.serverLists holds for the owner of the
 * config snapshot, none while no list came. One kind only.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class ServerListProvider(
    private val service: NostrService,
    private val config: HavenConfig,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> List<String> {
    override fun invoke(): List<String> =
        NostrService.decodeNpub(config.ownerNpub)?.let { service.serverLists[it] }.orEmpty()
}
