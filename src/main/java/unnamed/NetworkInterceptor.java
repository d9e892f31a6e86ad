/*
 * Implements several HTTP interceptors in one class, and the kind byte picks the behaviour each
 * time intercept runs. Kind 0 opens a connection exchange for the call and forwards the request
 * with that exchange attached. Kind 4 answers only-if-cached requests with a locally built 504 and
 * otherwise forwards the request. The other kinds are gates that either pass the request unchanged
 * to chain.proceed or throw, after checking the host name, the URL scheme or the connected peer's
 * address. Every throwable from any branch leaves through sneakyThrow, so checked IOExceptions
 * escape intercept without being declared.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.cache.CacheInterceptor;
import okhttp3.internal.connection.ConnectInterceptor;

import com.jaldafen.data.model.BlossomUri;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Locale;

/**
 * Interceptors for outbound HTTP; [kind] selects which check or step runs.
 */
public final class NetworkInterceptor implements Interceptor {
    /**
     * Shared instances for kinds 0 and 1; the other kinds are built through the public
     * constructor.
     */
    public static final NetworkInterceptor CONNECT_GATE;
    public static final NetworkInterceptor FIPS_GATE;

    static {
        CONNECT_GATE = new NetworkInterceptor((byte) 0);
        FIPS_GATE = new NetworkInterceptor((byte) 1);
    }

    /**
     * Values 0 to 5 select the matching case in intercept; any other value falls through to the
     * payment-link check.
     */
    public final byte kind;

    public NetworkInterceptor(byte b) {
        this.kind = b;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            byte b = kind;
            switch (b) {
                case 0: {
                    // Opens the exchange for this call and hands the request on: OkHttp's own
                    // connect step (ConnectInterceptor), which fails with "Check failed." on a
                    // second pass for the same call.
                    return ConnectInterceptor.INSTANCE.intercept(chain);
                }
                case 1: {
                    // FIPS mesh names must never reach DNS.
                    Request homeplaceNetworkRegistrySingleFlight = chain.request();
                    String host = homeplaceNetworkRegistrySingleFlight.url().host();
                    host.getClass();
                    // Only the last label is tested. For "relay.node.fips" the text after the last
                    // dot is "fips", which matches, so the request is refused. "fips.example"
                    // gives "example" and passes. The check uses the name alone and runs before
                    // proceed, so a refused request is never passed on.
                    String lowercase = StringsKt.substringAfterLast(host, '.', host).toLowerCase(Locale.ROOT);
                    lowercase.getClass();

                    if (lowercase.equals("fips") || StringsKt.endsWith(lowercase, ".fips", false)) {
                        String message = host.concat(" is a FIPS mesh name; not sent to DNS");
                        throw new IOException(message);
                    }
                    return chain.proceed(homeplaceNetworkRegistrySingleFlight);
                }
                case 2: {
                    Request request = chain.request();
                    if (isPublicPeer(chain)) {
                        return chain.proceed(request);
                    }
                    throw new IOException("Refused: " + request.url().host() + " is not a public address");
                }
                case 3: {
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    boolean isHttps = url.isHttps();
                    String host = url.host();
                    if (isHttps) {
                        BlossomUri.Companion companion = BlossomUri.Companion;
                        String lowercase = host.toLowerCase(Locale.ROOT);
                        lowercase.getClass();
                        if (!companion.isPrivateHost$app(lowercase)) {
                            return chain.proceed(request);
                        }
                    }
                    throw new IOException("Refused " + host);
                }
                case 4: {
                    // An only-if-cached request is answered with a local 504 and any other goes
                    // to the network: OkHttp's cache step (CacheInterceptor) with no cache.
                    return new CacheInterceptor(null).intercept(chain);
                }
                case 5: {
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    boolean isHttps = url.isHttps();
                    String host = url.host();
                    if (isHttps) {
                        BlossomUri.Companion companion = BlossomUri.Companion;
                        String lowercase = host.toLowerCase(Locale.ROOT);
                        lowercase.getClass();
                        if (!companion.isPrivateHost$app(lowercase)) {
                            if (isPublicPeer(chain)) {
                                return chain.proceed(request);
                            }
                            throw new IOException("Refused: " + host + " is not a public address");
                        }
                    }
                    throw new IOException("Refused " + host);
                }
                default: {
                    Request request = chain.request();
                    if (request.url().isHttps() || StringsKt.endsWith(request.url().host(), ".onion", false)) {
                        return chain.proceed(request);
                    }
                    throw new IOException("Refused an insecure (non-https) payment link");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Whether the connected peer's address is public: not loopback, any-local, link-local,
     * site-local or multicast, and for IPv6 not in fc00::/7. No connection counts as not public.
     */
    private static boolean isPublicPeer(Interceptor.Chain chain) {
        Connection connection = chain.connection();
        InetAddress address;
        if (connection != null) {
            Socket aSocket = connection.socket();
            aSocket.getClass();
            address = aSocket.getInetAddress();
        } else {
            address = null;
        }
        if (address != null && !address.isLoopbackAddress() && !address.isAnyLocalAddress()
                && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()
                && !address.isMulticastAddress()) {
            if (!(address instanceof Inet6Address)) {
                return true;
            }
            byte[] bytes = ((Inet6Address) address).getAddress();
            bytes.getClass();
            Byte byt = ArraysKt.getOrNull(bytes, 0);
            // fc00::/7 (unique local) is refused like the private IPv4 ranges.
            return byt != null && (byt.byteValue() & 0xfe) != 252;
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
