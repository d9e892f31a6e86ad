/*
 * Builds content for one of two widget variants and hands it to Glance's provideContent, which
 * does not return. Both variants read a VaultSnapshot from the given context. Variant 0 also looks
 * up the config store and passes the selected account's hex key into WidgetContent, while the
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
import com.jaldafen.relay.BootCompletedReceiver
import dagger.hilt.EntryPoints

class WidgetUpdateAction(
    val variant: Byte,
) : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        when (variant.toInt()) {
            0 -> {
                val snapshot: VaultSnapshot = SnapshotStore.read(context)
                val applicationContext = context.applicationContext
                // The app component is fetched through the application context, not the passed one,
                // as the boot receiver and RelayLauncher fetch it; the selected setting is the loaded
                // account's hex key (ConfigStore2.ownerNpubFlow, "" with none), the account that
                // the snapshot's zap count is checked against.
                val holder = EntryPoints.get(applicationContext, BootCompletedReceiver.BootReceiverEntryPoint::class.java) as ServiceRegistry2
                val value = (holder.configRepoProvider.get() as ConfigStore2).ownerNpubFlow.value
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
