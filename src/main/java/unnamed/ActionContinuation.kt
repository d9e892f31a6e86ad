/*
 * The coroutine WidgetConfigActivity launches, in its lifecycle scope, once a placed widget's id
 * and kind are known: it reads the widget's stored settings (its Glance state) and shows the
 * setup screen of its kind (WidgetConfigContent: the form of the kind, opened on those settings,
 * whose save, WidgetConfigCallback, binds the widget to the updater of its kind through
 * applyConfig: QuickActionsReceiver VaultWidgetUpdater, FeedReceiver NotesWidgetUpdater,
 * MosaicReceiver MosaicWidgetUpdater, VaultGlanceReceiver WidgetUpdateAction(0); the state merged,
 * the widget redrawn, RESULT_OK with the id, the screen finished). No file held it; it is written
 * from its caller. The article screen's zap is its second form.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.NIP10Thread
import com.jaldafen.widget.WidgetConfigActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActionContinuation private constructor(private val body: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    constructor(
        activity: WidgetConfigActivity,
        glanceId: GlanceId,
        kind: WidgetKind,
        appWidgetId: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        val prefs = getAppWidgetState(activity, PreferencesGlanceStateDefinition, glanceId)
        // The forms read the stored strings by key ("glance.metric", "feed.source", ...).
        val stored: (Any?) -> Any? = { key -> prefs[stringPreferencesKey(key as String)] }
        val content = WidgetConfigContent(kind, stored, activity, appWidgetId, glanceId as AppWidgetId, 0.toByte())
        activity.setContent { content.invoke(currentComposer, 0) }
    })

    /**
     * The article screen's zap sheet send (ComposableLambda5 kind 9, launched in the view model's
     * scope): [amount] sats and [comment] to the article's author for the article's event and
     * address, the receipt asked on the article's relays, under the zap toast. Written from its
     * caller (a reading).
     */
    constructor(
        note: FeedNote,
        viewModel: ArticleEngagementViewModel,
        amount: Int,
        comment: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({
        val name = viewModel.profiles.value[note.pubkey]?.bestName ?: note.pubkey.take(8)
        viewModel.timer.zapWithRetry(name, amount) {
            viewModel.scheduler.zapClient.sendZap(note.id, note.pubkey, amount, comment,
                NIP10Thread.coordinate(note.kind, note.pubkey, note.tags), viewModel.relayUrlsFor(note))
        }
    })

    override suspend fun invoke(scope: CoroutineScope) = body()
}
