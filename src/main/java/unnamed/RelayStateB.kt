/*
 * A state of RelayAuthHandler: AUTH was refused, or a subscription was still closed after it; nothing more is answered.
 * Written from RelayAuthHandler.
 */
package unnamed

object RelayStateB : RelayAuthState
