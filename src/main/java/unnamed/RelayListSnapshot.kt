/*
 * What RelayViewModel.buildRelayState finds to publish: [relayTags] the relay list's tags to send
 * and [dmRelays] the DM relay list to send (each null when that list is not to be sent), the
 * changes of each list ([relayChanges], [dmChanges]) and of the relays' other usages
 * ([usageChanges]), and whether a changed list is held back because its publish switch is off
 * ([relayListBlocked], [dmListBlocked]).
 */
package unnamed

data class RelayListSnapshot(
    @JvmField val relayTags: List<List<String>>?,
    @JvmField val relayChanges: List<RelayChange>,
    @JvmField val dmRelays: List<String>?,
    @JvmField val dmChanges: List<RelayChange>,
    @JvmField val usageChanges: List<RelayChange>,
    @JvmField val relayListBlocked: Boolean,
    @JvmField val dmListBlocked: Boolean,
)
