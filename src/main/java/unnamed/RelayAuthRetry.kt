/*
 * The relay accepted the AUTH answer: subIds holds what RelayAuthHandler.idToUrl keeps for each
 * subscription that the relay had closed with "auth-required", to be sent again. Written from
 * RelayAuthHandler and DmSyncHelper.
 */
package unnamed

data class RelayAuthRetry(val subIds: List<String>) : RelayAuthResult
