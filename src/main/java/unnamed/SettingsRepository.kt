/*
 * The media settings the view models share (ComponentFactory builds one from the Context and
 * ConfigStore2): the media cache directory that the cache sweep trims (BackgroundTaskLambda:
 * expiry by the config's cacheTTLDays, then oldest files first down to 256 MiB, launched in scope),
 * a set of URLs the user keeps (FeedViewModel toggles one with contains/add/remove), and a second
 * set that DeferredAction adds a Blossom media item's URL to or removes it from (addServer,
 * removeServer). Both sets are kept in the "settings_repository" preferences, so they last across
 * restarts.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SettingsRepository(
    @JvmField val context: Context,
    @JvmField val configStore: ConfigStore2,
) {
    /** Where the cache sweep and other background media work runs. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val prefs = context.getSharedPreferences("settings_repository", Context.MODE_PRIVATE)

    /** The app's cache directory, whose files the cache sweep expires and trims. */
    fun cacheDir(): File = context.cacheDir

    fun contains(url: String): Boolean = url in read(SAVED)

    fun add(url: String) = write(SAVED, read(SAVED) + url)

    fun remove(url: String) = write(SAVED, read(SAVED) - url)

    fun addServer(url: String) = write(SERVERS, read(SERVERS) + url)

    fun removeServer(url: String) = write(SERVERS, read(SERVERS) - url)

    @Synchronized
    private fun read(key: String): Set<String> = prefs.getStringSet(key, null)?.toSet() ?: emptySet()

    @Synchronized
    private fun write(key: String, values: Set<String>) {
        // A fresh set each time: SharedPreferences keeps the instance it returned.
        prefs.edit().putStringSet(key, HashSet(values)).apply()
    }

    private companion object {
        const val SAVED = "saved"
        const val SERVERS = "servers"
    }
}
