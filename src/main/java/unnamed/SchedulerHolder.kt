/*
 * Button labels of the sync dialogs (ComposableLambda5): copyContent on the button that copies an
 * entry (SwitchLambda 5), syncContent on the button that opens a media sync session (SwitchLambda 16).
 * The device screen's two button labels (DeviceScreenContent) are ActionDialogContent's kinds 2 and
 * 3, the content R8 merged there: wideButtonContent on the full-width pair button, compactButtonContent
 * on a device card's action button. summaryCard is a card of a summary's texts (ComposeLambda 6 is
 * its restart).
 */
@file:JvmName("SchedulerHolder")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material.icons.outlined.Info

/** "Copy", the copy button's label. */
@JvmField
val copyContent: @Composable RowScope.() -> Unit = { Text("Copy") }

/** "Sync", the sync button's label. */
@JvmField
val syncContent: @Composable RowScope.() -> Unit = { Text("Sync") }

/** "Link a device" after the devices icon (ActionDialogContent kind 2): DeviceScreenContent.renderIcon's pair button. */
@JvmField
val wideButtonContent: @Composable RowScope.() -> Unit =
    ComposableSingletons3KtKt.rowContent(composableLambdaInstance(1658302058, false, ActionDialogContent(2.toByte())))

/** "Send now" (ActionDialogContent kind 3): the action button of DeviceScreenContent.renderDeviceCard. */
@JvmField
val compactButtonContent: @Composable RowScope.() -> Unit =
    ComposableSingletons3KtKt.rowContent(composableLambdaInstance(-1097186118, false, ActionDialogContent(3.toByte())))

/** The icon of a relay sheet's "Relay details" button (RelayDetailsLambda). */
fun detailsIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Outlined.Info


/** A summary's card within [modifier]: [title] over [description], then [detail] and [note] where they are given. */
@Composable
fun summaryCard(detail: String?, title: String, description: String?, note: String?, modifier: androidx.compose.ui.Modifier) {
    androidx.compose.material3.Card(modifier) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            if (!description.isNullOrBlank()) Text(description)
            if (!detail.isNullOrBlank()) Text(detail)
            if (!note.isNullOrBlank()) Text(note)
        }
    }
}
