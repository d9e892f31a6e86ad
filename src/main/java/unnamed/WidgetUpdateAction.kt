/*
 * Builds content for one of two widget variants and hands it to Glance's provideContent, which
 * does not return. Both variants read a VaultSnapshot from the given context. Variant 0 also looks
 * up the settings store and passes the selected preference string into WidgetContent, while the
 * other variant draws the relay status block (SnapshotRenderer) from the snapshot alone.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.jaldafen.widget.VaultSnapshot
import com.jaldafen.widget.SnapshotStore
import dagger.hilt.EntryPoints

class WidgetUpdateAction(
    val variant: Byte,
) : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        when (variant.toInt()) {
            0 -> {
                val snapshot: VaultSnapshot = SnapshotStore.read(context)
                val applicationContext = context.applicationContext
                // The holder is fetched through the application context, not the passed one.
                // The cast to ConfigStore2 throws ClassCastException if the entry point is another
                // type.
                val holder: ConfigStore2 = EntryPoints.get(applicationContext, ConfigStore2::class.java)
                val value = (holder.settingsProvider.get() as SettingsStore).preferences.selected.getValue() as String
                val content = WidgetContent(context, snapshot, value, 0)
                provideContent(composableLambdaInstance(1733674797, true, content) as @Composable () -> Unit)
            }
            else -> {
                val snapshot: VaultSnapshot = SnapshotStore.read(context)
                // No settings are read here, so only the context and snapshot reach the content:
                // the vault pulse is the relay status block (FeedSectionsKt.RelayStatusSection),
                // drawn through its restart lambda, SnapshotRenderer, with no caller flags.
                val content = SnapshotRenderer(context, snapshot, 0)
                provideContent(composableLambdaInstance(-1188855013, true, content) as @Composable () -> Unit)
            }
        }
    }
}
