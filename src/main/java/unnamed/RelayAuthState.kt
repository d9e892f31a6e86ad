/*
 * Where RelayAuthHandler stands with one relay's AUTH. No file held the type; the states are the
 * names RelayAuthHandler uses, and its comments tell their meaning.
 */
package unnamed

sealed interface RelayAuthState
