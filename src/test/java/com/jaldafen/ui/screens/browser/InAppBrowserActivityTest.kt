/*
 * Drives InAppBrowserActivity through Robolectric, launched the way the app launches it. The tests
 * check that a url is loaded into the activity's WebView and that resuming installs the web client
 * as the proxy-override listener. A new intent reuses the same browser session. Opening a second
 * browser finishes the first one, and the static currentActivity reference points to the newest
 * one. A launch without a url finishes at once and leaves the open browser as it was. The
 * BrowserLinkHandler cases show what each mode argument does with a link. That shared static state
 * is reset after every test.
 */
package com.jaldafen.ui.screens.browser

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.OpenActivities
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.chromium.support_lib_glue.SupportLibReflectionUtil
import unnamed.BrowserLinkHandler
import unnamed.ProxyOverrideHelper
import unnamed.ProxyOverrideHelperTest

// With androidx.webkit's test glue, which resume's proxy override goes through (and which webkit keeps once loaded).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProxyOverrideHelperTest.GlueLoaderWebView::class])
class InAppBrowserActivityTest {
    /**
     * The application is used as the context for the explicit component name.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Started as FlowUtils starts it: by class name, with the url extra. */
    private val open = OpenActivities()

    /**
     * setup runs the activity through create, start and resume, so the proxy override is applied.
     * Adding the controller to open lets clear close it.
     */
    private fun start(url: String?) = open.add(Robolectric.buildActivity(
        InAppBrowserActivity::class.java,
        Intent().setClassName(app, "com.jaldafen.ui.screens.browser.InAppBrowserActivity").apply { if (url != null) putExtra("url", url) },
    ).setup())

    /**
     * These fields are static and outlive the activities, so they are reset here; otherwise one
     * test's browser or proxy calls would show up in the next test.
     */
    @After
    fun clear() {
        open.close()
        InAppBrowserActivity.currentActivity = null
        ProxyOverrideHelper.lastProxyOverride = null
        ProxyOverrideHelper.currentListener = null
        SupportLibReflectionUtil.proxyCalls.clear()
    }

    @Test
    fun opensTheLinkAndANewerBrowserClosesTheOlderOne() {
        val first = start("https://example.com/a").get()
        val session = first.browserSession!!
        assertEquals("https://example.com/a", shadowOf(session.webView).lastLoadedUrl)
        // Resuming applied the web client's proxy override.
        assertSame(session.webClient, ProxyOverrideHelper.currentListener)
        assertNotNull(ProxyOverrideHelper.lastProxyOverride)

        // A later link to the live browser goes to the same controller.
        first.onNewIntent(Intent().putExtra("url", "https://example.com/b"))
        assertSame(session, first.browserSession)
        assertEquals("https://example.com/b", shadowOf(session.webView).lastLoadedUrl)

        // Starting a newer browser finishes the first one and drops its session, and
        // currentActivity then gives the newer activity.
        val second = start("https://example.org/").get()
        assertTrue(first.isFinishing)
        assertNull(first.browserSession)
        assertFalse(second.isFinishing)
        assertSame(second, InAppBrowserActivity.currentActivity!!.get())
    }

    @Test
    fun withoutAUrlItFinishesAndLeavesTheOpenBrowserAlone() {
        val open = start("https://example.com/").get()
        // An intent without the url extra finishes this launch at once and does not replace
        // currentActivity.
        val empty = start(null).get()
        assertTrue(empty.isFinishing)
        assertFalse(open.isFinishing)
        assertSame(open, InAppBrowserActivity.currentActivity!!.get())
    }

    @Test
    fun linksCloseTheBrowserShareOrOpenOutsideButLocalOnesStay() {
        val activity = start("https://example.com/").get()
        val shadow = shadowOf(activity)

        // With the argument 1, the link goes into a text/plain share wrapped in a chooser.
        BrowserLinkHandler(activity, 1).invoke("https://example.com/x")
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals("https://example.com/x", share.getStringExtra(Intent.EXTRA_TEXT))

        // With 2, an http link opens outside through a browsable ACTION_VIEW intent.
        BrowserLinkHandler(activity, 2).invoke("http://example.com/y")
        val view = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://example.com/y", view.dataString)
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE))

        // With 2, a loopback address starts nothing and the browser stays open.
        BrowserLinkHandler(activity, 2).invoke("http://127.0.0.1:8080/")
        assertNull(shadow.nextStartedActivity)
        assertFalse(activity.isFinishing)

        // With 0, the browser finishes and still starts a view intent for the link.
        BrowserLinkHandler(activity, 0).invoke("mailto:a@example.com")
        assertTrue(activity.isFinishing)
        assertEquals("mailto:a@example.com", shadow.nextStartedActivity.dataString)
    }
}
