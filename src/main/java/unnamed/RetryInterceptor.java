/*
 * Performs the network step of one HTTP exchange: it writes the request headers and any body
 * through the exchange's codec, then reads the response and builds it. Method a takes an object
 * whose exchange field supplies the call, codec and connection, and whose request field holds the
 * outgoing request. When exchange.hasFailure is set, a request-side IOException is held back so
 * the server's reply can still be read. If reading then fails as well, the read error is attached
 * to the held exception as suppressed. The forWebSocket flag decides whether a 101 response keeps
 * a readable body.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class RetryInterceptor implements hq4 {
    /**
     * When true, a 101 Switching Protocols response gets OkioUtils.EMPTY_RESPONSE as its body
     * instead of a stream opened from the codec.
     */
    public final boolean forWebSocket;

    public RetryInterceptor(boolean z) {
        this.forWebSocket = z;
    }

    @Override
    public final HttpRequest2 a(SlotListener slotListener) {
        try {
            HttpExchange exchange = (HttpExchange) slotListener.exchange;
            HttpCall httpCall = (HttpCall) exchange.call;
            StreamTransport streamTransport = (StreamTransport) exchange.codec;
            HeaderSet headerSet = (HeaderSet) exchange.connection;
            HttpRequest3 httpRequest3 = (HttpRequest3) slotListener.request;
            AppHelpers appHelpers = httpRequest3.body;
            // Taken before anything is written and used as sentRequestAtMillis on every response
            // built below, including one that follows an informational reply.
            long currentTimeMillis = System.currentTimeMillis();
            Long l = null;
            HttpResponse responseBuilder = null;
            IOException requestException = null;
            try {
                try {
                    // declares the IOException that the calls below may throw
                    if (false) {
                        throw (IOException) null;
                    }
                    streamTransport.writeHeaders(httpRequest3);
                } catch (IOException e3) {
                    // The failure is recorded through exchange.trackFailure before rethrowing; the
                    // outer handler later checks exchange.hasFailure to decide whether this error
                    // can be deferred.
                    exchange.trackFailure(e3);
                    throw e3;
                }
                // A body is sent only when AppUtils.isWriteMethod accepts the method and the
                // request has a body; otherwise the request side is marked done at once.
                if (AppUtils.isWriteMethod(httpRequest3.method) && appHelpers != null) {
                    // With Expect: 100-continue, the headers are flushed and
                    // readResponseHeaders(true) is called first. The body is written only if that
                    // call returns null.
                    if ("100-continue".equalsIgnoreCase(httpRequest3.headers.get("Expect"))) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            streamTransport.finishRequest();
                        } catch (IOException e3) {
                            exchange.trackFailure(e3);
                            throw e3;
                        }
                        responseBuilder = exchange.readResponseHeaders(true);
                    }
                    if (responseBuilder == null) {
                        appHelpers.getClass();
                        long timestamp = appHelpers.getTimestamp();
                        // The value from getTimestamp is passed both to openStream and to
                        // RequestBodySink together with the exchange.
                        BodyStream openStream = streamTransport.openStream(httpRequest3, timestamp);
                        RequestBodySink requestBodySink = new RequestBodySink(exchange, openStream, timestamp);
                        BufferedSinkWrapper bufferedSink = new BufferedSinkWrapper(requestBodySink);
                        appHelpers.setCallback(bufferedSink);
                        // The wrapper is closed right after setCallback has written into it, which
                        // ends the body before the flush below.
                        bufferedSink.close();
                    } else {
                        httpCall.messageDone(exchange, true, false, null);
                        // On a connection without an http2Connection, skipping the body also stops
                        // the connection from taking new exchanges; an HTTP/2 connection stays
                        // reusable.
                        if (headerSet.http2Connection == null) {
                            streamTransport.trailers().noNewExchanges();
                        }
                    }
                } else {
                    httpCall.messageDone(exchange, true, false, null);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    streamTransport.flush();
                } catch (IOException e3) {
                    exchange.trackFailure(e3);
                    throw e3;
                }
            } catch (IOException e3) {
                // ConnectionClosedException, and any error while the exchange has no recorded
                // failure, propagate at once. Other request errors are kept in requestException so
                // the response can still be read.
                if (e3 instanceof ConnectionClosedException) {
                    throw e3;
                }
                if (!exchange.hasFailure) {
                    throw e3;
                }
                requestException = e3;
            }
            try {
                // A builder already read during 100-continue handling is reused; otherwise the
                // headers are read now, including after a deferred request error.
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                    responseBuilder.getClass();
                }
                responseBuilder.request = httpRequest3;
                responseBuilder.handshake = headerSet.handshake;
                responseBuilder.sentRequestAtMillis = currentTimeMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                HttpRequest2 httpResponse = responseBuilder.build();
                int i = httpResponse.code;
                // informational responses are skipped in favour of the next one
                if (i == 100 || (102 <= i && i < 200)) {
                    // Only one informational response is skipped; a second 1xx in a row is
                    // returned as it is. 101 lies outside the skipped range, so an upgrade
                    // response is never discarded here.
                    HttpResponse nextBuilder = exchange.readResponseHeaders(false);
                    nextBuilder.getClass();
                    nextBuilder.request = httpRequest3;
                    nextBuilder.handshake = headerSet.handshake;
                    nextBuilder.sentRequestAtMillis = currentTimeMillis;
                    nextBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    httpResponse = nextBuilder.build();
                    i = httpResponse.code;
                }
                HttpRequest2 result;
                if (this.forWebSocket && i == 101) {
                    HttpResponse builder = httpResponse.newBuilder();
                    builder.body = OkioUtils.EMPTY_RESPONSE;
                    result = builder.build();
                } else {
                    HttpResponse builder = httpResponse.newBuilder();
                    StreamResponseBody responseBody;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        String b = HttpRequest2.header(httpResponse, "Content-Type");
                        // The content type and length are taken from the final response, and the
                        // body source is wrapped in ResponseBodySource so reads go through the
                        // exchange.
                        long contentLength = streamTransport.contentLength(httpResponse);
                        BodySource openSink = streamTransport.openSink(httpResponse);
                        ResponseBodySource responseBodySource = new ResponseBodySource(exchange, openSink, contentLength);
                        responseBody = new StreamResponseBody(b, contentLength, new BufferedSourceWrapper(responseBodySource), (byte) 0);
                    } catch (IOException e5) {
                        exchange.trackFailure(e5);
                        throw e5;
                    }
                    builder.body = responseBody;
                    result = builder.build();
                }
                HttpRequest3 httpRequest32 = result.request;
                httpRequest32.getClass();
                // A Connection: close from either side stops the connection from taking new
                // exchanges. The request side is checked on the request stored in the built
                // result.
                if ("close".equalsIgnoreCase(httpRequest32.headers.get("Connection")) || "close".equalsIgnoreCase(HttpRequest2.header(result, "Connection"))) {
                    streamTransport.trailers().noNewExchanges();
                }
                // 204 and 205 must carry no body. A 204 whose body reports length 12 raises
                // ProtocolException, while a length of 0 or -1, or no body at all, passes.
                if (i == 204 || i == 205) {
                    HttpBody body = result.body;
                    if ((body != null ? body.contentLength() : -1L) > 0L) {
                        throw new ProtocolException("HTTP " + i + " had non-zero Content-Length: " + (result.body != null ? Long.valueOf(result.body.contentLength()) : l));
                    }
                }
                return result;
            } catch (IOException e6) {
                // A deferred request error takes precedence over the read error, which is attached
                // to it as suppressed.
                if (requestException != null) {
                    ScreenFunctions.addSuppressedException(requestException, e6);
                    throw requestException;
                }
                throw e6;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping, although a declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that declares none. The
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
