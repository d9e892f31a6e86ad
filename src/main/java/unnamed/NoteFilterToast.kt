/*
 * The note filter's toast: what NoteFilterController shows while a trust filter changes (the
 * filter's icon and a line such as "12 match both"), queued in ToastManager under the
 * controller's own key. It stays until the controller's two-second timer dismisses it.
 */
@file:JvmName("NoteFilterToast")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * What the filter toast shows: an icon, a message and an optional action. A Java caller passes a
 * mask as its last argument; bit 4 leaves the action out.
 */
data class TrustSet(val icon: ImageVector, val message: String, val action: (() -> Unit)? = null) {
    constructor(icon: ImageVector, message: String, action: (() -> Unit)?, mask: Int) :
        this(icon, message, if (mask and 4 != 0) null else action)
}

/** The toast entry of one NoteFilterController, found again by [key]; [filter] is what it shows. */
data class TrustEntryWithFilter(@JvmField val key: String, val filter: TrustSet?) : ToastMessage() {
    override val id: String get() = key
    override val type: MessageType get() = MessageType.RESULT
    override val durationMillis: Long get() = 0L
}

/**
 * What the toast list (FeedUiUtilsKt.renderActivityItem) draws for the note filter's entry: the
 * filter's icon and its message on one line; nothing while the entry holds no filter.
 */
@Composable
fun filterToastContent(filter: TrustSet?) {
    if (filter == null) return
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(filter.icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Text(filter.message)
    }
}
