/*
 * The program's default public relays, in the order they are offered (the same set RelayConfigs2
 * treats as defaults).
 */
package unnamed

object RelayDefaults {
    @JvmField
    val relays: List<String> = listOf(
        "wss://relay.primal.net", "wss://relay.damus.io", "wss://relay.btcforplebs.com",
        "wss://nostr-pub.wellorder.net", "wss://nos.lol", "wss://nostr.mom", "wss://relay.snort.social",
    )
}
