package unnamed

import com.jaldafen.JaldaFenApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 2 (mirroring a blob to the other servers): ChannelLoadJob on the file manager's ViewModelOwner, built from the
 * service graph: a blob with no mirror to reach is reported as on all servers, an availability check that can't
 * resolve the blob is an error toast; the blob is marked busy only while the job runs.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelLoadJobTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val hash = "ab".repeat(32)

    private fun owner() = ViewModelOwner(
        registry.configStore.get() as ConfigStore2, registry.nostrService(), registry.mediaCacheService.get() as MediaCacheService,
        registry.settingsRepository.get() as SettingsRepository, registry.blossomService.get() as BlossomService,
        ToastManager(), registry.databaseHolder.get() as DatabaseHolder, registry.httpHolder.get() as HttpClientHolder,
        registry.emojiCopyManager.get() as com.jaldafen.service.emoji.EmojiCopyManager,
    )

    private fun item(url: String) = BlossomMediaItem(hash, url, null as File?, "image", null, null, null, false, null, null)

    @Test
    fun mirrorWithNoServerToReachSaysItIsOnAll() = runBlocking {
        val owner = owner()
        ChannelLoadJob(0, owner, item("http://127.0.0.1:1/$hash"))()
        val shown = owner.toasts.messagesFlow.value.single() as BannerMessage
        assertEquals("Already on all your media servers", shown.text)
        assertNull(owner.busyHash.value)
    }

    @Test
    fun availabilityOfABlobThatCannotBeResolvedIsAnError() = runBlocking {
        val owner = owner()
        ChannelLoadJob(1, owner, item("http://127.0.0.1:1/$hash"))()
        val shown = owner.toasts.messagesFlow.value.single() as NoticeMessage
        assertEquals(BlobPlacement.FAILED.message, shown.text)
        assertEquals(ToastTone.ERROR, shown.tone)
        assertNull(owner.busyHash.value)
    }

    @Test
    fun showErrorMaskPicksTheTone() {
        val toasts = ToastManager()
        ToastManager.showError(toasts, "warned", 4)
        ToastManager.showError(toasts, "failed", 6)
        val tones = toasts.messagesFlow.value.map { (it as NoticeMessage).text to it.tone }.toMap()
        assertEquals(ToastTone.WARNING, tones["warned"])
        assertEquals(ToastTone.ERROR, tones["failed"])
    }
}
