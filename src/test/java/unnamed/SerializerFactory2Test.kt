/*
 * Checks the OkHttpClient built by SerializerFactory2 kind 23. It shares the base client's
 * connection pool but has its own dispatcher, limited to three requests in total and per host.
 * Connect and read timeouts are 15 s, and the call timeout is 25 s.
 */
package unnamed

import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class SerializerFactory2Test {
    @Test
    fun theImageCacheClientSharesTheBaseClientsPoolButRunsThreeRequestsAtATimeWithItsTimeouts() {
        // ImageLoaders' shared preload cache builds its client this way.
        val client = SerializerFactory2(23).invoke() as OkHttpClient
        val base = HttpClients.baseClient.value
        assertSame(base.connectionPool, client.connectionPool)
        // OkHttp's request limits belong to the dispatcher, so a separate dispatcher keeps the
        // limit of three from affecting the base client.
        assertNotSame(base.dispatcher, client.dispatcher)
        assertEquals(3, client.dispatcher.maxRequests)
        assertEquals(3, client.dispatcher.maxRequestsPerHost)
        assertEquals(15_000, client.connectTimeoutMillis)
        assertEquals(15_000, client.readTimeoutMillis)
        assertEquals(25_000, client.callTimeoutMillis)
    }
}
