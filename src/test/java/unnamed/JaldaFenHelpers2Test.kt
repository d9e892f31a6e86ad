/*
 * Covers four helper paths. The first turns a HavenConfig into FIPS mesh start options. The second
 * releases or keeps the relay service's wake lock. The third opens a nostrconnect link in a signer
 * app or reports that none exists. The fourth guards a media delete confirmation. The wake-lock
 * tests build a real RelayForegroundService through Robolectric and read its wakeLock field.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsDevice
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JaldaFenHelpers2Test {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * 32 repeats of a two-hex-digit byte give a 64-hex key to encode. encodeNpub returns a
     * nullable value, hence the !!.
     */
    private fun npub(b: String) = HavenBridge.encodeNpub(b.repeat(32))!!

    @Test
    fun meshStartOptionsKeepValidPeersThatAreNotAnotherOwnersDevice() {
        // Five npubs: own is linked by nobody, other is linked by the owner, self is this device,
        // vault is the home vault, and foreign is linked by another account.
        val (own, other, self, vault, foreign) = listOf(npub("01"), npub("02"), npub("03"), npub("04"), npub("05"))
        val owner = npub("aa")
        fun device(key: String, by: String, role: DeviceRole = DeviceRole.MAC) = FipsDevice(key, role, "d", 0L, by, "")
        // The peer list holds a padded copy and a plain copy of own, an invalid entry, self,
        // foreign and other, which tests trimming, deduplication and filtering together.
        val config = HavenConfig(
            ownerNpub = owner, relayPort = 7000, homeVaultNpub = vault,
            fipsPeers = listOf(" $own ", own, "not-an-npub", self, foreign, other),
            fipsMesh = FipsMeshSettings(listOf(device(foreign, npub("bb")), device(other, owner), device(own, "")), "public", emptyList(), "private"),
        )
        val options = JaldaFenHelpers2.buildFipsStartOptions(config, self, 42L)
        // The padded own is trimmed and its duplicate dropped. "not-an-npub" is dropped, and so is
        // foreign, because its device was linked by a different non-empty owner. Config order is
        // kept, and self stays in this list.
        assertEquals(listOf(own, self, other), options.peers)
        // The candidates leave out this device and add the home vault after the kept peers.
        assertEquals(listOf(own, other, vault), options.peerCandidates)
        // With no finder relays set, the default relays are used.
        assertEquals(FipsMeshSettings.defaultRelays, options.bootstrapNodes)
        assertEquals(42L, options.bootstrapSeed)
        assertEquals(7000, options.meshPort)
        // Whether the node is public follows the fourth FipsMeshSettings argument ("private"
        // here), not the second.
        assertFalse(options.isPublic)
        // Neither device in the first config has the PHONE role, so there is no phone signer.
        assertFalse(JaldaFenHelpers2.hasPhoneSigner(config))

        // Set finder relays replace the defaults; "public" makes the node public; an empty owner never counts as another owner.
        val open = config.copy(ownerNpub = "", fipsMesh = FipsMeshSettings(listOf(device(foreign, npub("bb"), DeviceRole.PHONE)), "public", listOf("wss://finder"), "public"))
        val opened = JaldaFenHelpers2.buildFipsStartOptions(open, self, 0L)
        assertEquals(listOf("wss://finder"), opened.bootstrapNodes)
        assertTrue(opened.isPublic)
        assertTrue(foreign in opened.peers)
        assertTrue(JaldaFenHelpers2.hasPhoneSigner(open))
    }

    @Test
    fun releasingTheRelayWakeLockLetsItGoAndForgetsIt() {
        val service = Robolectric.buildService(RelayForegroundService::class.java).get()
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The lock is acquired with a timeout and handed to the service, so that release is the
        // only thing that can clear it during the test.
        val lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "JaldaFen::RelayWakeLock").apply { acquire(60_000) }
        service.wakeLock = lock
        JaldaFenHelpers2.releaseWakeLock(service)
        assertFalse(lock.isHeld)
        assertNull(service.wakeLock)
        // A second release with no lock held does nothing and leaves the field null.
        JaldaFenHelpers2.releaseWakeLock(service)
        assertNull(service.wakeLock)
    }

    @Test
    fun theRelayHoldsItsWakeLockWhileItsEngineIsStarted() {
        val service = Robolectric.buildService(RelayForegroundService::class.java).get()
        // A restart emit of true acquires the service's wake lock under the tag checked below.
        kotlinx.coroutines.runBlocking { RelayRestartAction(service, 0).emit(true) }
        val lock = service.wakeLock!!
        assertTrue(lock.isHeld)
        assertEquals("JaldaFen::RelayWakeLock", shadowOf(lock).tag)
        // Updating while the engine runs keeps the same lock object instead of making a new one.
        JaldaFenHelpers2.updateWakeLock(service)
        assertTrue(lock === service.wakeLock)
        // Emitting false releases the lock and clears the field.
        kotlinx.coroutines.runBlocking { RelayRestartAction(service, 0).emit(false) }
        assertFalse(lock.isHeld)
        assertNull(service.wakeLock)
    }

    @Test
    fun theSignerLinkOpensInASignerAppOrAsksToScanTheCode() {
        val request = NostrConnectRequest("nostrconnect://" + "ab".repeat(32) + "?relay=wss%3A%2F%2Frelay", "s", "p", "x", 0L, emptyList<String>())
        val error = mutableStateOf<String?>("old")
        val open = OpenSignerAction(mutableStateOf(request), context, error)
        // Robolectric now fails an activity start that has no matching handler, as a device does.
        // The action turns that failure into the error text and replaces "old".
        shadowOf(context).checkActivities(true) // as on a phone: no handler, no start
        open.invoke()
        assertTrue(error.value!!.startsWith("No signer app on this phone opens nostrconnect links"))

        val pm = shadowOf(context.packageManager)
        val signer = ComponentName("com.example.signer", "com.example.signer.Connect")
        // Registering an activity with a VIEW filter for the nostrconnect scheme lets the start
        // succeed, so the error is cleared to null.
        pm.addActivityIfNotPresent(signer)
        pm.addIntentFilterForActivity(signer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("nostrconnect")
        })
        open.invoke()
        assertNull(error.value)
        val started = shadowOf(context).nextStartedActivity
        assertEquals(request.uri, started.data.toString())
        // The start comes from a non-activity context, so it must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aDeleteNeedsAReadableHashAndAnIdleViewer() {
        val model = DeleteTarget(ToastManager())
        val pending = mutableStateOf<DeleteMode?>(DeleteMode.EVERYWHERE)
        val choosing = mutableStateOf(true)
        // Every confirm uses the EVERYWHERE mode, so only the URL and the model's busy flag vary
        // between calls.
        fun confirm(url: String) = ConfirmDeleteAction(model, url, DeleteMode.EVERYWHERE, {}, pending, choosing, 0).invoke()
        // The file name is not a 64-hex hash. This gives one notice, and both the pending mode and
        // the choosing flag are cleared.
        confirm("https://blossom.example/not-a-hash.jpg")
        assertEquals("Can't delete: this file's hash could not be read", (model.notifier.messagesFlow.value.single() as NoticeMessage).text)
        assertNull(pending.value)
        assertFalse(choosing.value)

        pending.value = DeleteMode.MIRRORS
        choosing.value = true
        // While a delete is running, the confirm only drops the pending mode. Choosing stays true
        // and no second notice is added.
        model.deleting.value = true
        confirm("https://blossom.example/" + "ab".repeat(32) + ".jpg")
        assertNull(pending.value)
        assertTrue(choosing.value)
        assertEquals(1, model.notifier.messagesFlow.value.size)
    }
}
