/*
 * The top bar of a direct-message room (TextInputActionLambda kind 0 shows it): a back button,
 * the other user's name and, when the room is encrypted, a lock. No file held it; it is written
 * from its caller in its plainest form, with only what the caller passes.
 */
@file:JvmName("RoomScreenKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RoomTopBar(otherUserName: String, encrypt: Boolean, onBackClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
        Text(otherUserName, Modifier.weight(1f))
        if (encrypt) Icon(Icons.Filled.Lock, contentDescription = "Encrypted")
    }
}
