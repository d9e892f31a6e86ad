/*
 * The process-wide base HTTP client, built with OkHttp's defaults on first use. Clients with their
 * own timeouts, dispatcher limits or interceptors are derived from it through newBuilder(), so they
 * share its connection pool and threads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

public final class HttpClients {
    public static final Lazy<OkHttpClient> baseClient = LazyKt.lazy(OkHttpClient::new);

    private HttpClients() {
    }
}
