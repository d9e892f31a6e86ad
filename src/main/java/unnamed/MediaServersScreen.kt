/*
 * The screen of the main screen's "settings/blossom" route (NavigationAction 10 and 27 push it, the
 * route of BlossomSettings): a top bar with Back, and the media (Blossom) servers column,
 * ComposeScreenLambda3 kind 1, over a MediaServersViewModel on the registry's ConfigStore2. No file
 * holds the screen that builds kind 1; this is its plainest working form, written from kind 1's
 * constructor (a reading): the servers are the config's Blossom mirrors, a tapped server becomes the
 * selected one, the checks are the ServerChecker's, the waiting posts are a PostRetryQueue's as ku1
 * makes one, and Done leaves the screen. Your files, above the column, opens the account's files
 * ([onFiles]).
 */
@file:JvmName("MediaServersScreenKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MediaServersScreen(onClose: () -> Unit, onFiles: () -> Unit) {
    val context = LocalContext.current
    val registry = (context.applicationContext as JaldaFenApp).serviceRegistry
    val configStore = registry.configStore.get() as ConfigStore2
    val model = remember(configStore) {
        MediaServersViewModel(configStore, PostRetryQueue(registry.nostrService.get() as NostrService) { false })
    }
    val scope = rememberCoroutineScope()
    val checker = remember(scope) { ServerChecker(scope) }
    val config = configStore.configFlow.collectAsState()
    val selected = remember { mutableStateOf<String?>(null) }
    val statuses = followed(checker.statuses)
    val waitingPosts = followed(model.waitingPosts)
    val mirrorNotice = followed(model.mirrorNotice)
    val newMirrorUrl = followed(model.newMirrorUrl)
    val servers = config.value.activeBlossomMirrors
    val body = ComposeScreenLambda3(
        model, checker, servers, onClose, { url: Any? -> selected.value = url as String },
        selected, statuses, waitingPosts, selected, statuses, mirrorNotice, AppColors(), newMirrorUrl,
    )
    ScreenWithBack("Media servers", onClose) { padding: PaddingValues ->
        Column(Modifier.padding(padding)) {
            TextButton(onClick = onFiles) { Text("Your files") }
            body.invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

/** The flow's value as the MutableState that kind 1 takes, kept current while the screen shows. */
@Composable
internal fun <T> followed(flow: StateFlow<T>): MutableState<T> {
    val state = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}
