/*
 * The app's own OkHttp interceptors. LOGGING is the first one that the shared HTTP client's
 * variants add (ProviderLambda 25: logging, then the header interceptor, then the FIPS gate):
 * okhttp's logging interceptor, logging each call's request and response lines (level BASIC).
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object Interceptors {
    @JvmField
    val LOGGING: Interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
}
