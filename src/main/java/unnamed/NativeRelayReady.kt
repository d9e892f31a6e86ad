/*
 * A challenge that RelayAuthHandler.buildAuthResponse decided to answer: the caller signs a NIP-42
 * event for it (DmSyncHelper builds it with the relay's URL and this challenge). Written from
 * RelayAuthHandler and DmSyncHelper.
 */
package unnamed

data class NativeRelayReady(val challenge: String) : RelayAuthResult
