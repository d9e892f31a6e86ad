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

    /**
     * Gives a config that finished setup without any relay to read from (no feed list and no
     * inbox relays) the default relays as its feed relays. Any other config comes back as the same
     * instance, which ConfigStore2.loadConfig reads as "nothing changed".
     */
    @JvmStatic
    fun defaultRelays(config: com.jaldafen.relay.HavenConfig): com.jaldafen.relay.HavenConfig =
        if (config.hasCompletedSetup && config.feedRelays == null && config.inboxRelays.isNullOrEmpty()) {
            config.copy(feedRelays = relays)
        } else {
            config
        }
}
