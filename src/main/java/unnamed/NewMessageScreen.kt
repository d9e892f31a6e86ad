/*
 * The screen of the main screen's "new_message?pubkey=…" route (DeepLinkHandler2 pushes it with a
 * profile's key): a top bar with Back, and the direct message composer, ComposeScreenLambda3 kind 3,
 * over its SearchState (the services from the app's registry, the route's key as the preset
 * recipient) with the states kind 3 reads and an image picker. No file holds the screen that builds
 * kind 3; this is its plainest working form, written from kind 3's constructor. A sent message
 * leaves the screen.
 */
@file:JvmName("NewMessageScreenKt")

package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.jaldafen.JaldaFenApp

@Composable
fun NewMessageScreen(presetRecipient: String?, onClose: () -> Unit) {
    val context = LocalContext.current
    val model: SearchState = viewModel(
        key = "new_message:" + (presetRecipient ?: ""),
        factory = viewModelFactory {
            initializer {
                val registry = (context.applicationContext as JaldaFenApp).serviceRegistry
                SearchState(
                    registry.nostrService.get() as NostrService,
                    registry.directMessageManager.get() as DirectMessageManager,
                    registry.blossomService.get() as BlossomService,
                    context.applicationContext,
                    presetRecipient,
                )
            }
        },
    )
    val recipient = model.recipient.collectAsState()
    val blocked = model.blocked.collectAsState()
    val searchText = model.searchText.collectAsState()
    val searchResults = model.searchResults.collectAsState()
    val messageText = model.messageText.collectAsState()
    val attachment = model.attachment.collectAsState()
    val sending = model.sending.collectAsState()
    val error = model.error.collectAsState()
    val canSend = model.canSend.collectAsState()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) model.setAttachment(uri)
    }
    val body = remember(model, picker, onClose) {
        ComposeScreenLambda3(
            model, recipient, blocked, searchText, searchResults, AppColors(), messageText, attachment, sending,
            error, picker, { _: Any? -> onClose() }, canSend,
        )
    }
    ScreenWithBack("New message", onClose, body)
}

/**
 * A route's screen: a top bar with [title] and Back ([onClose]) over [body], a ComposeScreenLambda3
 * kind (3 here, 1 for the media servers) run as the scaffold's content with its padding and composer.
 */
@Composable
internal fun ScreenWithBack(title: String, onClose: () -> Unit, body: ComposeScreenLambda3) =
    ScreenWithBack(title, onClose) { padding: PaddingValues -> body.invoke(padding, currentComposer, 0) }

/** A route's screen: a top bar with [title] and Back ([onClose]) over [content], given the scaffold's padding. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScreenWithBack(title: String, onClose: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                },
            )
        },
        content = content,
    )
}
