/*
 * The relay refused the AUTH answer, or still closed a subscription after AUTH; reason says which.
 * Written from RelayAuthHandler and DmSyncHelper.
 */
package unnamed

data class RelayAuthFailed(val reason: String) : RelayAuthResult
