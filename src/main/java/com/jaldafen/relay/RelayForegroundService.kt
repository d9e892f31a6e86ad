/*
 * The device's own relay, run as a foreground service. No file held it; it is written from its
 * callers. The companion is the RelayLauncher that the callers reach as
 * RelayForegroundService.Companion, and it holds the service's shared state: the readiness and
 * status flows that the screens and widgets watch, the restart requests that a settings change
 * sends, and the count of finished starts that the restart waits on.
 */
package com.jaldafen.relay

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.jaldafen.data.model.VaultMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.RelayEngine
import unnamed.RelayState
import unnamed.RelayStartupCoroutine
import unnamed.ServiceStatus
import unnamed.buildRelayNotification
import unnamed.delayAndStartRelay

class RelayForegroundService : Service() {

    /** The Hilt entry point through which the service reaches the app's singletons. */
    interface RelayEntryPoint

    /** The service's own job; stopping the relay cancels it. */
    @JvmField
    val serviceJob: Job = SupervisorJob()

    /** The scope of the service's loops (startup, watchdog, restarts). */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + serviceJob)

    /** The local relay's port (ws://127.0.0.1:4869). */
    @JvmField
    var port: Int = DEFAULT_PORT

    /** Set once a stop was asked for, so the loops end. */
    @JvmField
    @Volatile
    var stopping: Boolean = false

    /** Whether a stop was requested while the relay was still booting. */
    val stopRequested: Boolean get() = stopping

    /** RUNNING while the service serves, STOPPING once it shuts down. */
    @Volatile
    var status: ServiceStatus = ServiceStatus.RUNNING

    /** Whether the engine was started (the wake lock follows it). */
    var started: Boolean
        get() = engineStarted
        set(value) {
            engineStarted = value
            runMode = if (value) unnamed.RelayRunMode.ON else unnamed.RelayRunMode.OFF
        }

    /** How the relay runs, which decides whether the wake lock is held (updateWakeLock). */
    @JvmField
    var runMode: unnamed.RelayRunMode = unnamed.RelayRunMode.OFF

    /** Whether the user asked to keep the device awake, read in the BY_PREFERENCE run mode. */
    @JvmField
    var keepAwakePreferred: Boolean = false

    /** [started]'s value; the companion's own [Companion.started] is another flag. */
    @Volatile
    private var engineStarted: Boolean = false

    /** The partial wake lock held while the engine is started (updateWakeLock). */
    @JvmField
    var wakeLock: android.os.PowerManager.WakeLock? = null

    /** The relay's state, shared through [Companion.relayStatus]. */
    var relayStatus: RelayState
        get() = Companion.relayStatus.value
        set(value) { Companion.relayStatus.value = value }

    /** The relay's state as the startup poll reads it; the same as [relayStatus]. */
    val relayState: RelayState get() = relayStatus

    /**
     * The app's configuration store: the one JaldaFenApp builds (until round 4's service graph
     * hands it in through the service's entry point), looked up on first use.
     */
    val configStore: unnamed.ConfigStore2 by lazy {
        (applicationContext as com.jaldafen.JaldaFenApp).configStore
    }

    /** Whether the service runs; shared through [Companion.running]. */
    var running: Boolean
        get() = Companion.running.value
        set(value) { Companion.running.value = value }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        current = this
        running = true
        status = ServiceStatus.RUNNING
        // The widgets' relay status and counts loops follow the running flag from the relay's first start on.
        (application as? com.jaldafen.JaldaFenApp)?.startWidgetLoops()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's Stop button (buildRelayNotification's "com.jaldafen.relay.STOP").
        if (intent?.action == ACTION_STOP) {
            stopping = true
            stopSelf()
            return START_NOT_STICKY
        }
        goForeground()
        stopping = false
        // Restart requests are followed for the whole life of the service.
        scope.launch { RelayStartupCoroutine(this@RelayForegroundService, 0).run() }
        scope.launch { delayAndStartRelay(this@RelayForegroundService, intent, null) }
        return START_STICKY
    }

    override fun onDestroy() {
        stopping = true
        status = ServiceStatus.STOPPING
        running = false
        ready.value = false
        started = false
        unnamed.updateWakeLock(this)
        scope.cancel()
        if (current === this) current = null
        super.onDestroy()
    }

    /** Shows the relay's notification and enters the foreground. */
    private fun goForeground() {
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Relay", NotificationManager.IMPORTANCE_LOW))
        val notification = buildRelayNotification(relayStatus) ?: return
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object : RelayLauncher() {
        const val CHANNEL_ID = "jaldafen_relay"
        const val NOTIFICATION_ID = 1001
        const val DEFAULT_PORT = 4869
        const val ACTION_STOP = "com.jaldafen.relay.STOP"

        /** True while the relay accepts connections. */
        @JvmField
        val ready: MutableStateFlow<Boolean> = MutableStateFlow(false)

        /** The same flow as [ready], under the name the health watchdog uses. */
        val readyState: MutableStateFlow<Boolean> get() = ready

        /** The running service, while it runs (its notification is posted through it). */
        @Volatile
        var current: RelayForegroundService? = null

        /** True while the service runs. */
        @JvmField
        val running: MutableStateFlow<Boolean> = MutableStateFlow(false)

        /** The same flow as [running], under the name the widgets use. */
        val isRunning: MutableStateFlow<Boolean> get() = running

        /** Whether the service runs now. */
        val isAlive: Boolean get() = running.value

        /** The relay's state (booting, running, offline ...). */
        @JvmField
        val relayStatus: MutableStateFlow<RelayState> = MutableStateFlow(RelayState.IDLE)

        /** The same flow as [relayStatus], under the names its watchers use. */
        val relayStatusState: MutableStateFlow<RelayState> get() = relayStatus
        val statusFlow: MutableStateFlow<RelayState> get() = relayStatus
        val state: MutableStateFlow<RelayState> get() = relayStatus
        val serviceState: MutableStateFlow<RelayState> get() = relayStatus

        /** Connected clients and sessions of the local relay. */
        @JvmField
        val clientCount: MutableStateFlow<Int> = MutableStateFlow(0)
        @JvmField
        val sessionCount: MutableStateFlow<Int> = MutableStateFlow(0)

        /**
         * The vault modes that have new items, as the vault switcher reads them (VaultUiKt2 merges them with its
         * caller's set). No built file sets them yet, so the set stays empty.
         */
        @JvmField
        val newItemModes: MutableStateFlow<Set<VaultMode>> = MutableStateFlow(emptySet())

        /** A settings change asks the running engine to restart through this flow. */
        @JvmField
        val eventChannel: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

        /** The same flow as [eventChannel], as the service collects it. */
        val restartRequests: MutableSharedFlow<Unit> get() = eventChannel

        /** Counts finished (re)starts; a restart waits for it to change. */
        @JvmField
        val lastStartState: MutableStateFlow<Long> = MutableStateFlow(0L)

        /** The job of the engine's life, joined by the watchdog. */
        @JvmField
        val lifecycleHolder: MutableStateFlow<Job?> = MutableStateFlow(null)

        /** The engine that runs now, or null. */
        @JvmField
        @Volatile
        var activeRelay: RelayEngine? = null

        /** The relay in use is an outside one (the config's useExternalRelay): nothing runs here. */
        @JvmField
        @Volatile
        var externalMode: Boolean = false

        /** The same flag as [externalMode]: the relay is a remote one. */
        var remoteMode: Boolean
            get() = externalMode
            set(value) { externalMode = value }

        /** A restart was asked for (a setup with a reset database). */
        @JvmField
        @Volatile
        var restartPending: Boolean = false

        /** The import job that the status line follows, or null. */
        @JvmField
        @Volatile
        var lastStatusMessage: String? = null

        /**
         * The zaps-only view's flag: the config's zapsOnlyMode as RelayActionSuspendLambda 7 last
         * wrote it, under this launcher's lock (the likes then counted as viewed).
         */
        @JvmField
        @Volatile
        var started: Boolean = false

        /** The vault news that the activity screen settles (unnamed.VaultNews). */
        @JvmField
        val vaultNews: unnamed.VaultNews = unnamed.VaultNews()
    }
}
