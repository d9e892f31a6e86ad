/*
 * Operations one HTTP exchange uses: writing headers and body, reading the response, trailers,
 * flushing and cancelling.
 */
package unnamed;

public interface StreamTransport {
    void flush();

    void cancel();

    void finishRequest();

    void writeHeaders(HttpRequest3 httpRequest);

    HeaderSet trailers();

    BodySource openSink(HttpResponse httpResponse);

    ResponseBuilder openResponseBody(boolean readResponseHeaders);

    long contentLength(HttpResponse httpResponse);

    BodyStream openStream(HttpRequest3 httpRequest, long length);
}
