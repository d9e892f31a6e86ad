/*
 * Rebuilds the DM relay set for a target key, runs a sent-copy catch-up over it, and separately
 * finishes widget configuration. The catch-up reads the target's kind 10002 event and merges its r
 * tags with cached and configured relays. It hands the cleaned list to VaultTaskContinuation and
 * uses services.activeId to tell whether a newer run has replaced this one.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.jaldafen.service.NostrEvent
import com.jaldafen.widget.WidgetConfigActivity
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.state.updateAppWidgetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import kotlin.coroutines.Continuation

import java.io.File
import java.util.Locale

internal class DmCatchUpContinuation private constructor(private val appWidgetId: Int) : suspend (CoroutineScope) -> Unit {
    private lateinit var services: DirectMessageManager
    private lateinit var targetNpub: String
    private lateinit var file: File

    /** The widget form's job: bindWidget with the configuration applyConfig hands over (null in the DM form). */
    private var widgetJob: (suspend () -> Unit)? = null

    /** The DM form: DirectMessageManager's sent-copy catch-up of [targetNpub] under generation [appWidgetId]. */
    constructor(services: DirectMessageManager, targetNpub: String, appWidgetId: Int, file: File) : this(appWidgetId) {
        this.services = services
        this.targetNpub = targetNpub
        this.file = file
    }

    /** The widget form WidgetConfigActivity.applyConfig launches: binds [widgetMap] to the placed widget. */
    constructor(
        activity: WidgetConfigActivity, settings: GlanceId, glance: GlanceAppWidget, appWidgetId: Int,
        widgetMap: Map<String, Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(appWidgetId) {
        widgetJob = { bindWidget(activity, settings, glance, widgetMap) }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val job = widgetJob
        if (job != null) job() else catchUpSentCopies()
    }

    suspend fun catchUpSentCopies() {
        try {
            val nostrService = services.nostrService
            val signed: NostrEvent? = nostrService.sendRequestWithOptions(10002, targetNpub,
                services.getDmRelayUrls(targetNpub)).event
            // Checked after the network fetch because another catch-up may claim activeId while
            // this one is suspended; the finally block still clears catchUpInProgress on this
            // return.
            if (services.generation != appWidgetId) { //a newer catch-up has taken over
                return
            }
            val relayConfigs = signed?.tags
                ?.filter { it.size >= 2 && it[0] == "r" }
                ?.map { it[1] }
                ?: emptyList()

            val cached = nostrService.pubkeyRelaysFlow.value[targetNpub]
            val combined = relayConfigs + (cached ?: emptyList()) + services.getDmRelayUrls(targetNpub)
            val cleanUrls = combined.map { it.trim().trimEnd('/') }
            val nonEmpty = cleanUrls.filter { it.isNotEmpty() }
            val noLocal = nonEmpty.filter { !CountParser.isLocalUrl(it) }

            val seen = HashSet<String>()
            val unique = noLocal.filter { seen.add(it.lowercase(Locale.ROOT)) }

            Log.i("DMService", "DM sent-copy catch-up from " + unique.size
                + " relays (fresh 10002: " + (signed != null) + ")")
            coroutineScope {
                VaultTaskContinuation(unique, targetNpub, services, appWidgetId).run()
            }

            // The marker is written only when a fresh 10002 event was found and this run is still
            // active.
            if (services.generation == appWidgetId && signed != null) {
                file.writeText("done") //marks the catch-up as done
            }
        } catch (e: Exception) {
            Log.w("DMService", "DM sent-copy catch-up failed: " + e.message)
        } finally {
            services.isRunning = false //release the in-progress flag
        }
    }

    suspend fun bindWidget(
        activity: WidgetConfigActivity, settings: GlanceId,
        glance: GlanceAppWidget, widgetMap: Map<String, Any?>
    ) {
        // State is merged before update is called, and the activity finishes only after both
        // suspending calls return.
        updateAppWidgetState(activity, settings) { state -> widgetMap.forEach { (key, value) -> state[stringPreferencesKey(key)] = value.toString() } }
        glance.update(activity, settings)

        //initialize intent
        val intent = Intent().putExtra("appWidgetId", appWidgetId)

        //set result and finish
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
