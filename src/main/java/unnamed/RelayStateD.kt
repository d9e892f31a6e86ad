/*
 * A state of RelayAuthHandler: The start: no challenge answered yet; the only state in which a challenge gets answered.
 * Written from RelayAuthHandler.
 */
package unnamed

object RelayStateD : RelayAuthState
