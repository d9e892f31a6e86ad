/*
 * Adapts a Bouncy Castle JSSE socket to the a79 interface for reading and setting ALPN protocols.
 * a() reports BcSupport.isSupported, and b() reads the negotiated protocol. d() writes a protocol
 * list only when c(socket) holds, and c returns false for every socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnProvider implements a79 {
    public static final SslSocketAdapterFactory alpnHelper = new SslSocketAdapterFactory();

    @Override
    public final boolean a() {
        return BcSupport.isSupported;
    }

    @Override
    public final String b(SSLSocket socket) {
        String alpnResult = ((BCSSLSocket) socket).getApplicationProtocol();
        // An empty string is mapped to null, the same as no negotiated protocol.
        if (alpnResult == null || alpnResult.equals("")) {
            return null;
        }
        return alpnResult;
    }

    @Override
    public final boolean c(SSLSocket socket) {
        return false;
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List protocols) {
        if (c(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters params = bcSocket.getParameters();
            ProtocolMarker companion = ProtocolMarker.INSTANCE;
            // toProtocolNames turns the protocol list into names, which are copied into a String
            // array.
            params.setApplicationProtocols((String[]) GlanceWidgetUtils.toProtocolNames(protocols).toArray(new String[0]));
            // The edited parameters take effect only once they are written back with
            // setParameters.
            bcSocket.setParameters(params);
        }
    }
}
