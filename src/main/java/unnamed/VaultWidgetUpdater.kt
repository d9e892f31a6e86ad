/*
 * Loads the stored VaultSnapshot each time the widget asks for content and renders it with
 * VaultWidgetContent, using a single size mode.
 */
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.jaldafen.widget.SnapshotStore
import com.jaldafen.widget.VaultSnapshot

class VaultWidgetUpdater : GlanceAppWidget() {
    override val sizeMode: SizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val snapshot: VaultSnapshot = SnapshotStore.read(context)
        provideContent { VaultWidgetContent(context, snapshot, LinkedHashMap<String, Any?>()) }
    }
}
