/*
 * Turns a WebView proxy override on or off through a ProxyControllerBoundaryInterface.
 * setProxyOverrideWithListener holds the helper's lock while it checks registeredListeners,
 * records currentListener and calls setProxyOverrideUnchecked. That method acts only when the
 * requested state differs from lastProxyOverride. The controller's callback counts down a latch,
 * and the caller may wait on it for up to two seconds. Enabling installs one wildcard rule plus a
 * loopback bypass; disabling clears the override.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;

public final class ProxyOverrideHelper {

    /**
     * Stays null until the first accepted change, so the first call with either value goes ahead.
     */
    public static Boolean lastProxyOverride;

    /**
     * Written under the helper's lock on every call that passes the registration check. Nothing in
     * this class reads it.
     */
    public static ProxyListener currentListener;
    public static final ProxyOverrideHelper INSTANCE = new ProxyOverrideHelper();

    /**
     * This executor is handed to the controller together with the latch callback.
     */
    public static final ProxyExecutor executor = new ProxyExecutor((byte) 2);

    /**
     * Backed by a WeakHashMap, so collected listeners drop out. A listener found here makes
     * setProxyOverrideWithListener return at once. This class only reads the set.
     */
    public static final Set<ProxyListener> registeredListeners = Collections.newSetFromMap(new WeakHashMap());

    public static final boolean setProxyOverrideUnchecked(boolean enabled, CountDownLatch latch) {
        // Returns false without touching the controller when the feature is unsupported or the
        // state is unchanged. For example, two enable calls in a row apply only the first.
        if (FeatureFlags.isSupported("PROXY_OVERRIDE") && !Equality.equalsNullSafe(lastProxyOverride, Boolean.valueOf(enabled))) {
            // The new state is recorded before the controller call. If that call throws, a retry
            // with the same value is treated as unchanged.
            lastProxyOverride = Boolean.valueOf(enabled);
            if (FeatureFlags.isSupported("PROXY_OVERRIDE")) {
                PlaylistUpdater playlistUpdater = AuthorsKt.defaultConfig;
                ProxyExecutor proxyExecutor = executor;
                if (enabled) {
                    // Route every host through a dead local port, leaving loopback alone.
                    ArrayList proxyRuleList = new ArrayList();
                    ArrayList bypassList = new ArrayList();
                    proxyRuleList.add(new ProxyRuleEntry());
                    bypassList.add("<-loopback>");
                    LatchCountdownTask callback = new LatchCountdownTask(latch, (byte) 0);
                    FeatureFlag LD_FEATURE = FeatureFlags.FRAMEWORK;
                    FeatureFlag WEBVIEW_APK_FEATURE = FeatureFlags.APK;
                    List uProxyRuleList = Collections.unmodifiableList(proxyRuleList);
                    int size = uProxyRuleList.size();
                    // Rules become an n-by-2 array of host pattern and proxy URL. The single entry
                    // added above yields one row.
                    String[][] proxyRules = (String[][]) Array.newInstance((Class<?>) String.class, size, 2);
                    // Every row gets the same fixed pattern and URL. The getClass calls do not
                    // supply these values.
                    for (int i = 0; i < uProxyRuleList.size(); i++) {
                        String[] strArr = proxyRules[i];
                        ((ProxyRuleEntry) uProxyRuleList.get(i)).getClass();
                        strArr[0] = "*";
                        String[] strArr2 = proxyRules[i];
                        ((ProxyRuleEntry) uProxyRuleList.get(i)).getClass();
                        strArr2[1] = "http://127.0.0.1:9";
                    }
                    List uBypassRules = Collections.unmodifiableList(bypassList);
                    String[] stringArray = (String[]) uBypassRules.toArray(new String[0]);
                    // With the framework feature, the four-argument setProxyOverride is used.
                    // Otherwise the method reports the call as unsupported.
                    if (LD_FEATURE.isSupported()) {
                        // The controller is fetched from WebViewBridge.PROVIDER the first time and
                        // cached on defaultConfig.mProxyController, so later calls reuse it.
                        ProxyControllerBoundaryInterface mBoundaryInterface = (ProxyControllerBoundaryInterface) playlistUpdater.mProxyController;
                        if (mBoundaryInterface == null) {
                            mBoundaryInterface = WebViewBridge.PROVIDER.getProxyController();
                            playlistUpdater.mProxyController = mBoundaryInterface;
                        }
                        mBoundaryInterface.setProxyOverride(proxyRules, stringArray, callback, proxyExecutor);
                        return true;
                    }
                    if (!LD_FEATURE.isSupported() || !WEBVIEW_APK_FEATURE.isSupported()) {
                        MultiRoleAdapter.throwUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
                        return false;
                    }
                    ProxyControllerBoundaryInterface mBoundaryInterface2 = (ProxyControllerBoundaryInterface) playlistUpdater.mProxyController;
                    if (mBoundaryInterface2 == null) {
                        mBoundaryInterface2 = WebViewBridge.PROVIDER.getProxyController();
                        playlistUpdater.mProxyController = mBoundaryInterface2;
                    }
                    mBoundaryInterface2.setProxyOverride(proxyRules, stringArray, callback, proxyExecutor, false);
                    return true;
                }
                // Disabling builds its callback with mode 1 and needs only the framework feature.
                // Without that feature the call is reported as unsupported.
                LatchCountdownTask callback2 = new LatchCountdownTask(latch, (byte) 1);
                FeatureFlag LD_FEATURE2 = FeatureFlags.FRAMEWORK;
                if (LD_FEATURE2.isSupported()) {
                    ProxyControllerBoundaryInterface mBoundaryInterface3 = (ProxyControllerBoundaryInterface) playlistUpdater.mProxyController;
                    if (mBoundaryInterface3 == null) {
                        mBoundaryInterface3 = WebViewBridge.PROVIDER.getProxyController();
                        playlistUpdater.mProxyController = mBoundaryInterface3;
                    }
                    mBoundaryInterface3.clearProxyOverride(callback2, proxyExecutor);
                    return true;
                }
                MultiRoleAdapter.throwUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
                return false;
            }
            // Reached only when the feature flag reads differently on its second check.
            MultiRoleAdapter.throwUnsupported("Proxy override not supported");
        }
        return false;
    }

    public final void setProxyOverrideWithListener(ProxyListener proxyListener, boolean proxyOverride, boolean shouldWait) {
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
