package com.jaldafen

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.jaldafen.widget.WidgetRefreshLoop
import com.jaldafen.widget.WidgetRenderer
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.relay.RelayLauncher
import unnamed.AutoMirrorOnOpen
import unnamed.BackgroundTaskLambda
import unnamed.BlossomService
import unnamed.ListWipeWatcher
import unnamed.MeshCopyManager
import unnamed.RelayState
import unnamed.updateRelayNotification
import unnamed.ConfigStore2
import unnamed.BooleanCallbackAdapter
import unnamed.MultiActionLambda
import unnamed.RelayServiceStarter
import unnamed.ServiceRegistry2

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

    /** The list-wipe watcher (the graph's kind 22), whose check the foreground hook runs on each open. */
    val listWipeWatcher: ListWipeWatcher by lazy { serviceRegistry.listWipeWatcher.get() as ListWipeWatcher }

    /** The mesh copy (the graph's kind 26), which the foreground hook lets copy from the next peer due. */
    val meshCopyStarter: MeshCopyManager by lazy { serviceRegistry.meshCopyManager.get() as MeshCopyManager }

    /** The automatic media mirror run that an open of the app may start. */
    val autoMirrorOnOpen: AutoMirrorOnOpen by lazy {
        AutoMirrorOnOpen(serviceRegistry.blossomService.get() as BlossomService, configStore)
    }

    /**
     * Sets the widgets' relay status and counts loops (WidgetRefreshTask) going on the graph's widget renderer (kind 55),
     * once (the renderer keeps them to one run, so a placed widget may have started them already): each writes the local
     * relay's running flag, or its client count, into the widget snapshot 3 s after a change. The relay service's start
     * calls it; the loops run on the app's scope, so the relay's stop reaches the widgets too.
     */
    fun startWidgetLoops() = (serviceRegistry.widgetRenderer.get() as WidgetRenderer).startLoops(appScope)

    /** The app went to the background (the foreground hook): the next open counts as an open again. */
    fun onBackgrounded() {
        val trigger = autoMirrorOnOpen.trigger
        synchronized(trigger) { trigger.appOpened = false }
    }

    /** Posts the relay's notification for [status] through this app's running relay service (RelayServiceStarter 0). */
    fun updateRelayNotification(status: RelayState) {
        RelayForegroundService.current?.takeIf { it.application === this }?.let { unnamed.updateRelayNotification(it, status) }
    }

    /**
     * Starts the device relay (RelayServiceStarter's server count: at the first config, then at each
     * change of the count) as the boot receiver does: when auto start is on and no outside relay is
     * used; RelayLauncher waits for the end of setup.
     */
    @Suppress("UNUSED_PARAMETER")
    fun startRelayService(count: Int) {
        val config = configStore.configFlow.value
        if (config.autoStartRelay && !config.useExternalRelay) RelayLauncher.start(this, false)
    }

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

        // The media cache sweep (BackgroundTaskLambda kind 19) over the graph's settings repository (made here, on
        // the main thread): files older than the config's cacheTTLDays go, then the oldest until 256 MiB are left.
        @Suppress("UNCHECKED_CAST")
        appScope.launch(Dispatchers.IO, block = BackgroundTaskLambda(serviceRegistry.settingsRepository.get(), null, 19.toByte()) as suspend CoroutineScope.() -> Unit)

        // The settings copy for a new phone (the graph's kind 24, SettingsCopier): getting it starts its
        // watcher on the config store, as the graph's eager singletons start when the app is created.
        serviceRegistry.settingsCopier.get()

        // RelayServiceStarter's three collections: the relay status into its notification (0), the config kept
        // subscribed (1), and the relay started at the first config and again when its server count changes (2).
        appScope.launch { RelayServiceStarter(this@JaldaFenApp, 0.toByte()).run() }
        appScope.launch { RelayServiceStarter(this@JaldaFenApp, 1.toByte()).run() }
        appScope.launch { RelayServiceStarter(this@JaldaFenApp, 2.toByte()).run() }

        // The home widgets' refresh loop (WidgetRefreshLoop) over the graph's refresher (kind 47), for the loaded
        // account: begun again when the account changes, so the on-this-day widget gets the new account's notes. The refresher (and
        // the feed repository under it) is made on the main thread, once an account is loaded.
        appScope.launch(Dispatchers.Main) { configStore.ownerNpubFlow.collectLatest { if (it.isNotEmpty()) WidgetRefreshLoop(serviceRegistry.homeWidgetRefresher())(it) } }
    }
}
