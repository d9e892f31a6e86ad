package unnamed

/**
 * The result of NostrSignerHelper.mergeRelayLists: the relays [kept] from the existing list
 * (deduplicated, rejected URLs dropped; the incoming ones when there was no existing list) and the
 * incoming relays [added] that the existing list did not hold yet.
 */
data class MergedRelays(val kept: List<String>, val added: List<String>)
