/*
 * AuthHandshake's companion: the built files call no member of it.
 */
package unnamed

class AuthHandshakeCompanion
