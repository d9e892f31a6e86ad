/*
 * Builds one shared HTTP client when the class loads, with 5-second connect and read timeouts.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class NetworkConfig {
   public static final OkHttpClient httpClient;

   static {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(5L, unit);
      builder.readTimeout(5L, unit);
      httpClient = builder.build();
   }
}
