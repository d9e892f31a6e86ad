package com.jaldafen.relay

import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.SettingsSource

/**
 * The relay's starting and stopping, outside the service itself.
 */
open class RelayLauncher {

  /**
   * Asks the running engine to restart after a settings change, then waits (up to 120 seconds)
   * for the start state to change instead of guessing how long it takes. Nothing to do when no
   * engine is running or nothing listens for the restart.
   */
  suspend fun restartAfterSettingsChange() {
    if (RelayForegroundService.externalMode || !RelayForegroundService.isAlive) return
    val subscribers = RelayForegroundService.eventChannel.subscriptionCount
    if (subscribers.value == 0) return
    val lastState = RelayForegroundService.lastStartState
    val before = lastState.value
    RelayForegroundService.eventChannel.emit(Unit)
    val finished = withTimeoutOrNull(120_000L) {
      lastState.first { state -> state != before }
    }
    if (finished == null) {
      Log.w("RelayService", "Settings restart did not finish within 120000ms")
    }
  }

  companion object {
    /** Start the relay; `force` starts it even when setup has not finished. */
    @JvmStatic
    fun start(context: Context, force: Boolean) {
      if (RelayForegroundService.externalMode) return
      Log.d("RelayService", "engine start asked")
      if (SettingsSource.importRunning) {
        Log.i("RelayService", "An import is running; the relay starts when it ends")
        return
      }
      // The app's config store (JaldaFenApp builds it until round 4's service graph hands it in).
      val config = (context.applicationContext as com.jaldafen.JaldaFenApp).configStore.configFlow.value
      if (!config.hasCompletedSetup && !force) {
        Log.i("RelayService", "Setup not finished; not starting the relay")
        return
      }
      context.startForegroundService(Intent(context, RelayForegroundService::class.java))
    }

    /** Start the relay, or do nothing when setup has not finished. */
    fun startIfSetupDone(launcher: RelayLauncher, context: Context) = start(context, force = false)

    /** Stop the relay service. */
    @JvmStatic
    fun stop(context: Context) {
      context.stopService(Intent(context, RelayForegroundService::class.java))
    }
  }
}
