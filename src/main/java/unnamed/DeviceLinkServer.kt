/*
 * The server end of linking another device's vault: StateActionTask case 26 accepts connections
 * on its server socket and runs case 27 for each one on its own thread, which hands the socket,
 * the link token and the link secret to handleConnection.
 */
package unnamed

import java.net.Socket

interface DeviceLinkServer {
    /** Serves one accepted connection, checked against the link's token and secret. */
    fun handleConnection(socket: Socket, token: String?, secret: String?)
}
