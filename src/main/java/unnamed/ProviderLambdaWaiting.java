/*
 * Parts of ProviderLambda kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.List;

final class ProviderLambdaWaiting {
    // ProviderLambda kind 25, kept out unchanged: no file builds this kind. It waits for HeaderInterceptor.
    static Object case25(ProviderLambda self, Object... args) {
        switch (self.kind) {
            case 25:
                // Starts from the builder of the shared client in HttpClients.baseClient, created
                // on first use, then sets 15 second connect and read timeouts and a 120 second
                // limit for the whole call.
                OkHttpClient.Builder httpClientBuilderNewBuilder = ((OkHttpClient) HttpClients.baseClient.getValue()).newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                httpClientBuilderNewBuilder.connectTimeout(15L, timeUnit);
                httpClientBuilderNewBuilder.readTimeout(15L, timeUnit);
                httpClientBuilderNewBuilder.callTimeout(120L, timeUnit);
                List interceptors = httpClientBuilderNewBuilder.interceptors();
                // Appended in the order logging, header, FIPS gate.
                interceptors.add(Interceptors.LOGGING);
                interceptors.add(new HeaderInterceptor());
                interceptors.add(NetworkInterceptor.FIPS_GATE);
                return new OkHttpClient(httpClientBuilderNewBuilder);
        }
        return null;
    }

}
