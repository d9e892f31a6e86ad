/*
 * Checks that ProxyOverrideHelper turns a WebView proxy override on and off through
 * androidx.webkit, against a test glue class that records each proxy call as a string. A
 * Robolectric shadow makes WebView's class loader the glue's loader, so androidx.webkit finds that
 * glue. Repeating an unchanged state adds no call, and a listener already in registeredListeners
 * leaves the calls and the current listener as they were.
 */
package unnamed

import android.webkit.WebView
import org.chromium.support_lib_glue.SupportLibReflectionUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Installs the nested shadow for this class's tests, so the static getWebViewClassLoader below
 * replaces WebView's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProxyOverrideHelperTest.GlueLoaderWebView::class])
class ProxyOverrideHelperTest {
    /** Lets androidx.webkit find the test's WebView glue (SupportLibReflectionUtil). */
    @Implements(WebView::class)
    class GlueLoaderWebView : ShadowWebView() {
        companion object {
            @JvmStatic
            @Implementation
            fun getWebViewClassLoader(): ClassLoader = SupportLibReflectionUtil::class.java.classLoader!!
        }
    }

    @Test
    fun turnsTheOverrideOnAndOffThroughWebkit() {
        val client = BrowserWebClient()
        ProxyOverrideHelper.INSTANCE.setProxyOverrideWithListener(client, true, true)
        // an unchanged state is not applied again
        ProxyOverrideHelper.INSTANCE.setProxyOverrideWithListener(client, true, true)
        ProxyOverrideHelper.INSTANCE.setProxyOverrideWithListener(client, false, true)
        // Only two calls are recorded for three requests: the "set" from the first, nothing from
        // the repeat, and "clear" from the off request.
        assertEquals(listOf("set *=http://127.0.0.1:9 <-loopback>", "clear"), SupportLibReflectionUtil.proxyCalls)

        // a registered listener changes nothing
        val registered = BrowserWebClient()
        ProxyOverrideHelper.registeredListeners.add(registered)
        ProxyOverrideHelper.INSTANCE.setProxyOverrideWithListener(registered, true, true)
        // Still two recorded calls, so the registered listener's request applied nothing.
        assertEquals(2, SupportLibReflectionUtil.proxyCalls.size)
        // currentListener stays the first client rather than becoming the registered one.
        assertEquals(client, ProxyOverrideHelper.currentListener)
    }
}
