/*
 * Checks the app's service registry. Each kind number names a provider field of ServiceRegistry2,
 * read by reflection, and that provider must build an object of the class listed in landed and
 * return the same object on later calls. Two tests take kind 0's ImageLoader apart: the order of
 * its decoder factories, its two caches, and which factory index serves an HTTP URL from a local
 * MockWebServer and which serves a file URI, with each fetch returning the bytes written. The last
 * test checks that ComponentFactory builds nothing for kinds 97 and -1 and keeps only a kind's low
 * byte.
 */
package unnamed

import android.os.Build
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentFactoryTest {
    /**
     * Robolectric creates the manifest's application here, and the cast needs it to be
     * JaldaFenApp, whose serviceRegistry every test reads.
     */
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    /** The kinds whose class has landed, with the class that ComponentFactory builds for each. */
    private val landed = mapOf(
        0 to "RealImageLoader",
        1 to "SettingsRepository",
        2 to "ConfigStore2",
        3 to "AvatarPrefetchWorker",
        4 to "FeedRepository",
        5 to "NostrService",
        6 to "CredentialStore2",
        7 to "RelayConfigs",
        8 to "HashHelper",
        9 to "EventBus",
        10 to "KeyValueStore",
        11 to "ConnectionPool",
        12 to "HomeVault",
        13 to "NoteFilters",
        14 to "InteractionStateStore",
        15 to "DatabaseHolder",
        16 to "ContactListUtils",
        17 to "ToastManager",
        18 to "ContactListPersister",
        19 to "CoroutineScope",
        21 to "NotificationHelper",
        22 to "ListWipeWatcher",
        23 to "ListBackupRepository",
        24 to "SettingsCopier",
        25 to "CopyAccountsSync",
        26 to "MeshCopyManager",
        27 to "HttpClientHolder3",
        28 to "FeedRepository2",
        29 to "EventStore",
        30 to "JsonParser",
        31 to "FileStore",
        32 to "RelaySetupController",
        33 to "ImportJobRepository",
        34 to "BlossomService",
        35 to "BlossomPresenceStore",
        36 to "AutoMirrorLinkStore",
        38 to "CacheManager",
        39 to "DirectMessageManager",
        41 to "ProfileCache",
        42 to "FipsMeshManager",
        43 to "PrivateListRepository",
        44 to "RelayClientHolder",
        45 to "BlockedHostSync",
        46 to "TrustGraphResolver",
        47 to "HomeWidgetRefresher",
        48 to "EmojiPaletteStore",
        49 to "EmojiListLoader",
        50 to "PendingPostManager",
        51 to "TranslationCache",
        52 to "TranslationModelStore",
        54 to "FollowManager",
        57 to "FipsSessionHolder",
        58 to "FileProviderRef",
        59 to "GatedArticleService",
        60 to "HttpClientHolder2",
        61 to "DraftService",
        62 to "BunkerAuthGate",
        63 to "FileStoreRef",
        64 to "MediaCacheService",
        65 to "FollowersSeenTracker",
        66 to "ZapReceiptFetcher",
        67 to "EmojiCopyManager",
        68 to "ListMembershipManager",
        69 to "EmojiSetFetcher",
        70 to "EmojiSetPublisher",
        71 to "HttpClientHolder",
        72 to "ChannelSubscriber",
        73 to "TimelineLoader",
        76 to "MediaSaver",
        77 to "InterestListService",
        78 to "AccountSettings",
        79 to "OfflineCache",
        81 to "ComposerDraftStore",
        83 to "PrivateCopyManager",
        84 to "SearchHistory",
        86 to "HighlightPublisher",
        90 to "SessionStore",
        55 to "WidgetRenderer",
        56 to "ZapReceiptFetcher2",
        96 to "WalletBackupRepository",
        74 to "ReelsFeedController",
        75 to "UploadQueue",
        82 to "DataSyncManager",
        88 to "EventPublisher",
        91 to "ContactRepository",
        94 to "IdentifierExtractor",
        95 to "RelayListRepository",
        20 to "ProfileSync",
        37 to "SyncCoordinator",
        40 to "BookmarkStore",
        53 to "ProfileAvatarLoader",
        85 to "ClientHolder",
        87 to "TimelineRepository",
        89 to "RecipeExtractor",
        92 to "AccountSwitcher2",
        93 to "ApiService",
    )

    /** Kinds that wait in ComponentFactoryWaiting.java, and kinds that need one of them. */
    private val waiting = listOf<Int>()
    /**
     * Both lists are empty, so the refusal test checks only kinds 97 and -1.
     */
    private val needWaiting = listOf<Int>()

    /** The registry's provider field of each kind, in kind order. */
    private val fieldNames = """imageLoader settingsRepository configStore avatarPrefetchWorker feedRepository nostrService credentialStore relayConfigs hashHelper eventBus keyValueStore connectionPool homeVault coroutineScopes interactionStateStore databaseHolder contactListUtils toastManager contactListPersister coroutineScope profileSync notificationHelper listWipeWatcher listBackupRepository settingsCopier copyAccountsSync meshCopyManager httpHolder3 feedRepository2 eventStore jsonParser fileStore relaySetupController importJobRepository blossomService blossomPresenceStore autoMirrorLinkStore syncCoordinator cacheManager directMessageManager bookmarkStore profileCache fipsMeshManager privateListRepository relayClientHolder blockedHostSync trustGraphResolver homeWidgetRefresher emojiPaletteStore emojiListLoader pendingPostManager translationCache translationModelStore profileAvatarLoader followManager widgetRenderer zapReceiptFetcher2 fipsSessionHolder fileProviderRef gatedArticleService httpHolder2 draftService bunkerAuthGate fileStoreRef mediaCacheService followersSeenTracker zapReceiptFetcher emojiCopyManager listMembershipManager emojiSetFetcher emojiSetPublisher httpHolder channelSubscriber timelineLoader reelsFeedController uploadQueue mediaSaver interestListService accountSettings offlineCache mediaPostService composerDraftStore dataSyncManager privateCopyManager searchHistory clientHolder highlightPublisher timelineRepository eventPublisher recipeExtractor sessionStore contactRepository accountSwitcher2 apiService identifierExtractor relayListRepository walletBackupRepository""".split(" ")

    /**
     * fieldNames is indexed by kind, so its order must stay in step with the kind numbers. A kind
     * past the end of the list throws before any reflection, and getField finds only public
     * fields.
     */
    private fun provider(kind: Int): javax.inject.Provider<*> =
        ServiceRegistry2::class.java.getField(fieldNames[kind]).get(app.serviceRegistry) as javax.inject.Provider<*>

    @Test
    fun eachLandedKindIsBuiltOnceWithItsClass() {
        for ((kind, className) in landed) {
            val component = provider(kind).get()!!
            // CoroutineScope is an interface, so the class name of the built scope differs from
            // it; only the type is checked.
            if (className == "CoroutineScope") assertTrue(component is CoroutineScope)
            else assertEquals("kind $kind", className, component.javaClass.simpleName)
            // Each kind's provider is asked twice, and assertSame needs the second get to return
            // the first object, so a provider that builds a new object on every call fails.
            assertSame("kind $kind", component, provider(kind).get())
        }
    }

    @Test
    fun theImageLoaderDecodesAnimatedImagesAndVideoFramesWithItsOwnCaches() {
        val loader = provider(0).get() as ImageLoader
        // API 28 and up decode animated images through ImageDecoder, older ones through GifDecoder; video frames
        // next; coil's own decoders come after the app's.
        val animated = if (Build.VERSION.SDK_INT >= 28) ImageDecoderDecoder.Factory::class.java else GifDecoder.Factory::class.java
        // take(2) pins down only the first two decoder factories and their order; later ones are
        // not checked.
        assertEquals(listOf(animated, VideoFrameDecoder.Factory::class.java), loader.components.decoderFactories.take(2).map { it.javaClass })
        assertTrue(loader.memoryCache != null)
        // The memory cache only has to exist; the disk cache must sit in a directory named
        // image_cache.
        assertEquals("image_cache", loader.diskCache!!.directory.name)
    }

    @Test
    fun theImageLoaderFetchesHttpAndFileUrisThroughItsOwnFactoriesFirst() {
        val loader = provider(0).get() as ImageLoader
        val options = coil.request.Options(app)
        // The server listens on loopback with port 0, so the system picks a free port, and
        // server.url builds the address from it.
        val server = okhttp3.mockwebserver.MockWebServer()
        server.enqueue(okhttp3.mockwebserver.MockResponse().setBody("picture bytes"))
        server.start(java.net.InetAddress.getLoopbackAddress(), 0)
        try {
            // newFetcher pairs the fetcher with the index of the factory that made it, and the
            // asserts compare that index.
            val web = loader.components.newFetcher(android.net.Uri.parse(server.url("/p.png").toString()), options, loader)!!
            // The app's factories come first: 8 (http) at 0, 2 (file) at 1, 5 (content) at 2.
            assertEquals(0, web.second)
            // fetch is a suspend function doing network or disk work, so it runs in runBlocking on
            // Dispatchers.IO; the SourceResult's source is then read out whole as UTF-8.
            val fetched = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { (web.first.fetch() as coil.fetch.SourceResult).source.source().readUtf8() }
            assertEquals("picture bytes", fetched)
            // takeRequest gives back the request the server received, so the path shows the bytes
            // came from this server.
            assertEquals("/p.png", server.takeRequest().path)
        } finally {
            // shutdown sits in finally so the port is released even when an assertion above fails.
            server.shutdown()
        }
        // A real file under the cache directory gives a file URI, which factory index 1 must
        // claim.
        val file = java.io.File(app.cacheDir, "local.png").apply { writeText("local bytes") }
        val local = loader.components.newFetcher(android.net.Uri.fromFile(file), options, loader)!!
        assertEquals(1, local.second)
        val read = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { (local.first.fetch() as coil.fetch.SourceResult).source.source().readUtf8() }
        assertEquals("local bytes", read)
        file.delete()
    }

    @Test
    fun aWaitingKindIsUnknownToTheFactoryAndItsProvider() {
        for (kind in waiting + needWaiting + listOf(97, -1)) {
            val built = try {
                // Waiting and out-of-range kinds go straight to a new ComponentFactory, which has
                // no registry field for them. Any other kind goes through its registry provider.
                if (kind in waiting || kind > 96 || kind < 0) ComponentFactory(app.serviceRegistry, kind).get()
                else provider(kind).get()
            } catch (expected: AssertionError) {
                null
            }
            if (built != null) fail("kind $kind built ${built.javaClass.name}")
        }
        // A byte keeps the low 8 bits: 256 selects kind 0's slot, 258 kind 2 (ConfigStore2).
        assertTrue(ComponentFactory(app.serviceRegistry, 258).get() is ConfigStore2)
    }
}
