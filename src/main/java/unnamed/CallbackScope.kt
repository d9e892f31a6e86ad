/*
 * The receiver of the callback that ConnectCoroutine builds; the callback ignores it.
 */
package unnamed

interface CallbackScope
