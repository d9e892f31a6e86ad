/*
 * Runs BootCompletedReceiver under Robolectric, with an application whose dependency component is
 * a ServiceRegistry2 that shares the app's config store. Each test saves a config, delivers a
 * broadcast, and reads back the next service start that Robolectric recorded. A boot broadcast
 * must start RelayForegroundService only when setup is complete, auto start is on and no external
 * relay is set. Any other action starts nothing.
 */
package com.jaldafen.relay

import com.jaldafen.JaldaFenApp

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfigStore2
import unnamed.ServiceRegistry2
import java.io.File
import kotlinx.coroutines.runBlocking

/** The app as round 4 wires it: it holds the ServiceRegistry2 that the entry points resolve to. */
class RegistryApp : JaldaFenApp(), GeneratedComponentManager<Any> {
    /**
     * Built on first use. Its configStore provider returns the app's own store, so the receiver
     * reads exactly what saveConfig wrote. It also implements GeneratedComponent so it can serve
     * as the app's component.
     */
    private val registry by lazy {
        object : ServiceRegistry2(this), GeneratedComponent {}.also { r -> r.configStore = javax.inject.Provider { configStore } }
    }

    /**
     * Entry-point lookups on the application resolve to this registry.
     */
    override fun generatedComponent(): Any = registry
}

@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryApp::class)
class BootCompletedReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    // Saved through the app's own store, whose writes take turns under one lock, so the start's own write-back can't
    // land after it; the config needs no migration, so loading it writes nothing back.
    private fun saveConfig(config: HavenConfig) =
        runBlocking { (app as JaldaFenApp).configStore.applyUpdateSuspending { config.copy(repliesBackOnV1 = true) } }

    /**
     * A fresh receiver gets each broadcast, with the application as its context.
     */
    private fun receive(action: String) = BootCompletedReceiver().onReceive(app, Intent(action))

    @Test
    fun bootStartsTheRelayServiceWhenSetupIsDoneAndAutoStartIsOn() {
        saveConfig(HavenConfig(hasCompletedSetup = true, autoStartRelay = true))
        receive(Intent.ACTION_BOOT_COMPLETED)
        // nextStartedService takes the oldest recorded start off the queue, so each assertion sees
        // the start caused by this broadcast.
        assertEquals(RelayForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun noStartBeforeSetupWithAutoStartOffWithAnExternalRelayOrForOtherActions() {
        // Each config fails exactly one of the three conditions. Its string is the assertion
        // message, so a failure names the case that started the service.
        for (config in listOf(
            HavenConfig(hasCompletedSetup = false, autoStartRelay = true),
            HavenConfig(hasCompletedSetup = true, autoStartRelay = false),
            HavenConfig(hasCompletedSetup = true, autoStartRelay = true, useExternalRelay = true),
        )) {
            saveConfig(config)
            receive(Intent.ACTION_BOOT_COMPLETED)
            assertNull(config.toString(), shadowOf(app).nextStartedService)
        }
        saveConfig(HavenConfig(hasCompletedSetup = true, autoStartRelay = true))
        // This config does start on boot, so the missing start here is due to the action alone.
        receive(Intent.ACTION_SCREEN_ON)
        assertNull(shadowOf(app).nextStartedService)
    }
}
