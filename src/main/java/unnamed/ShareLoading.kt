/*
 * The share portal reads the incoming share (a spinner).
 */
package unnamed

object ShareLoading : ShareStatus
