/*
 * The frame needs no AUTH step: not a CLOSED, AUTH or OK frame of this handler's subscriptions,
 * or nothing to answer yet. Written from RelayAuthHandler and DmSyncHelper.
 */
package unnamed

object RelayAuthIdle : RelayAuthResult
