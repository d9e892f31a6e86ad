/*
 * The player bar and its now-playing sheet, written from the calls of the player bar
 * (ComposeSupport.LiveStreamControls: the bar over PlayerControls, opening the sheet through
 * ErrorLogger.showPlayerSheet) and of the sheet's column (NowPlayingScreen with its track sheet).
 * The bar shows while a track is loaded: its title and artist (a LIVE badge for a live track), a
 * play/pause button, a next button for a track that isn't live, a stop button and, for a track of
 * known length, a progress line; a tap opens the sheet. The sheet holds the now-playing column over
 * the player's flows; its artist and album rows queue their page in the music list, and its zap row
 * zaps the track's artist (the key of the npub the track names) the account's default amount.
 */
@file:JvmName("PlayerBar")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The player bar: shown while a track is loaded; a tap opens the now-playing sheet. */
@Composable
fun PlayerBar(links: TrackSheetLinks, modifier: Modifier = Modifier) {
    val track = PlayerControls.currentTrack.collectAsState().value ?: return
    val playing = PlayerControls.isPlaying.collectAsState().value
    val hasNext = PlayerControls.hasNext.collectAsState().value
    val position = PlayerControls.position.collectAsState().value
    val duration = PlayerControls.duration.collectAsState().value
    val sheetOpen = remember { mutableStateOf(false) }
    Column(modifier.fillMaxWidth().background(Color(AppColors.surfaceVariant().toULong())).clickable { sheetOpen.value = true }) {
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(track.title, maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = 14.sp)
                Text(if (track.isLive) "LIVE · ${track.artist}" else track.artist, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    fontSize = 12.sp, color = Color(AppColors.secondaryText().toULong()))
            }
            IconButton(onClick = { PlayerControls.togglePlayPause() }) {
                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing) "Pause" else "Play")
            }
            if (!track.isLive) {
                IconButton(onClick = { PlayerControls.next() }, enabled = hasNext) { Icon(Icons.Filled.SkipNext, "Next") }
            }
            IconButton(onClick = { PlayerControls.stop() }) { Icon(Icons.Filled.Close, "Stop") }
        }
        if (!track.isLive && duration > 0L) {
            LinearProgressIndicator({ (position.toFloat() / duration).coerceIn(0f, 1f) }, Modifier.fillMaxWidth().height(2.dp))
        }
    }
    if (sheetOpen.value) {
        showPlayerSheet(links) { sheetOpen.value = false }
    }
}

/** A state that follows [flow], as the now-playing column reads its player values. */
@Composable
private fun <T> follow(flow: StateFlow<T>): MutableState<Any?> {
    val state = remember(flow) { mutableStateOf<Any?>(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

/** The now-playing sheet of the current track (ErrorLogger.showPlayerSheet); [dismiss] closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPlayerSheet(links: TrackSheetLinks, dismiss: () -> Unit) {
    val track = PlayerControls.currentTrack.collectAsState().value ?: return
    val context = LocalContext.current
    val modeFlag = remember { mutableStateOf<Any?>(false) }
    val shuffle = follow(PlayerController.shuffle)
    val repeat = follow(PlayerController.repeat)
    val duration = follow(PlayerControls.duration)
    val dragged = remember { mutableStateOf<Any?>(null) }
    val position = follow(PlayerControls.position)
    val playing = follow(PlayerControls.isPlaying)
    val hasNext = follow(PlayerControls.hasNext)
    val registry = remember(context) { (context.applicationContext as JaldaFenApp).serviceRegistry }
    val profiles = follow(registry.nostrService().profilesFlow)
    val liveStream = follow(PlayerControls.liveStream)
    val recipient = remember(track) { mutableStateOf<Any?>(track.wavlake?.artistNpub?.let { HavenBridge.decodeNpub(it) }) }
    val zap = remember(track) { ArtistZap(context, track) }
    val navigator: (Any?) -> Any? = remember(dismiss) {
        { item -> dismiss(); WavlakeFeedRepository.enqueue(item as QueueItem) }
    }
    val screen = NowPlayingScreen(track, navigator, modeFlag, shuffle, repeat, duration, dragged, position, playing, hasNext,
        dismiss, links, recipient, profiles, zap, liveStream, context)
    ModalBottomSheet(onDismissRequest = dismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Box(Modifier.verticalScroll(rememberScrollState())) {
            Column { screen.invoke(this, currentComposer, 0) }
        }
    }
}

/** The zap of a track's artist: "Zap <artist>", the account's default amount, sent through the wallet. */
private class ArtistZap(context: Context, private val track: PlayerTrack) : TrackZap {
    private val registry = (context.applicationContext as JaldaFenApp).serviceRegistry

    private fun sats(): Int = (registry.configStore.get() as ConfigStore2).configFlow.value.defaultZapAmount.coerceAtLeast(1)

    override fun title(): String = track.artist

    override fun amountText(): String = sats().toString()

    override fun zap(recipient: String) {
        (registry.coroutineScope.get() as CoroutineScope).launch {
            (registry.fileProviderRef.get() as FileProviderRef).sendZap("", recipient, sats(), "", null, null)
        }
    }
}
