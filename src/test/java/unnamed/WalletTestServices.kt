package unnamed

import android.content.Context
import android.os.Looper
import com.jaldafen.fips.HomeVault
import org.robolectric.Shadows.shadowOf

/** The core's relay hub as the service graph builds it (ComponentFactory case 5), on a fresh config. */
internal fun walletTestServices(context: Context): Pair<ConfigStore2, NostrService> {
    val config = ConfigStore2(context)
    val service = NostrService(
        config, EventBus(context, config), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
        KeyValueStore(context), ConnectionPool(), HomeVault(context, config.configFlow),
    )
    return config to service
}

/** The DM manager as the service graph builds it, over [service]'s config and event bus (no feed repository used). */
internal fun walletTestDm(config: ConfigStore2, service: NostrService) =
    DirectMessageManager(config, CredentialStore2.INSTANCE, service, service.eventBus, dagger.Lazy<FeedRepository> { error("not used") })

/** The feed repository as the service graph builds it (ComponentFactory case 4), with the engagement store's folder set as at start. */
internal fun walletTestFeed(context: Context, config: ConfigStore2, service: NostrService): FeedRepository {
    InteractionStateStore.dataDir = context.filesDir
    return FeedRepository(
        context, config, service, NoteFilters, InteractionStateStore.INSTANCE, DatabaseHolder(context), ContactListUtils.instance,
        coil.ImageLoader(context), ToastManager(), ContactListPersister(context), ConnectionPool(),
    )
}

/** The vault dashboard's view model as the view-model component builds it, over the given services. */
internal fun vaultTestModel(context: Context, config: ConfigStore2, nostr: NostrService, feed: FeedRepository) = VaultViewModel(
    AccountRepository(), config, nostr, FollowersSeenTracker(context), AppConfig(config.configFlow), feed,
    ZapReceiptFetcher(config, feed, nostr), kotlinx.coroutines.Dispatchers.IO, FileStore(context), SettingsSource(),
    androidx.lifecycle.SavedStateHandle(),
)

/** Runs the main looper until [done] holds (work on the IO dispatcher resumes there), for at most five seconds. */
internal fun idleMainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * A NWC wallet behind a loopback relay on [server]: each connection answers the request it gets with the next of
 * [answers] (the wallet's decrypted JSON reply); [requests] collects the requests as the wallet reads them.
 * Encryption is a marked plain text, as in NwcClientTest.
 */
internal fun fakeNwcWallet(server: okhttp3.mockwebserver.MockWebServer, requests: MutableList<String>, vararg answers: String): com.jaldafen.service.NwcClient {
    val json = kotlinx.serialization.json.Json
    for (answer in answers) {
        server.enqueue(okhttp3.mockwebserver.MockResponse().withWebSocketUpgrade(object : okhttp3.WebSocketListener() {
            var subscription = ""

            override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
                val frame = json.parseToJsonElement(text) as kotlinx.serialization.json.JsonArray
                val type = (frame[0] as kotlinx.serialization.json.JsonPrimitive).content
                if (type == "REQ") subscription = (frame[1] as kotlinx.serialization.json.JsonPrimitive).content
                if (type != "EVENT") return
                val event = frame[1] as kotlinx.serialization.json.JsonObject
                requests.add((event["content"] as kotlinx.serialization.json.JsonPrimitive).content.removePrefix("enc:"))
                val reply = """{"id":"reply","kind":23195,"pubkey":"${"b".repeat(64)}","content":${kotlinx.serialization.json.JsonPrimitive("enc:$answer")},"tags":[["e",${event["id"]}]]}"""
                webSocket.send("""["EVENT","$subscription",$reply]""")
            }

            override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
    }
    var count = 0
    return com.jaldafen.service.NwcClient(
        NwcConnectionData(server.url("/").toString().replace("http:", "ws:"), "a".repeat(64), "b".repeat(64)),
        signer = { kind, content, tags ->
            """{"id":"request-${++count}","kind":$kind,"content":${kotlinx.serialization.json.JsonPrimitive(content)},"tags":${tags.map { t -> t.map { "\"$it\"" } }}}"""
        },
        encrypt = { "enc:$it" },
        decrypt = { it.removePrefix("enc:") },
    )
}

/** The feed's view model over the app's service registry, as the view-model component `ku1` builds it. */
internal fun feedTestController(registry: ServiceRegistry2): FeedController2 {
    val config = registry.configStore.get() as ConfigStore2
    val feed = registry.feedRepository()
    val nostr = registry.nostrService()
    return FeedController2(feed, nostr, registry.pendingPostManager.get() as PendingPostManager, config,
        registry.toastManager.get() as ToastManager, registry.feedRepository2.get() as FeedRepository2,
        registry.channelSubscriber.get() as ChannelSubscriber, registry.timelineLoader.get() as TimelineLoader,
        ReelsFeedController(registry.contextHolder.context, config, nostr, feed, UploadQueue()),
        com.jaldafen.service.FeedLoader(), registry.eventStore.get() as EventStore,
        registry.importJobRepository.get() as com.jaldafen.service.ImportJobRepository,
        com.jaldafen.service.ConnectionService(), registry.fileProviderRef.get() as FileProviderRef)
}
