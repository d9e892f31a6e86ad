/*
 * Owns the fips engine, three dispatch objects created with tags 0, 10 and 1, and one OkHttp
 * client built once from a builder. The no-argument constructor (the piece HttpClientHolder.2) has
 * no engine: it makes an entries map, and each call combines a supervisor job with the IO
 * dispatcher into a scope, then builds a client with 5-second timeouts and the FIPS gate.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static final HttpClientHolderCompanion Companion = new HttpClientHolderCompanion();
    public final com.jaldafen.fips.HomeVault fipsEngine;
    public final OkHttpClient client;
    /** BackoffDelay 0: a relay address as the FIPS mesh routes it (normalized), null while FIPS is off. */
    public final BackoffDelay requestPool;
    public final LambdaDispatcher2 idlePool;
    /** BackoffDelay 1: the wait before retry attempt n, 5 s doubling per attempt, at most 60 s. */
    public final BackoffDelay retryPool;

    static {
        // The pattern accepts exactly 64 lowercase hex characters, optionally followed by a dot and
        // a lowercase alphanumeric suffix; its flags come from addExtraFlag(2).
        int flags = FeedUiUtilsKt.addExtraFlag(2);
        // Compiled eagerly; the compiled pattern is not kept.
        Pattern.compile("[a-f0-9]{64}(\\.[a-z0-9]+)?", flags);
    }

    public HttpClientHolder(com.jaldafen.fips.HomeVault fipsEngine) {
        fipsEngine.getClass();
        this.fipsEngine = fipsEngine;
        this.requestPool = new BackoffDelay((byte) 0);
        this.idlePool = new LambdaDispatcher2((byte) 10);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // All builder values are set before the client is constructed: a 10-second connect
        // timeout, no read timeout, and a 30-second ping interval.
        builder.connectTimeout(10L, unit);
        builder.readTimeout(0L, TimeUnit.MILLISECONDS);
        builder.pingInterval(30L, unit);

        this.client = new OkHttpClient(builder);
        this.retryPool = new BackoffDelay((byte) 1);
    }

    public HttpClientHolder() {
        this.fipsEngine = null;
        this.client = null;
        this.requestPool = null;
        this.idlePool = null;
        this.retryPool = null;
        new ConcurrentHashMap();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
        // Starts from a fresh client builder (the shared base client is not held here).
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(5L, unit);
        builder.readTimeout(5L, unit);
        // FIPS_GATE is appended to the builder's interceptors after both 5-second settings are
        // applied.
        builder.interceptors().add(NetworkInterceptor.FIPS_GATE);
        new OkHttpClient(builder);
    }
}
