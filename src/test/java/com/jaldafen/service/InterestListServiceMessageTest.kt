/*
 * Runs an InterestListService sync for an account whose configuration names only its owner. The
 * sync completes with false and leaves a message naming the missing relay list. Under Robolectric
 * the service works on the main dispatcher, so the test pumps the main looper until the launched
 * job finishes. The service's scope is cancelled after each test.
 */
package com.jaldafen.service

import android.os.Looper
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigStore2
import unnamed.ConnectionPool
import unnamed.CredentialStore2
import unnamed.EventBus
import unnamed.HashHelper
import unnamed.KeyValueStore
import unnamed.NostrService
import unnamed.RelayConfigs

/** The failed-follow notice (HashtagListAction, FollowActionHandler) reads why the last relay sync failed. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class InterestListServiceMessageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * generateKeyPair gives a colon-joined pair, and its second part is used as the owner's npub;
     * the !! fails setup if the bridge returns null.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":")
    private lateinit var service: NostrService

    @After
    fun stop() {
        // Cancelling scopeHolder stops the service's coroutines started during the test, so
        // nothing keeps running into the next test.
        service.scopeHolder.cancel()
    }

    @Test
    fun aSyncWithoutTheAccountsRelayListKeepsItsReason() = runBlocking {
        val store = ConfigStore2(app)
        // Only ownerNpub is set, so the account has no relay list for the sync to use.
        store.publishConfig(HavenConfig(ownerNpub = owner[1]))
        service = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        val interests = InterestListService(app, store, service, ConnectionPool())
        // The service runs on the main dispatcher: its looper is run until the sync has answered.
        val sync = interests.launchSync()
        while (!sync.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives work on other threads time to post results before the looper
            // is idled again.
            Thread.sleep(10)
        }

        // getCompleted reads the finished job's result; false is the failed sync.
        assertFalse(sync.getCompleted())

        val message = interests.message
        assertTrue(message, message!!.contains("no relay list"))
    }
}
