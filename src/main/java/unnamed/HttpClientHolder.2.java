/*
 * Class loading compiles one regular expression; each constructor call combines a NoRetryHandler
 * with t52.p for wrapWithDispatcher, then builds an HttpClient from the builder of the client held
 * in rh4.a.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class HttpClientHolder {
   public static final HttpClientHolderCompanion Companion = new HttpClientHolderCompanion();
   public final ConcurrentHashMap entries = new ConcurrentHashMap();

   static {
      // The pattern accepts exactly 64 lowercase hex characters, optionally followed by a dot and
      // a lowercase alphanumeric suffix; its flags come from addExtraFlag(2).
      int flags = FeedUiUtilsKt.addExtraFlag(2);
      // Compiled eagerly; the compiled pattern is not kept.
      Pattern.compile("[a-f0-9]{64}(\\.[a-z0-9]+)?", flags);
   }

   public HttpClientHolder() {
      new ConcurrentHashMap();
      NoRetryHandler handler = ComposeSupport.createNoRetryHandler();
      IoDispatcher dispatcher = jd2.a;
      VaultScreenUtilsKt.wrapWithDispatcher(SchedulerHolder.combine(handler, t52.p));
      q47 builder = ((HttpClient)rh4.a.getValue()).a();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.b(5L, unit);
      builder.c(5L, unit);
      // FIPS_GATE is appended to the builder's c list after both 5-second settings are applied.
      builder.c.add(NetworkInterceptor.FIPS_GATE);
      new HttpClient(builder);
   }
}
