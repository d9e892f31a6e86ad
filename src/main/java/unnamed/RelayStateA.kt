/*
 * A state of RelayAuthHandler: AUTH was accepted (an OK for the sent event said true).
 * Written from RelayAuthHandler.
 */
package unnamed

object RelayStateA : RelayAuthState
