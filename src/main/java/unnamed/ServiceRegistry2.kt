/*
 * The app's singleton component: it holds one provider for each shared service and answers the
 * entry points (the boot receiver's, the relay service's, the feed's) that the callers cast it to
 * after EntryPoints.get. No file held it; it is written from its callers, with the members that
 * the core calls. The start's service graph (ComponentFactory, round 4) sets the providers.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.BootCompletedReceiver
import com.jaldafen.relay.RelayForegroundService
import javax.inject.Provider

open class ServiceRegistry2(
    /** The application's context. */
    @JvmField val context: Context,
) : BootCompletedReceiver.BootReceiverEntryPoint, RelayForegroundService.RelayEntryPoint, NostrServiceEntryPoint, AppComponent {

    /** The relay configuration store (ConfigStore2). */
    lateinit var configStore: Provider<Any?>

    /** The relay hub (NostrService). */
    lateinit var nostrService: Provider<Any?>

    /** The feed repository (FeedRepository). */
    lateinit var feedRepository: Provider<Any?>

    /** The trust graph's resolver (TrustGraphResolver). */
    lateinit var trustGraphResolverProvider: Provider<Any?>

    /** The shared JSON parser (JsonParser). */
    lateinit var jsonParserProvider: Provider<Any?>

    /** The disk cache manager (CacheManager). */
    lateinit var cacheManagerProvider: Provider<Any?>

    /** The private bookmark lists (PrivateListRepository). */
    lateinit var privateListRepositoryProvider: Provider<Any?>

    /** The configuration store's provider, as the boot receiver and the launcher name it. */
    val configRepoProvider: Provider<Any?> get() = configStore

    /** The relay hub. */
    override fun nostrService(): NostrService = nostrService.get() as NostrService

    /** The relay hub, as the trust path view names it. */
    fun getService(): NostrService = nostrService()

    /** The feed repository. */
    fun feedRepository(): FeedRepository = feedRepository.get() as FeedRepository
}
