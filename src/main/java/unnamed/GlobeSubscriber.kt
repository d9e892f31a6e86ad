/*
 * Listens to the globe's relay subscriptions: SuspendTask2 kind 15 takes each raw relay message
 * that mentions an "arcs-" subscription, parses it with [json] and hands the event object of an
 * EVENT message for one of [subscriptionIds] (that GlobeStorm also counts as a globe
 * subscription) to [onEvent].
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

interface GlobeSubscriber {
    /** The ids of the subscriptions this subscriber opened. */
    val subscriptionIds: Set<String>

    /** Takes the event object of each accepted EVENT message. */
    val onEvent: (JsonObject) -> Unit

    companion object {
        /** Parses the raw relay messages. */
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }
}
