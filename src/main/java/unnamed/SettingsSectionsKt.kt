/*
 * The settings' About card (SettingsRowRenderer2 kind 23, under the "About" header): the app's
 * name and version as the package manager reports them. Written from that caller plainly.
 */
@file:JvmName("SettingsSectionsKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun aboutCardContent() {
    val context = LocalContext.current
    val name = context.applicationInfo.loadLabel(context.packageManager).toString()
    val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    Card(Modifier.padding(horizontal = 16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(name, color = Color(AppColors.primaryText().toULong()))
            if (version != null) Text("Version $version", color = Color(AppColors.secondaryText().toULong()))
        }
    }
}

private val aboutBody: @Composable () -> Unit = { aboutCardContent() }

/** The About card as the Java rows call it (the changed flags first, then the composer). */
fun aboutCard(changed: Int, composer: Composer) {
    // A composable lambda runs as a function of the composer and its changed flags.
    @Suppress("UNCHECKED_CAST")
    ((aboutBody as Any) as (Composer, Int) -> Unit).invoke(composer, changed)
}
