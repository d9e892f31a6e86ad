/*
 * Where the share portal's screen stands (SharePortalModel.status): loading the share, queueing
 * it, queued, or failed. The status screen draws each one.
 */
package unnamed

sealed interface ShareStatus
