package com.jaldafen

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.jaldafen.widget.WidgetRenderer
import com.jaldafen.widget.WidgetSyncJob
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.BackgroundTaskLambda
import unnamed.ConfigStore2
import unnamed.FlowRunner
import unnamed.BooleanCallbackAdapter
import unnamed.MultiActionLambda
import unnamed.RelayServiceStarter
import unnamed.ServiceRegistry2
import unnamed.refreshWidgetCounts
import unnamed.refreshWidgetStatus

/**
 * The application: each built part that needs the process-wide state joins itself here. It creates
 * and holds the service graph (ServiceRegistry2) and hands it out as Hilt's generated component, so
 * EntryPoints.get(context, X::class.java) finds each entry point through it.
 */
open class JaldaFenApp : Application(), GeneratedComponentManager<Any> {

    /** The app's service graph: one instance of each component; created when onCreate first asks. */
    val serviceRegistry: ServiceRegistry2 by lazy { ServiceRegistry2(this) }

    /** The component that EntryPoints.get casts to the entry points. */
    override fun generatedComponent(): Any = serviceRegistry

    /** The app's configuration store: the service graph's one ConfigStore2 (ComponentFactory's case 2). */
    val configStore: ConfigStore2 by lazy { serviceRegistry.configStore.get() as ConfigStore2 }

    /** The scope of the work the start sets going; it lives as long as the process. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        // Read the stored config first, as the boot receiver does, so everything below sees it.
        configStore.loadConfig()

        // The app foreground hook (MultiActionLambda kind 13): told true when the process resumes and
        // false when it pauses or is destroyed (BooleanCallbackAdapter).
        val foregroundHook = MultiActionLambda(this, 13.toByte())
        ProcessLifecycleOwner.get().lifecycle.addObserver(BooleanCallbackAdapter(foregroundHook))

        // The cache clean-up (BackgroundTaskLambda kind 25), off the main thread.
        @Suppress("UNCHECKED_CAST")
        appScope.launch(Dispatchers.IO, block = BackgroundTaskLambda(this, null, 25.toByte()) as suspend CoroutineScope.() -> Unit)

        // The settings copy for a new phone (the graph's kind 24, SettingsCopier): getting it starts its
        // watcher on the config store, as the graph's eager singletons start when the app is created.
        serviceRegistry.settingsCopier.get()

        // RelayServiceStarter's collection that builds (mode 1 keeps the config subscribed); modes 0 and the server-count
        // restarts wait in RelayServiceStarterWaiting.kt.
        appScope.launch { RelayServiceStarter(this@JaldaFenApp, 1.toByte()).run() }

        // The widgets' relay status and counts loops (WidgetRefreshTask) on the graph's widget renderer (kind 55): each
        // writes the local relay's running flag, or its client count, into the widget snapshot 3 s after a change.
        appScope.launch { (serviceRegistry.widgetRenderer.get() as WidgetRenderer).refreshWidgetStatus() }
        appScope.launch { (serviceRegistry.widgetRenderer.get() as WidgetRenderer).refreshWidgetCounts() }
        // And its sync job: the feed notes, as the notes widget shows them, into the widget snapshot for the loaded
        // account (the config store's ownerNpubFlow, passed on when it changes: FlowRunner 22).
        appScope.launch {
            val widgets = serviceRegistry.widgetRenderer.get() as WidgetRenderer
            WidgetSyncJob(widgets, FlowRunner(widgets.configStore.ownerNpubFlow, widgets, 22))()
        }
    }
}
