/*
 * Owns the fips engine, three dispatch objects created with tags 0, 10 and 1, and one r47 client
 * built once from a q47 builder.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpClientHolder {
    private static final HttpClientHolderCompanion Companion = new HttpClientHolderCompanion();
    public final com.jaldafen.fips.HomeVault fipsEngine;
    public final r47 client;
    public final DispatchFunction2 requestPool;
    public final LambdaDispatcher2 idlePool;
    public final DispatchFunction2 retryPool;

    public HttpClientHolder(com.jaldafen.fips.HomeVault fipsEngine) {
        fipsEngine.getClass();
        this.fipsEngine = fipsEngine;
        this.requestPool = new DispatchFunction2((byte) 0);
        this.idlePool = new LambdaDispatcher2((byte) 10);

        q47 builder = new q47();
        TimeUnit unit = TimeUnit.SECONDS;
        // All builder values are set before r47 is constructed: 10 seconds through b, 0
        // milliseconds through c, and field A from OkioUtils.b with the name "interval" and 30
        // seconds.
        builder.b(10L, unit);
        builder.c(0L, TimeUnit.MILLISECONDS);
        unit.getClass();
        builder.A = OkioUtils.b("interval", 30L, unit);

        this.client = new r47(builder);
        this.retryPool = new DispatchFunction2((byte) 1);
    }
}
