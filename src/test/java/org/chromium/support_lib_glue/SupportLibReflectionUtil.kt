/*
 * Test stand-in for a WebView APK's support-library glue, which androidx.webkit looks up by this
 * name: it reports PROXY_OVERRIDE and records the proxy controller's calls, answering each at once.
 */
package org.chromium.support_lib_glue

import java.lang.reflect.InvocationHandler
import java.util.concurrent.Executor

object SupportLibReflectionUtil {
    /** The proxy controller's calls: "set <rules> <bypass>" and "clear". */
    val proxyCalls = mutableListOf<String>()

    private val proxyController = InvocationHandler { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        when (method.name) {
            "setProxyOverride" -> {
                val rules = (args[0] as Array<Array<String>>).joinToString(",") { it.joinToString("=") }
                proxyCalls += "set $rules ${(args[1] as Array<String>).joinToString(",")}"
                (args[3] as Executor).execute(args[2] as Runnable)
            }
            "clearProxyOverride" -> {
                proxyCalls += "clear"
                (args[1] as Executor).execute(args[0] as Runnable)
            }
        }
        null
    }

    @JvmStatic
    fun createWebViewProviderFactory(): InvocationHandler = InvocationHandler { _, method, _ ->
        when (method.name) {
            "getSupportedFeatures" -> arrayOf("PROXY_OVERRIDE:3")
            "getProxyController" -> proxyController
            else -> null
        }
    }
}
