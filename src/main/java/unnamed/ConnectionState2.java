/*
 * Mutable per-connection state (socket, reader, writer, host, retry count, and a state starting at
 * fe4.a) built around a config. A null config throws NullPointerException.
 */
package unnamed;

import java.net.Socket;

public final class ConnectionState2 {
    public final wj9 config;
    public g48 reader;
    public String host;
    public Socket socket;
    public fe4 state;
    public int retryCount;
    public f48 writer;

    public ConnectionState2(wj9 config) {
        if (config != null) {
            this.config = config;
            this.state = fe4.a;
            return;
        }
        throw new NullPointerException();
    }
}
