package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Handler for one kind of SSLSocket: isSupported and matchesSocket decide whether it applies,
 * configureSocket sets hostname and protocols, getSelectedProtocol reads the result back.
 */
public interface SocketAdapter {
    void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);
}
