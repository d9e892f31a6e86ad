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

import okhttp3.Response;

import com.jaldafen.data.model.BlossomUri;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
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
    public final Response intercept(SlotListener chain) {
        try {
            byte b = kind;
            switch (b) {
                case 0: {
                    // Opens the exchange for this call and hands the request on.
                    HttpCall call = (HttpCall) chain.call;
                    // All three flags are read under the call's lock, the same lock under which
                    // this branch later sets the two body flags to true. A second pass through
                    // this branch for the same call therefore fails with "Check failed." unless
                    // other code resets them.
                    synchronized (call) {
                        if (!call.expectMoreExchanges) {
                            throw new IllegalStateException("released");
                        }
                        if (call.responseBodyDone) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (call.requestBodyDone) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                    ExchangeFinder finder = call.exchangeFinder;
                    finder.getClass();
                    HttpClient client = call.client;
                    client.getClass();
                    StreamTransport transport;
                    try {
                        // The last argument to find is true for every method except GET, compared
                        // ignoring case, so a "get" request also gives false. The execute call on
                        // the found object returns the transport behind the new exchange.
                        transport = finder.find(chain.connectTimeout, chain.readTimeout, chain.writeTimeout,
                                client.pingIntervalMillis, client.retryOnConnectionFailure,
                                !StringUtils.equalsIgnoreCase(((HttpRequest3) chain.request).method, "GET"))
                                .execute(client, chain);
                    } catch (IoRuntimeException e) {
                        // Both failure paths record the cause with the finder before propagating.
                        // An IoRuntimeException already wraps its cause, so its pendingCause is
                        // tracked and the original is rethrown; a bare IOException is tracked and
                        // then wrapped.
                        finder.trackFailure(e.pendingCause);
                        throw e;
                    } catch (IOException e) {
                        finder.trackFailure(e);
                        throw new IoRuntimeException(e);
                    }
                    finder.getClass();
                    Exchange exchange = new Exchange();
                    exchange.call = call;
                    exchange.finder = finder;
                    exchange.transport = transport;
                    exchange.trailers = transport.trailers();
                    // The exchange is stored in both call fields before the request moves on, so
                    // later code can reach it through the call.
                    call.exchange = exchange;
                    call.interceptorScopedExchange = exchange;
                    synchronized (call) {
                        call.requestBodyDone = true;
                        call.responseBodyDone = true;
                    }
                    Response response;
                    // Cancellation is checked only after the exchange is set up; a cancelled call
                    // never reaches proceed.
                    if (!call.canceled) {
                        // The chain copy carries the new exchange, which later interceptors read
                        // as chain.exchange; kinds 2 and 5 rely on this to find the peer socket.
                        response = SlotListener.copy(chain, 0, exchange, null, 0, 0, 61)
                                .proceed((HttpRequest3) chain.request);
                    } else {
                        EmptyCollectionThrower.throwSneakyIo("Canceled");
                        response = null;
                    }
                    return response;
                }
                case 1: {
                    // FIPS mesh names must never reach DNS.
                    HttpRequest3 homeplaceNetworkRegistrySingleFlight = (HttpRequest3) chain.request;
                    String host = homeplaceNetworkRegistrySingleFlight.url.host;
                    host.getClass();
                    // Only the last label is tested. For "relay.node.fips" the text after the last
                    // dot is "fips", which matches, so the request is refused. "fips.example"
                    // gives "example" and passes. The check uses the name alone and runs before
                    // proceed, so a refused request is never passed on.
                    String lowercase = StringUtils3.substringAfterLast(host, '.').toLowerCase(Locale.ROOT);
                    lowercase.getClass();

                    if (lowercase.equals("fips") || StringsKt.endsWith(lowercase, ".fips", false)) {
                        String message = host.concat(" is a FIPS mesh name; not sent to DNS");
                        throw new OutputSpaceException(message);
                    }
                    return chain.proceed(homeplaceNetworkRegistrySingleFlight);
                }
                case 2: {
                    // Only lets the request through when the connected peer is a public address.
                    HttpRequest3 request = (HttpRequest3) chain.request;
                    // The peer socket is reached through the exchange's trailers, cast to
                    // RealHttp2Codec. With no exchange on the chain or no codec, address stays
                    // null and the request is refused, so this kind passes requests only when it
                    // runs after kind 0 has attached an exchange.
                    Exchange exchange2 = (Exchange) chain.exchange;
                    RealHttp2Codec codec;
                    if (exchange2 != null) {
                        codec = (RealHttp2Codec) exchange2.trailers;
                    } else {
                        codec = null;
                    }
                    InetAddress address;
                    if (codec != null) {
                        Socket aSocket = codec.socket;
                        aSocket.getClass();
                        address = aSocket.getInetAddress();
                    } else {
                        address = null;
                    }
                    // An address passes only if it is none of loopback, wildcard, link-local,
                    // site-local or multicast. An IPv4 address that clears these tests proceeds at
                    // once.
                    if (address != null && !address.isLoopbackAddress() && !address.isAnyLocalAddress()
                            && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()
                            && !address.isMulticastAddress()) {
                        if (!(address instanceof Inet6Address)) {
                            return chain.proceed(request);
                        }
                        byte[] bytes = ((Inet6Address) address).getAddress();
                        bytes.getClass();
                        Byte byt = CollectionUtils2.getByte(0, bytes);
                        // fc00::/7 unique-local addresses are private as well
                        if (byt != null && (byt.byteValue() & 0xfe) != 252) {
                            return chain.proceed(request);
                        }
                    }
                    // Every path that fails the address test ends here, and the message names the
                    // URL host, not the peer address.
                    String messege = HashUtils.format("Refused: ", request.url.host, " is not a public address");
                    EmptyCollectionThrower.throwSneakyIo(messege);
                    return null;
                }
                case 3: {
                    // Only https to a host that is not private.
                    HttpRequest3 request = (HttpRequest3) chain.request;
                    RequestUrl url = request.url;
                    boolean isHttps = url.isHttps;
                    String host = url.host;
                    // Plain http is refused whatever the host. An https host is lowercased before
                    // the private-host test, so mixed-case names are judged the same as lowercase
                    // ones.
                    if (isHttps) {
                        BlossomUri.Companion companion = BlossomUri.Companion;
                        String lowercase = host.toLowerCase(Locale.ROOT);
                        lowercase.getClass();
                        if (!companion.isPrivateHost$app(lowercase)) {
                            return chain.proceed(request);
                        }
                    }
                    String messege = StringUtils2.concat("Refused ", host);
                    EmptyCollectionThrower.throwSneakyIo(messege);
                    return null;
                }
                case 4: {
                    // Cache step without a cache: only-if-cached requests get a 504.
                    System.currentTimeMillis();
                    HttpRequest3 request = (HttpRequest3) chain.request;
                    request.getClass();
                    // The strategy always starts with the request as its network request and no
                    // cached response. Only-if-cached is therefore the only way to get both null.
                    CacheStrategy cacheStrategy = new CacheStrategy(request, null, (byte) 7);
                    if (request.getCacheControl().onlyIfCached) {
                        cacheStrategy = new CacheStrategy(null, null, (byte) 7);
                    }
                    HttpRequest3 networkRequest = (HttpRequest3) cacheStrategy.networkRequest;
                    Response cacheResponse = (Response) cacheStrategy.cacheResponse;
                    Response result;
                    // With neither a network request nor a cached response, a 504 is built locally
                    // with empty headers, an empty body and the current time, and the network is
                    // not contacted.
                    if (networkRequest == null && cacheResponse == null) {
                        ArrayList listList = new ArrayList<>(20);
                        Protocol protocol = Protocol.HTTP_1_1;
                        BufferResponseBody body = OkioUtils.EMPTY_RESPONSE;
                        long timestamp = System.currentTimeMillis();
                        String[] strList = (String[]) listList.toArray(new String[0]);
                        Headers headers = new Headers(strList);
                        result = new Response(request, protocol, "Unsatisfiable Request (only-if-cached)", 504, null,
                                headers, body, null, null, null, -1L, timestamp, null);
                    } else if (networkRequest == null) {
                        cacheResponse.getClass();
                        HttpResponse builder = cacheResponse.newBuilder();
                        Response stripped = ChatUi.stripBody(cacheResponse);
                        HttpResponse.checkSupportedResponse(stripped, "cacheResponse");
                        builder.cacheResponse = stripped;
                        result = builder.build();
                    } else {
                        Response networkResponse = chain.proceed(networkRequest);
                        // When a cached response exists and the server does not answer 304, the
                        // cached body is closed quietly and the network response is used.
                        if (cacheResponse != null) {
                            if (networkResponse.code == 304) {
                                HttpResponse bodyOf = cacheResponse.newBuilder();
                                Headers cachedHeaders = cacheResponse.headers;
                                Headers networkHeaders = networkResponse.headers;
                                ArrayList str = new ArrayList<>(20);
                                int size = cachedHeaders.size();
                                for (int index = 0; index < size; index++) {
                                    String nameValue = cachedHeaders.name(index);
                                    String value = cachedHeaders.value(index);
                                    // A cached header is kept unless it is a Warning whose value
                                    // starts with "1". Among end-to-end headers, only those the
                                    // network response lacks are kept, except Content-Length,
                                    // Content-Encoding and Content-Type, which always come from
                                    // the cache.
                                    if ((!"Warning".equalsIgnoreCase(nameValue)
                                            || !StringsKt.startsWith(value, "1", false))
                                            && ("Content-Length".equalsIgnoreCase(nameValue)
                                            || "Content-Encoding".equalsIgnoreCase(nameValue)
                                            || "Content-Type".equalsIgnoreCase(nameValue)
                                            || !ChatUi.isEndToEndHeader(nameValue)
                                            || networkHeaders.get(nameValue) == null)) {
                                        nameValue.getClass();
                                        value.getClass();
                                        str.add(nameValue);
                                        str.add(StringUtils3.trim(value).toString());
                                    }
                                }
                                int networkSize = networkHeaders.size();
                                for (int index = 0; index < networkSize; index++) {
                                    String nameValue = networkHeaders.name(index);
                                    // The network side then adds its end-to-end headers other than
                                    // those three, so for a header present in both, the network
                                    // value is the one added here.
                                    if (!"Content-Length".equalsIgnoreCase(nameValue)
                                            && !"Content-Encoding".equalsIgnoreCase(nameValue)
                                            && !"Content-Type".equalsIgnoreCase(nameValue)
                                            && ChatUi.isEndToEndHeader(nameValue)) {
                                        String value = networkHeaders.value(index);
                                        nameValue.getClass();
                                        value.getClass();
                                        str.add(nameValue);
                                        str.add(StringUtils3.trim(value).toString());
                                    }
                                }
                                String[] strList = (String[]) str.toArray(new String[0]);
                                PathBuilder builder = new PathBuilder((byte) 0);
                                ListAppender.addAll(builder.namesAndValues, strList);
                                bodyOf.headers = builder;
                                bodyOf.sentRequestAtMillis = networkResponse.sentRequestAtMillis;
                                bodyOf.receivedResponseAtMillis = networkResponse.receivedResponseAtMillis;
                                Response strippedCache = ChatUi.stripBody(cacheResponse);
                                HttpResponse.checkSupportedResponse(strippedCache, "cacheResponse");
                                bodyOf.cacheResponse = strippedCache;
                                Response strippedNetwork = ChatUi.stripBody(networkResponse);
                                HttpResponse.checkSupportedResponse(strippedNetwork, "networkResponse");
                                bodyOf.networkResponse = strippedNetwork;
                                bodyOf.build();
                                ResponseBody responseBody = networkResponse.body;
                                responseBody.getClass();
                                responseBody.close();
                                throw null;
                            }
                            ResponseBody responseBody = cacheResponse.body;
                            if (responseBody != null) {
                                OkioUtils.closeQuietly(responseBody);
                            }
                        }
                        // The returned response carries body-stripped copies of both sides, and
                        // checkSupportedResponse is applied to each before it is stored.
                        HttpResponse response = networkResponse.newBuilder();
                        Response strippedCache = ChatUi.stripBody(cacheResponse);
                        HttpResponse.checkSupportedResponse(strippedCache, "cacheResponse");
                        response.cacheResponse = strippedCache;
                        Response strippedNetwork = ChatUi.stripBody(networkResponse);
                        HttpResponse.checkSupportedResponse(strippedNetwork, "networkResponse");
                        response.networkResponse = strippedNetwork;
                        result = response.build();
                    }
                    return result;
                }
                case 5: {
                    // https to a non-private host whose connected peer is a public address.
                    HttpRequest3 request = (HttpRequest3) chain.request;
                    RequestUrl url = request.url;
                    boolean isHttps = url.isHttps;
                    String host = url.host;
                    if (isHttps) {
                        BlossomUri.Companion companion = BlossomUri.Companion;
                        String lowercase = host.toLowerCase(Locale.ROOT);
                        lowercase.getClass();
                        if (!companion.isPrivateHost$app(lowercase)) {
                            // The peer address is examined only after the scheme and host checks
                            // pass, by the same rules as kind 2. The message shows which stage
                            // failed: "Refused host" for scheme or host, and "Refused: host is not
                            // a public address" for the peer.
                            Exchange exchange2 = (Exchange) chain.exchange;
                            RealHttp2Codec codec;
                            if (exchange2 != null) {
                                codec = (RealHttp2Codec) exchange2.trailers;
                            } else {
                                codec = null;
                            }
                            InetAddress address;
                            if (codec != null) {
                                Socket aSocket = codec.socket;
                                aSocket.getClass();
                                address = aSocket.getInetAddress();
                            } else {
                                address = null;
                            }
                            if (address != null && !address.isLoopbackAddress() && !address.isAnyLocalAddress()
                                    && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()
                                    && !address.isMulticastAddress()) {
                                if (!(address instanceof Inet6Address)) {
                                    return chain.proceed(request);
                                }
                                byte[] bytes = ((Inet6Address) address).getAddress();
                                bytes.getClass();
                                Byte byt = CollectionUtils2.getByte(0, bytes);
                                if (byt != null && (byt.byteValue() & 0xfe) != 252) {
                                    return chain.proceed(request);
                                }
                            }
                            String messege = HashUtils.format("Refused: ", host, " is not a public address");
                            EmptyCollectionThrower.throwSneakyIo(messege);
                            return null;
                        }
                    }
                    String messege = StringUtils2.concat("Refused ", host);
                    EmptyCollectionThrower.throwSneakyIo(messege);
                    return null;
                }
                default: {
                    // Payment links must be https or .onion.
                    HttpRequest3 request = (HttpRequest3) chain.request;
                    if (request.url.isHttps || StringsKt.endsWith(request.url.host, ".onion", false)) {
                        return chain.proceed(request);
                    }
                    EmptyCollectionThrower.throwSneakyIo("Refused an insecure (non-https) payment link");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
