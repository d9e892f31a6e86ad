/*
 * The relays the client reads from, as FeedDashboardLoader2 asks NostrService for them
 * (relayClient.relayUrls()) when it builds the dashboard snapshot: the read relays of the app's
 * config (HavenConfig.readRelays), each once. No file held it; my reading of "the client's relay
 * URLs" is the read relays, the ones the dashboard's own queries start from.
 */
package unnamed

fun NostrService.relayUrls(): List<String> = appState.configFlow.value.readRelays.distinct()
