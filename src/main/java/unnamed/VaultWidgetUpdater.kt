/*
 * Loads the stored VaultSnapshot each time the widget asks for content and renders it with
 * VaultWidgetContent, using a single size mode.
 */
package unnamed

import android.content.Context
import com.jaldafen.widget.VaultSnapshot
import com.jaldafen.widget.VaultSnapshotStore

class VaultWidgetUpdater : GlanceAppWidgetSupport() {
    override val sizeMode = SizeModeDefaults.Single

    override suspend fun provideContent(context: Context) {
        val snapshot: VaultSnapshot = VaultSnapshotStore.load(context)
        provideGlanceContent { VaultWidgetContent(context, snapshot) }
    }
}
