/*
 * What follows a published server list (NostrService.syncMeshServerList): the mesh ids added and
 * dropped recorded in the config and the owner's profile asked again, the step DispatchingLambda3
 * runs under the same kind (28).
 */
package unnamed

class ServerListUpdater(
    service: NostrService,
    added: Collection<String>,
    dropped: List<String>,
    kind: Byte,
) : () -> Unit {
    private val step = DispatchingLambda3(service, added.toList(), dropped, kind)

    override fun invoke() {
        step.invoke()
    }
}
