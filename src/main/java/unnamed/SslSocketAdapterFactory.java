/*
 * An adapter factory that never claims a socket, since matchesSocket always returns false. Its
 * createAdapter still builds a new BcAlpnProvider.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapterFactory implements AdapterFactory {
    @Override // unnamed.AdapterFactory
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        boolean supported = BcSupport.isSupported;
        return false;
    }

    @Override // unnamed.AdapterFactory
    public final SslAdapter createAdapter(SSLSocket sSLSocket) {
        return new BcAlpnProvider();
    }
}
