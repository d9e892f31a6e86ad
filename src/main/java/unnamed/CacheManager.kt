/*
 * The app's notification manager, which the service graph builds (ComponentFactory 38) and the
 * registry holds as its "cache manager". fetch posts one notification: tagged with the request's
 * key and id 1 (the tag and id under which ComposeLambda7 cancels it once it is confirmed), with
 * its title and body, opening the app with the request's kind, author, thread and extra values
 * when tapped. RelayAuthenticator 1 runs it for the entries EntryActionHandler lets through, and
 * ComposeLambda7 4 for the push requests that should be shown. No file held it; it is written from
 * its callers, with the members that the core calls.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jaldafen.app.R
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class CacheManager(
    @JvmField val context: Context,
    @JvmField val config: ConfigStore2,
    @JvmField val nostrService: Lazy<*>,
    @JvmField val imageLoader: Lazy<*>,
    @JvmField val directMessageManager: Lazy<*>,
    @JvmField val feedRepository: Lazy<*>,
    @JvmField val queue: Lazy<*>,
) {
    /** Where the notification work runs. */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The entries posted through EntryActionHandler, by id. */
    @JvmField val registry: EntryRegistry = EntryRegistry()

    /**
     * Whether [entry] is to be posted: true the first time its id comes (it is then registered),
     * false while an entry of that id is registered (written from EntryActionHandler).
     */
    fun shouldLaunch(entry: NotificationEntry): Boolean = synchronized(registry.lock) {
        if (registry.entries.containsKey(entry.id)) false else {
            registry.entries[entry.id] = entry
            true
        }
    }

    /** An entry taken out of the registry: its notification is cancelled (written from EntryActionHandler). */
    fun onEntryRemoved(entry: NotificationEntry) {
        NotificationManagerCompat.from(context).cancel(entry.id, 1)
    }

    /**
     * Posts the notification for [key]. [filter] goes with the tap's intent as extras;
     * [allowRetry] lets a repeated post of the same key alert again (otherwise it updates quietly).
     */
    suspend fun fetch(
        key: String,
        title: String,
        body: String,
        kind: String,
        author: String?,
        threadId: String?,
        avatarUrl: String?,
        filter: Map<String, String>,
        allowRetry: Boolean,
    ) {
        withContext(Dispatchers.Main) {
            val manager = context.getSystemService(NotificationManager::class.java)
            if (Build.VERSION.SDK_INT >= 26 && manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
            }
            val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent().setPackage(context.packageName)
            open.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            open.putExtra("notification_key", key)
            open.putExtra("notification_kind", kind)
            if (author != null) open.putExtra("notification_author", author)
            if (threadId != null) open.putExtra("notification_thread", threadId)
            for ((name, value) in filter) open.putExtra(name, value)
            val tap = PendingIntent.getActivity(
                context, key.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setOnlyAlertOnce(!allowRetry)
                .setContentIntent(tap)
                .build()
            try {
                NotificationManagerCompat.from(context).notify(key, 1, notification)
            } catch (e: SecurityException) {
                // Posting can be refused at runtime (no notification permission).
                android.util.Log.w("CacheManager", "notification not posted: ${e.message}")
            }
        }
    }

    private companion object {
        const val CHANNEL_ID = "jaldafen_notifications"
    }
}
