/*
 * Reads the "id" field from raw event JSON and stores the event through the relay on the IO
 * dispatcher, returning storeEvent's result. Unusable input yields "not an event" and never
 * reaches the relay.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class EventIdResolver(private val relay: RelayConnection) {

    suspend fun resolve(eventJson: String, sourceUrl: String?, filter: String?): String? {
        val json = relay.json
        // A parse error, a non-object, or a missing or null id all lead to the early return.
        val id = try {
            json.parseToJsonElement(eventJson).jsonObject["id"]?.jsonPrimitive?.contentOrNull
        } catch (e: Throwable) {
            null
        } ?: return "not an event"

        // A non-null filter selects the four-argument storeEvent; otherwise the three-argument
        // form is used.
        return if (filter != null) {
            withContext(Dispatchers.IO) {
                relay.storeEvent(sourceUrl, id, eventJson, filter)
            }
        } else {
            withContext(Dispatchers.IO) {
                relay.storeEvent(sourceUrl, id, eventJson)
            }
        }
    }
}
