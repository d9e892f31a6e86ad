/*
 * A state of RelayAuthHandler: A challenge was answered (buildAuthResponse handed it out); its event is not yet sent.
 * Written from RelayAuthHandler.
 */
package unnamed

object RelayStateE : RelayAuthState
