/*
 * A relay's answer to a REQ: the events it sent before its EOSE (or CLOSED), as their raw JSON.
 * No file held it; it is written from its callers (RelayChannel.send, NostrRelayClient).
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class EventsResult(@JvmField val events: List<JsonElement>)
