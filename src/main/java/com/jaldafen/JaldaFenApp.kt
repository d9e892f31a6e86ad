package com.jaldafen

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.BackgroundTaskLambda
import unnamed.ConfigStore2
import unnamed.MultiActionLambda
import unnamed.RelayServiceStarter

/** The application: each built part that needs the process-wide state joins itself here. */
open class JaldaFenApp : Application() {

    /**
     * The app's configuration store, built as ComponentFactory's case 2 builds it (from the Context
     * alone) until round 4's service graph hands it in.
     */
    val configStore: ConfigStore2 by lazy { ConfigStore2(this) }

    /** The scope of the work the start sets going; it lives as long as the process. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        // Read the stored config first, as the boot receiver does, so everything below sees it.
        configStore.loadConfig()

        // The app foreground hook (MultiActionLambda kind 13): told true when the process comes to the
        // foreground and false when it leaves it.
        val foregroundHook = MultiActionLambda(this, 13.toByte())
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                foregroundHook.invoke(true)
            }

            override fun onStop(owner: LifecycleOwner) {
                foregroundHook.invoke(false)
            }
        })

        // The cache clean-up (BackgroundTaskLambda kind 25), off the main thread.
        @Suppress("UNCHECKED_CAST")
        appScope.launch(Dispatchers.IO, block = BackgroundTaskLambda(this, null, 25.toByte()) as suspend CoroutineScope.() -> Unit)

        // RelayServiceStarter's collection that builds (mode 1 keeps the config subscribed); modes 0 and the server-count
        // restarts wait in RelayServiceStarterWaiting.kt.
        appScope.launch { RelayServiceStarter(this@JaldaFenApp, 1.toByte()).run() }
    }
}
