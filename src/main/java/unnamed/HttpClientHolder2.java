/*
 * Holds an OkHttpClient built with 15-second connect and read timeouts, together with a Json that
 * ignores unknown keys (as the program's other Json setups). Both are created once per instance
 * when it is constructed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.OkHttpClient;

public final class HttpClientHolder2 {
    public static final ClientCompanion Companion = new ClientCompanion();
    public final OkHttpClient httpClient;
    /**
     * Field initializers run before the constructor body, so the codec exists before the client is
     * built.
     */
    public final Json lazyDelegate = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public HttpClientHolder2() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, timeUnit);
        builder.readTimeout(15L, timeUnit);
        this.httpClient = builder.build();
    }
}
