package unnamed

/**
 * The bridges to a post's author that TrustGraphResolver.findBridges found: the people the user
 * follows who follow the author ([bridges]), and whether the search was [complete] (the local
 * snapshot covers every follow, or the relays had no unseen follow list left) rather than cut off.
 */
data class BridgeResolution(
    val bridges: List<String>,
    val complete: Boolean,
)
