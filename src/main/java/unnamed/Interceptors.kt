/*
 * The app's own OkHttp interceptors. LOGGING is the first one that the shared HTTP client's
 * variants add (ProviderLambda 25: logging, then the header interceptor, then the FIPS gate): it
 * logs each call's method and URL as it goes out and its status, or its failure, with the time it
 * took, and hands the request on unchanged. Logged at debug level under the tag "HttpClient".
 */
package unnamed

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor

object Interceptors {
    private const val TAG = "HttpClient"

    @JvmField
    val LOGGING: Interceptor = Interceptor { chain ->
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Log.d(TAG, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms)")
        response
    }
}
