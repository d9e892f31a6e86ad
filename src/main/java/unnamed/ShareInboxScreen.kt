/*
 * Where the claimed shares are shown: once a claim (MainActivity on the share portal's "Open app"
 * link) loads drafts, a dialog opens over the main screen with a scaffold whose content is the
 * share inbox (ComposeScreenLambda2 kind 13) of the oldest one (its private copy kept by a
 * PageSaver over the app's PrivateCopyManager and NostrService); it stays open, with the "nothing
 * waiting" hint after the last, until it is closed.
 */
@file:JvmName("ShareInboxScreen")

package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ShareInboxOverlay(inbox: ShareInbox) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current.applicationContext
    val model = remember(inbox) {
        val registry = (context as com.jaldafen.JaldaFenApp).serviceRegistry
        ShareInboxModel(inbox, scope, PageSaver(context, registry.privateCopyManager.get() as PrivateCopyManager, registry.nostrService()))
    }
    val drafts by inbox.drafts.collectAsState()
    var open by remember { mutableStateOf(false) }
    LaunchedEffect(drafts) { if (drafts.isNotEmpty()) open = true }
    if (!open) return
    Dialog(onDismissRequest = { open = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(bottomBar = { TextButton(onClick = { open = false }) { Text("Close") } }) { insets ->
            val onAction: Function2<Any?, Any?, Any?> = { share, action -> model.onAction(share as PendingShare, action as String) }
            val content = ComposeScreenLambda2(13.toByte(), model.pending(drafts), model, model.busy, onAction, model.error, false)
            content.invoke(insets, currentComposer, 0)
        }
    }
}
