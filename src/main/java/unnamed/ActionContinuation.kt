/*
 * The coroutine WidgetConfigActivity launches, in its lifecycle scope, once a placed widget's id
 * and kind are known: it reads the widget's stored settings (its Glance state) and shows the
 * setup screen of its kind (WidgetConfigContent: the form of the kind, opened on those settings,
 * whose save, WidgetConfigCallback, binds the widget to the updater of its kind through
 * applyConfig: QuickActionsReceiver VaultWidgetUpdater, FeedReceiver NotesWidgetUpdater,
 * MosaicReceiver MosaicWidgetUpdater, VaultGlanceReceiver WidgetUpdateAction(0); the state merged,
 * the widget redrawn, RESULT_OK with the id, the screen finished). No file held it; it is written
 * from its caller.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.jaldafen.widget.WidgetConfigActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActionContinuation(
    private val activity: WidgetConfigActivity,
    private val glanceId: GlanceId,
    private val kind: WidgetKind,
    private val appWidgetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = getAppWidgetState(activity, PreferencesGlanceStateDefinition, glanceId)
        // The forms read the stored strings by key ("glance.metric", "feed.source", ...).
        val stored: (Any?) -> Any? = { key -> prefs[stringPreferencesKey(key as String)] }
        val content = WidgetConfigContent(kind, stored, activity, appWidgetId, glanceId as AppWidgetId, 0.toByte())
        activity.setContent { content.invoke(currentComposer, 0) }
    }
}
