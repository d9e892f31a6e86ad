/*
 * Holds an r47 client built from a ClientBuilder with 15-second connect and read timeouts,
 * together with a JSON codec made from JsonFormatLambda id 12. Both are created once per instance
 * when it is constructed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpClientHolder2 {
    public static final ClientCompanion Companion = new ClientCompanion();
    public final r47 httpClient;
    /**
     * Field initializers run before the constructor body, so the codec exists before the client is
     * built.
     */
    public final JsonCodec lazyDelegate = MacCodec.createJsonFormat(new JsonFormatLambda((byte) 12));

    public HttpClientHolder2() {
        ClientBuilder builder = new ClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.setConnectTimeout(15L, timeUnit);
        builder.setReadTimeout(15L, timeUnit);
        this.httpClient = new r47(builder);
    }
}
