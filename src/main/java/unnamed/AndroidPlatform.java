/*
 * Implements the platform hooks for Android. The constructor collects up to four socket adapters
 * in a fixed order and keeps only those whose isSupported() is true. configureSocket and
 * selectProtocol both scan that list and use the first adapter that matches the socket.
 * Certificate-chain cleaning prefers the platform's X509TrustManagerExtensions and falls back to a
 * basic cleaner. Cleartext decisions go to NetworkSecurityPolicy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

// Android platform implementation that routes socket calls to the first supported
// SocketAdapter matching the socket, and cleartext checks to NetworkSecurityPolicy.
public final class AndroidPlatform extends PlatformBase {
   /**
    * Set once in the static block, using the same Dalvik and SDK 29 test that the constructor
    * repeats.
    */
   public static final boolean isApi29OrNewer;
   public final ArrayList supportedProviders;

   static {
      isApi29OrNewer = GlanceWidgetUtils.isDalvik() && Build.VERSION.SDK_INT >= 29;
   }

   public AndroidPlatform() {
      Object api29Adapter;
      // The constructor evaluates the condition again instead of reading isApi29OrNewer; both give
      // the same answer.
      if (GlanceWidgetUtils.isDalvik() && Build.VERSION.SDK_INT >= 29) {
         api29Adapter = new Api29SocketAdapter();
      } else {
         api29Adapter = null;
      }

      // Order matters, because both lookups stop at the first match. The API 29 adapter, when
      // present, wins over the three lazy adapters.
      SocketAdapter[] candidates = new SocketAdapter[4];
      candidates[0] = (SocketAdapter)api29Adapter;
      LazySocketAdapter standardAdapter = new LazySocketAdapter(StandardAdapterFactory.factory);
      candidates[1] = standardAdapter;
      LazySocketAdapter providerAdapter = new LazySocketAdapter(ProviderAdapterFactory.factory);
      candidates[2] = (SocketAdapter)providerAdapter;
      LazySocketAdapter alpnAdapter = new LazySocketAdapter(BcAlpnProvider.alpnHelper);
      candidates[3] = (SocketAdapter)alpnAdapter;
      // Null entries (no API 29 adapter) are dropped here.
      List listed = CollectionUtils2.listOfNotNull(candidates);
      ArrayList supported = new ArrayList();
      Iterable listedIterable = (Iterable)listed;
      Iterator iterator = listedIterable.iterator();

      while (iterator.hasNext()) {
         SocketAdapter candidate = (SocketAdapter)iterator.next();
         // Support is tested only here, so the list stays fixed for the life of this object.
         if (candidate.isSupported()) {
            supported.add(candidate);
         }
      }

      this.supportedProviders = supported;
   }

   @Override
   public final AwaitAll buildCertificateCleaner(X509TrustManager manager) {
      Object extensions;
      try {
         // The Android X509TrustManagerExtensions constructor throws IllegalArgumentException for
         // a trust manager it cannot wrap. That case leads to the basic fallback cleaner below.
         extensions = new X509TrustManagerExtensions(manager);
      } catch (IllegalArgumentException e) {
         extensions = null;
      }

      Object extensionsCleaner;
      if (extensions != null) {
         extensionsCleaner = new ExtensionsChainCleaner(manager, (X509TrustManagerExtensions)extensions);
      } else {
         extensionsCleaner = null;
      }

      Object cleaner;
      if (extensionsCleaner != null) {
         cleaner = extensionsCleaner;
      } else {
         cleaner = new BasicChainCleaner(this.createFallbackCleaner(manager));
      }

      return (AwaitAll)cleaner;
   }

   @Override
   public final void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      // When no supported adapter matches the socket, nothing is configured and no error is
      // raised.
      SocketAdapter match = null;
      Iterator iterator = this.supportedProviders.iterator();

      while (iterator.hasNext()) {
         SocketAdapter candidate = (SocketAdapter)iterator.next();
         if (candidate.matchesSocket(socket)) {
            match = candidate;
            break;
         }
      }

      if (match != null) {
         match.configureSocket(socket, hostname, protocols);
      }
   }

   @Override
   public final boolean isCleartextPermitted(String hostname) {
      // Reads the per-host cleartext rule from the app's network security policy.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }

   @Override
   public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
      SocketAdapter match = null;
      Iterator iterator = this.supportedProviders.iterator();

      while (iterator.hasNext()) {
         SocketAdapter candidate = (SocketAdapter)iterator.next();
         if (candidate.matchesSocket(socket)) {
            match = candidate;
            break;
         }
      }

      // Returns null when no adapter matches; otherwise the matching adapter decides.
      if (match != null) {
         return match.getSelectedProtocol(socket);
      } else {
         return null;
      }
   }
}
