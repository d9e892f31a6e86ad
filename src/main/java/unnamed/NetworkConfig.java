/*
 * Builds one shared HTTP client when the class loads, with 5-second connect and read timeouts.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class NetworkConfig {
   public static final HttpClient httpClient;

   static {
      HttpClientBuilder builder = new HttpClientBuilder();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(5L, unit);
      builder.readTimeout(5L, unit);
      httpClient = new HttpClient(builder);
   }
}
