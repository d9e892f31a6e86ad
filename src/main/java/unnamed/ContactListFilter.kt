/*
 * Tells contact lists apart from other relay events (ParseContactListsAction): a contact list is an
 * event of one of the contact-list kinds, NIP-02's kind 3.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

object ContactListFilter {
    /** The kinds a contact list is published under. */
    @JvmField
    val ALL: List<Int> = listOf(3)

    /** Whether [event] has an integer kind that is a contact-list kind. */
    @JvmStatic
    fun isContactList(event: JsonObject): Boolean = (event["kind"] as? JsonPrimitive)?.intOrNull in ALL
}
