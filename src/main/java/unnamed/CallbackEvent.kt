/*
 * The event argument of the callback that ConnectCoroutine builds; the callback ignores it.
 */
package unnamed

interface CallbackEvent
