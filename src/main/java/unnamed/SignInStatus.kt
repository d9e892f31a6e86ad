/*
 * Where the signer panel's sign-in stands (JaldaFenHelpers2.renderSignerConnect picks its content
 * by ordinal): IDLE shows the connect button, WAITING waits for the signer app to approve the
 * nostrconnect request (SignInTask kind 4 sets it), CONNECTING shows "Connecting to your
 * signer…". CancelConnectAction puts the panel back at IDLE.
 */
package unnamed

enum class SignInStatus { IDLE, WAITING, CONNECTING }
