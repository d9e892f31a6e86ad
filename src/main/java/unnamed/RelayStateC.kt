/*
 * A state of RelayAuthHandler: the AUTH event with eventId was sent, and only an OK for that id
 * counts. Written from RelayAuthHandler.
 */
package unnamed

data class RelayStateC(@JvmField val eventId: String) : RelayAuthState
