/*
 * Runs BackgroundTaskLambda bodies against the real test application. They cover the cache cleanup
 * and where the backup zip is made, the aspect ratios of locally held media, the scan of the
 * relay's blob folder for hash-named files, and the timed cache sweep set by cacheTTLDays. Each
 * body is picked by its kind byte and run inline in runBlocking. The sweep test also waits for the
 * jobs the body starts in the repository's scope before checking files.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.AutoMirrorLinkStore
import com.jaldafen.service.BlossomPresenceStore
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskLambdaTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(subject: Any?, kind: Int): T = runBlocking { (BackgroundTaskLambda(subject, null, kind.toByte()) as suspend CoroutineScope.() -> T).invoke(this) }

    @Test
    fun cacheCleanupDeletesPickedGifsAndZipsButKeepsOtherFilesAndFolders() {
        val cache = app.cacheDir
        // Removed: "gif-" files ending .gif or .webp and a "picked-" .zip. Each kept file differs
        // from these in its prefix or its extension.
        val gone = listOf("gif-1.gif", "gif-2.webp", "picked-3.zip").map { File(cache, it).apply { writeText("x") } }
        val kept = listOf("gif-4.png", "note.gif", "backup.zip").map { File(cache, it).apply { writeText("x") } }
        // A folder whose name matches the pattern survives, so the cleanup deletes files only.
        val folder = File(cache, "gif-5.gif").apply { mkdirs() }
        val copies = File(cache, "exports/private-copies/a.txt").apply { parentFile!!.mkdirs(); writeText("x") }
        run<Any?>(app, 25)
        gone.forEach { assertFalse(it.name, it.exists()) }
        kept.forEach { assertTrue(it.name, it.exists()) }
        assertTrue(folder.isDirectory)
        // The exports/private-copies folder goes with its contents.
        assertFalse(copies.parentFile!!.exists())

        // The backup's temp zip is made in the same cache folder.
        val backup: File = run(ContextHolder(app), 0)
        assertEquals(cache, backup.parentFile)
        assertTrue(backup.name.startsWith("backup") && backup.name.endsWith(".zip"))
    }

    @Test
    fun mediaSizesAreReadFromTheLocalFilesOnly() {
        val image = File(app.cacheDir, "wide.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", image)
        // The boolean argument is file != null, marking which items are held locally.
        fun item(sha: String, file: File?) = BlossomMediaItem(sha, "https://x/$sha", file, "image/png", null, null, null, file != null, null, null)
        val sizes: List<Pair<String, Float>> = run(arrayListOf(item("remote", null), item("wide", image)), 21)
        // Only the item with a file is measured: 40×30 gives 40/30 ≈ 1.333, and the remote item is
        // left out.
        assertEquals(listOf("wide" to 40f / 30f), sizes)
    }

    @Test
    fun theLocalBlobScanKeepsFilesNamedByAHash() {
        val (config, nostr) = walletTestServices(app)
        val data = File(app.filesDir, "relay_data")
        // Points the relay data path at filesDir/relay_data, under which the blossom folder is
        // created.
        config.publishConfig(HavenConfig(haveRelayDataPath = data.path))
        val blobs = File(data, "blossom").apply { mkdirs() }
        val lower = "0123456789abcdef".repeat(4)
        val upper = "FEDCBA9876543210".repeat(4)
        // Only the full 64-hex names match: the lowercase one with an extension, and the uppercase
        // one without. The 63-character name and the one ending in "g" are skipped.
        val named = listOf("$lower.jpg", upper, lower.drop(1), lower.dropLast(1) + "g").map { File(blobs, it).apply { writeText("x") } }
        // A directory with a hash name is not counted either.
        File(blobs, "a".repeat(64)).mkdirs()
        val blossom = BlossomService(config, nostr, SettingsRepository(app, config), FileStore(app),
            HomeVault(app, config.configFlow), BlossomPresenceStore(app), AutoMirrorLinkStore(app))
        val found: Map<String, File> = run(MediaCopyViewModel(blossom), 20)
        // Keys come out lowercased and map to the file that was found.
        assertEquals(mapOf(lower to named[0], upper.lowercase() to named[1]), found)

        // After the config goes back to a default HavenConfig, the scan returns an empty map.
        config.publishConfig(HavenConfig())
        assertEquals(emptyMap<String, File>(), run<Map<String, File>>(MediaCopyViewModel(blossom), 20))
    }

    @Test
    fun theCacheSweepExpiresFilesPastTheConfiguredDaysThenKeepsTheCapacity() {
        val config = app.configStore
        val repository = app.serviceRegistry.settingsRepository.get() as SettingsRepository
        // The files go in the repository's own cache folder, which the sweep scans.
        val cache = repository.cacheDir()
        // Three days old: the app's own sweep at its start (the default 7 days) keeps it.
        val old = File(cache, "old.jpg").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 3L * 86_400_000L) }
        val fresh = File(cache, "fresh.jpg").apply { writeText("x") }

        // 0 days keeps every file: no expiry step runs.
        config.publishConfig(config.configFlow.value.copy(cacheTTLDays = 0))
        sweep(repository)
        assertTrue(old.exists())

        // With 2 days, the 3-day-old file expires and the new one stays.
        config.publishConfig(config.configFlow.value.copy(cacheTTLDays = 2))
        sweep(repository)
        assertFalse(old.exists())
        assertTrue(fresh.exists())
    }

    /**
     * Runs the sweep body, then joins every child job now in the repository's scope so deletions
     * have finished before the asserts.
     */
    private fun sweep(repository: SettingsRepository) = runBlocking {
        run<Any?>(repository, 19)
        repository.scope.coroutineContext[kotlinx.coroutines.Job]!!.children.toList().forEach { it.join() }
    }
}
