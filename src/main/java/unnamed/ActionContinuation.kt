/*
 * The coroutine WidgetConfigActivity launches, in its lifecycle scope, once a placed widget's id
 * and kind are known: it binds the widget to the updater of its kind, the one its receiver hands
 * the host (QuickActionsReceiver VaultWidgetUpdater, FeedReceiver NotesWidgetUpdater,
 * MosaicReceiver MosaicWidgetUpdater, VaultGlanceReceiver WidgetUpdateAction(0)), through the same
 * binding that WidgetConfigActivity.applyConfig launches (DmCatchUpContinuation's widget form:
 * state merged, widget redrawn, RESULT_OK with the id, screen finished). No file held it; it is
 * written from its caller.
 * My reading: the setup forms (WidgetConfigContent, WidgetConfigCallback, round 4) are not in the
 * round, so the widget is bound with no new settings: the state it has is kept, and a new widget
 * shows each content's defaults. When the forms come in, this is where they are shown (the
 * widget's stored strings as their initial options, their save handing the chosen settings to
 * applyConfig).
 */
package unnamed

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import com.jaldafen.widget.MosaicWidgetUpdater
import com.jaldafen.widget.NotesWidgetUpdater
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
        val widget: GlanceAppWidget = when (kind) {
            WidgetKind.QUICK_ACTIONS -> VaultWidgetUpdater()
            WidgetKind.FEED -> NotesWidgetUpdater()
            WidgetKind.MOSAIC -> MosaicWidgetUpdater()
            WidgetKind.GLANCE -> WidgetUpdateAction(0)
        }
        DmCatchUpContinuation(activity, glanceId, widget, appWidgetId, emptyMap<String, Any?>(), null).invoke(scope)
    }
}
