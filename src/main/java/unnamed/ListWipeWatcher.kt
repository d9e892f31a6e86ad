/*
 * Checks a user's lists for wipes and raises a high-importance notification for each new one.
 * checkWipes picks a snapshot: the stored one for other users, or a reload for the owner. It
 * passes the stored id set and excluded entries to WipeDetector, drops wipes already notified or
 * too old, posts the rest through postWipeAlarm and records their event ids in private
 * preferences. postWipeAlarm creates the channel when needed and builds a notification whose tap
 * opens the app.
 */
package unnamed

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jaldafen.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Posts an alarm when one of the user's lists turns up emptied or stripped of entries.
 */
class ListWipeWatcher internal constructor(
    val context: Context,
    val setupState: ConfigStore2,
    internal val lists: ListBackupRepository,
    val scope: CoroutineScope,
) {

    /**
     * Separate from IdStore's preferences; its notified key holds the event ids already alarmed
     * about.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("list_wipe_alarm", Context.MODE_PRIVATE)
    val mutex = Mutex()

    /**
     * Looks for wipes in the lists of [pubkey] and posts an alarm for each one not reported yet.
     */
    suspend fun checkWipes(pubkey: String) {
        // Paired with the call in the finally block, which runs on every exit, including the early
        // return below.
        mutex.lock()
        try {
            // Nothing is checked for an empty key or before setup is complete.
            if (pubkey.isEmpty() || !setupState.configFlow.value.hasCompletedSetup) return
            val onOwner = pubkey == setupState.ownerNpubFlow.value
            val snapshot = if (!onOwner) {
                lists.fetchVersions(pubkey)
            } else {
                // The owner's lists are reloaded and only used once they are fully loaded
                lists.refreshLists()
                val value = lists.versionsByList.value
                // Null skips everything below, so a partial or failed reload never raises an
                // alarm.
                if (lists.syncState.value != LoadState.LOADED) null else value
            }
            if (snapshot != null) {
                val preferences = IdStore.prefs
                // A missing IdStore preference file gives null, which reaches the detector as an
                // empty set.
                val storedIds: Set<String>? = if (preferences != null) {
                    synchronized(IdStore.lock) {
                        // Ids are stored as one comma-joined string; the filter drops empty
                        // pieces, so an empty value or stray commas give an empty set.
                        val string = preferences.getString("ids", "")
                        (string ?: "").split(',').filter { it.length > 0 }.toSet()
                    }
                } else {
                    null
                }
                val wipes = WipeDetector.findWipes(snapshot, storedIds ?: emptySet(), lists.hiddenEventIds.value)
                val notified: Set<String> = prefs.getStringSet("notified", emptySet()) ?: emptySet()
                // Only wipes from the last two days raise an alarm
                val cutoff = System.currentTimeMillis() / 1000L - 172800L
                // A wipe passes only if its event id is not in notified and its createdAt, in
                // seconds, is at or after the cutoff. For example, a never-notified event from
                // three days ago still fails the second test.
                val fresh = wipes.filter { (_, wipe) ->
                    !notified.contains(wipe.event.id) && wipe.event.createdAt >= cutoff
                }
                if (fresh.isNotEmpty()) {
                    for ((bucket, wipe) in fresh) {
                        postWipeAlarm(bucket, wipe)
                    }
                    // Ids are recorded even when postWipeAlarm returned early for lack of
                    // permission, so those wipes will not alarm later.
                    val newIds = fresh.map { it.second.event.id }
                    val kept = (notified + newIds).toList().takeLast(500).toSet()
                    // The new set replaces the stored one; apply writes it in the background.
                    prefs.edit().putStringSet("notified", kept).apply()
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    fun postWipeAlarm(bucket: SortKey, wipe: WipeEvent) {
        // Returns silently on Android 13 and later without the notification permission, or on any
        // version when notifications are off for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED ||
            !NotificationManagerCompat.from(context).areNotificationsEnabled()
        ) return
        val listName = NostrListUtils.kindLabel(bucket.kind).lowercase()
        // Tapping the alarm opens the app's relay screen
        val deepLink = Uri.parse("jaldafen://relay")
        val openAppIntent = Intent(Intent.ACTION_VIEW, deepLink).apply {
            setPackage(context.packageName)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val event = wipe.event
        val clientName = wipe.clientName
        val clientIsThisApp = wipe.clientIsThisApp
        // The event id's hash is the request code, so two events with the same hash share one
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes it.
        val openAppPending = PendingIntent.getActivity(
            context,
            event.id.hashCode(),
            openAppIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // The channel is built only when absent, so later calls reuse the existing one.
        if (notificationManager != null && notificationManager.getNotificationChannel("nv_list_safety") == null) {
            val channel = NotificationChannel(
                "nv_list_safety",
                "List safety",
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = "When another app empties or replaces one of your lists"
            }
            notificationManager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, "nv_list_safety")
        builder.setSmallIcon(R.drawable.ic_notification)
        // Order matters: EMPTIED wins. Otherwise nonzero entry and lost counts give a count text,
        // e.g. lostCount 3 gives "lost 3 entries". Any zero falls to the private-entries text.
        val loudText = when {
            wipe.kind == WipeKind.EMPTIED ->
                "Your $listName was emptied"
            wipe.entryCount != 0 && wipe.lostCount != 0 ->
                if (wipe.lostCount == 1) {
                    "Your $listName lost 1 entry"
                } else {
                    "Your $listName lost ${wipe.lostCount} entries"
                }
            else ->
                "Your $listName lost its private entries"
        }
        builder.setContentTitle(loudText)
        val other = "Changed by an app that didn't name itself."
        // The this-app flag is checked before clientName, so a wipe claiming this app is flagged
        // as such even when a name is present.
        val byLine = if (clientIsThisApp) "Changed by an app calling itself Nostr Vault. This device didn't make that change." else if (clientName != null) "Changed by $clientName." else other
        val quietText = "$byLine Tap to recover."
        builder.setContentText(quietText)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(quietText)
        builder.setStyle(style)
        builder.setShowWhen(true)
        builder.setCategory("status")
        builder.setAutoCancel(true)
        builder.setContentIntent(openAppPending)
        val alarm = builder.build()
        try {
            // The tag plus the event id hash identify the notification, so posting the same event
            // again replaces the earlier alarm.
            NotificationManagerCompat.from(context).notify("list_wipe_alarm", wipe.event.id.hashCode(), alarm)
        } catch (e: SecurityException) {
            // Posting can still be refused at runtime; log it instead of crashing
            android.util.Log.w("ListWipeWatcher", "wipe alarm not posted: ${e.message}")
        }
    }

    companion object
}
