/*
 * The share portal writes the share's draft into the share queue (a spinner).
 */
package unnamed

object ShareQueueing : ShareStatus
