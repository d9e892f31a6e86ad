/*
 * Connection target made of an Address, a Proxy and the socket address to dial. Routes are equal
 * when all three match, and the hash uses the same three fields so it stays consistent with
 * equals.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        // The socket address must not be null; address and proxy are stored without a check.
        inetSocketAddress.getClass();
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    public boolean equals(Object other) {
        if (other instanceof Route) {
            Route that = (Route)other;
            return that.address.equals(this.address) && that.proxy.equals(this.proxy) && StringUtils.areEqual(that.socketAddress, this.socketAddress);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 17;
        result = 31 * result + this.address.hashCode();
        result = 31 * result + this.proxy.hashCode();
        result = 31 * result + this.socketAddress.hashCode();
        return result;
    }

    public String toString() {
        // Only the socket address appears, so routes that differ only in address or proxy print
        // the same text.
        return "Route{" + this.socketAddress + "}";
    }
}
