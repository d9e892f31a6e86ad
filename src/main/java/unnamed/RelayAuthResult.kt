/*
 * What RelayAuthHandler.handleMessage and buildAuthResponse hand back for one relay frame (NIP-42):
 * nothing to do (RelayAuthIdle), a challenge to answer (NativeRelayReady), the closed
 * subscriptions to send again after an accepted AUTH (RelayAuthRetry), or a refusal
 * (RelayAuthFailed). DmSyncHelper.handleRelayMessage switches on it. No file held it; it is written
 * from those two callers.
 */
package unnamed

sealed interface RelayAuthResult
