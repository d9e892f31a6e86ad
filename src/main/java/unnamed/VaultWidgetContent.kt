/*
 * Draws the vault widget inside WidgetTheme. It reads the widget's current Preferences to pick the
 * layout mode and the style, then passes both to VaultWidgetBody with the snapshot and map.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceTheme
import androidx.glance.currentState
import com.jaldafen.widget.VaultSnapshot
import com.jaldafen.widget.VaultWidgetBody
import com.jaldafen.widget.WidgetPreferenceKeys
import java.util.LinkedHashMap

@Composable
fun VaultWidgetContent(context: Context, snapshot: VaultSnapshot, map: LinkedHashMap<String, *>) {
    GlanceTheme {
        val prefs = currentState<Preferences>()
        val layout = WidgetLayout.fromKey(prefs[WidgetPreferenceKeys.layoutMode])
        val style = WidgetStyle.from(PreferencesReader(prefs, 1))
        VaultWidgetBody(context, snapshot, map, layout, style)
    }
}
