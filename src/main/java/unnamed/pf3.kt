/*
 * A relay sheet's bottom bar (RelayDetailsLambda 1): its two actions side by side, "Relay details"
 * ([onClick]) and "Raw logs" (the relay's raw logs route handed to [callback], as SettingAction 3
 * does). missing-map.tsv names material3's ScaffoldKt for pf3, but no member of it takes these
 * arguments; it is written from its call.
 */
@file:JvmName("pf3")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun b(callback: (Any?) -> Any?, onClick: () -> Any?) {
    Row {
        TextButton(onClick = { onClick() }) { Text("Relay details") }
        TextButton(onClick = { callback(SettingAction.RAW_LOGS) }) { Text("Raw logs") }
    }
}
