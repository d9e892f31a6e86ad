/*
 * The header interceptor of the shared HTTP client's variants (ProviderLambda 25: logging, then
 * this, then the FIPS gate): each request goes on with the app's User-Agent header set, unless the
 * request already names one.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("User-Agent") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("User-Agent", "JaldaFen").build())
    }
}
