/*
 * The composables that RelayListSection's kinds 3 to 6 hand their slots to, written plainly from
 * those callers (the Java calls reach them under the names the lines use: GlowEffects.glow,
 * JaldaFenHelpers2.renderCardContent, CallbackContent, NoteMenuContent):
 * - glowBox: a content drawn in the glow frame (GlowEffects.applyGlow's look);
 * - cardContent: a card with a title, its state, a line under it, and its three actions;
 * - backButton: the back arrow of kind 3's row;
 * - noteMenu: kind 3's note menu (the ⋮ button and its menu).
 */
@file:JvmName("RelayListSectionParts")

package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedNote

/** [content] in the glow frame (GlowEffects.applyGlow, not emphasized, the accent's glow). */
@Composable
fun glowBox(modifier: Modifier?, content: @Composable () -> Unit) {
    Box(GlowEffects.applyGlow(modifier ?: Modifier, false, AppColors.ACCENT, false)) { content() }
}

/**
 * A card (RelayListSection kind 4): [title] and [state]'s label, [subtitle] under them; a tap on
 * the card runs [onOpen], Retry ([onRetry]) shows when the state failed, the close button runs
 * [onDismiss], and a spinner shows while [busy].
 */
@Composable
fun cardContent(title: String, state: CardState, modifier: Modifier, busy: Boolean, subtitle: String, onOpen: () -> Unit, onRetry: () -> Unit, onDismiss: () -> Unit) {
    Card(modifier.fillMaxWidth().clickable(onClick = onOpen)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp, color = Color(AppColors.primaryText().toULong()))
                Text(state.label, fontSize = 12.sp, color = Color(AppColors.secondaryText().toULong()))
                if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 13.sp, color = Color(AppColors.secondaryText().toULong()))
            }
            if (busy) CircularProgressIndicator(Modifier.size(18.dp))
            if (state == CardState.FAILED) TextButton(onClick = onRetry) { Text("Retry") }
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, "Dismiss") }
        }
    }
}

/**
 * RelayListSection kind 3's note menu: the ⋮ button opens it ([menuOpen]); it offers Copy ID,
 * which hands the note's id to [onAction], and Hide (only while [canHide]), which marks the note
 * in [hidden]. Its tint is the colour set's accent; [prefs] is not read.
 */
@Composable
fun noteMenu(prefs: SharedPreferences, canHide: Boolean, note: FeedNote, onAction: (Any?) -> Any?, menuOpen: MutableState<Any?>, colors: AppColors, hidden: MutableState<Any?>) {
    Box {
        IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, "Note menu", tint = Color(colors.accent.toULong())) }
        DropdownMenu(expanded = menuOpen.value == true, onDismissRequest = { menuOpen.value = false }) {
            DropdownMenuItem(text = { Text("Copy ID") }, onClick = {
                menuOpen.value = false
                onAction(note.id)
            })
            if (canHide) {
                DropdownMenuItem(text = { Text("Hide") }, onClick = {
                    menuOpen.value = false
                    hidden.value = note.id
                })
            }
        }
    }
}
