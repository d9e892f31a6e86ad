/*
 * Turns a WebView proxy override on or off through androidx.webkit's ProxyController.
 * setProxyOverrideWithListener holds the helper's lock while it checks registeredListeners,
 * records currentListener and calls setProxyOverrideUnchecked. That method acts only when the
 * requested state differs from lastProxyOverride. The controller's callback counts down a latch,
 * and the caller may wait on it for up to two seconds. Enabling installs one wildcard rule plus a
 * loopback bypass; disabling clears the override.
 */
package unnamed;

import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;
import androidx.webkit.WebViewFeature;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyOverrideHelper {

    /**
     * Stays null until the first accepted change, so the first call with either value goes ahead.
     */
    public static Boolean lastProxyOverride;

    /**
     * Written under the helper's lock on every call that passes the registration check. Nothing in
     * this class reads it.
     */
    public static BrowserWebClient currentListener;
    public static final ProxyOverrideHelper INSTANCE = new ProxyOverrideHelper();

    /**
     * This executor is handed to the controller together with the latch callback.
     */
    public static final ProxyExecutor executor = new ProxyExecutor((byte) 2);

    /**
     * Backed by a WeakHashMap, so collected listeners drop out. A listener found here makes
     * setProxyOverrideWithListener return at once. This class only reads the set.
     */
    public static final Set<BrowserWebClient> registeredListeners = Collections.newSetFromMap(new WeakHashMap());

    public static final boolean setProxyOverrideUnchecked(boolean enabled, CountDownLatch latch) {
        // Returns false without touching the controller when the feature is unsupported or the
        // state is unchanged. For example, two enable calls in a row apply only the first.
        if (WebViewFeature.isFeatureSupported("PROXY_OVERRIDE") && !Intrinsics.areEqual(lastProxyOverride, Boolean.valueOf(enabled))) {
            // The new state is recorded before the controller call. If that call throws, a retry
            // with the same value is treated as unchanged.
            lastProxyOverride = Boolean.valueOf(enabled);
            if (WebViewFeature.isFeatureSupported("PROXY_OVERRIDE")) {
                ProxyExecutor proxyExecutor = executor;
                if (enabled) {
                    // Route every host through a dead local port, leaving loopback alone.
                    LatchCountdownTask callback = new LatchCountdownTask(latch, (byte) 0);
                    ProxyConfig proxyConfig = new ProxyConfig.Builder().addProxyRule("http://127.0.0.1:9").removeImplicitRules().build();
                    // Throws UnsupportedOperationException when the WebView APK lacks the feature.
                    ProxyController.getInstance().setProxyOverride(proxyConfig, proxyExecutor, callback);
                    return true;
                }
                // Disabling builds its callback with mode 1.
                LatchCountdownTask callback2 = new LatchCountdownTask(latch, (byte) 1);
                ProxyController.getInstance().clearProxyOverride(proxyExecutor, callback2);
                return true;
            }
            // Reached only when the feature flag reads differently on its second check.
            throw new UnsupportedOperationException("Proxy override not supported");
        }
        return false;
    }

    public final void setProxyOverrideWithListener(BrowserWebClient proxyListener, boolean proxyOverride, boolean shouldWait) {
        try {
            CountDownLatch latch = new CountDownLatch(1);
            // The lock covers the registration check, the listener update and the override call.
            // The wait below happens after the lock is released, so other callers are not blocked
            // during it.
            synchronized (this) {
                if (registeredListeners.contains(proxyListener)) {
                    return;
                }
                currentListener = proxyListener;
                if (!setProxyOverrideUnchecked(proxyOverride, latch)) {
                    // If nothing was applied, the method returns without waiting, because no
                    // callback will count the latch down.
                    return;
                }
            }
            if (shouldWait) {
                // The wait is capped at two seconds. The result of await is ignored, so a timeout
                // looks the same as completion.
                latch.await(2L, TimeUnit.SECONDS);
            }
        } catch (Throwable throwable) {
            // Any throwable, including an InterruptedException from await, is rethrown without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
