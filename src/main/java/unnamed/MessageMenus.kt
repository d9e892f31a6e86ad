/*
 * The live chat message row's (MessageOptionsContent) library call whose JVM name Kotlin mangles, and
 * its options menu's items, for Java:
 * - combinedClickable: the row's long press (labelled) and its plain click, everything else the
 *   library's defaults (the file's ListClearer.combinedClickable with the mask 231);
 * - items: the menu's rows (MessageMenuItems draws them): the author's profile, the author's mute and
 *   the message's report, each closing the menu before its callback runs (ResetVisibilityAction kinds
 *   0 and 1 pass the author's pubkey, kind 2 the whole entry). The labels are a reading: no file
 *   names them; the callbacks are the row's onOpenProfile, onMenuAction and onMenuExtraAction.
 */
@file:JvmName("MessageMenus")

package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** [modifier].combinedClickable(onLongClickLabel = [longClickLabel], onLongClick, onClick). */
fun combinedClickable(modifier: Modifier, longClickLabel: String?, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
    modifier.combinedClickable(onLongClickLabel = longClickLabel, onLongClick = onLongClick, onClick = onClick)

@Composable
fun items(
    onOpenProfile: (Any?) -> Any?,
    entry: ChatEntry,
    onMenuAction: (Any?) -> Any?,
    onMenuExtraAction: (Any?) -> Any?,
    menuVisible: MutableState<Any?>,
    name: String,
) {
    DropdownMenuItem(text = { Text("Open $name's profile") }, onClick = { ResetVisibilityAction(onOpenProfile, entry, menuVisible, 0).invoke() })
    DropdownMenuItem(text = { Text("Mute $name") }, onClick = { ResetVisibilityAction(onMenuAction, entry, menuVisible, 1).invoke() })
    DropdownMenuItem(text = { Text("Report message") }, onClick = { ResetVisibilityAction(onMenuExtraAction, entry, menuVisible, 2).invoke() })
}
