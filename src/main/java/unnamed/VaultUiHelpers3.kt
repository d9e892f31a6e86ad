/*
 * Own helpers that callers reach as VaultUiHelpers3. rewriteBlossomHost gives the URL under which a
 * saved Blossom server is listed (trimmed, without trailing slashes), or null for a server that is
 * gone: the placeholder blossom.example and cdn.satellite.earth, the mirrors ConfigStore2 drops.
 * PlainNoteText shows a note's text as it is, in a given colour.
 */
@file:JvmName("VaultUiHelpers3")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Palette
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun rewriteBlossomHost(url: String): String? {
    if (url.contains("blossom.example", ignoreCase = true) || url.contains("cdn.satellite.earth", ignoreCase = true)) {
        return null
    }
    return url.trim().trimEnd('/')
}

/** [text] as plain text in [color] (a packed Color). */
@Composable
fun PlainNoteText(text: String, color: Long) {
    Text(text, color = Color(color.toULong()))
}

/**
 * A one-time query (FeedController.openThreadHighlights): [filters] are asked of [relays], or of the
 * account's read relays when none are given, through RelayFetcher.fetch on the service's scope (each
 * relay's request closes at its EOSE, [closeOnEose]); once every relay has answered or timed out, the
 * events, as notes, go to [onNotes] in one list. The raw-event callback [onRaw] has no use in this
 * plain form (its caller gives none).
 */
fun queryOnce(
    service: NostrService,
    filters: List<String>,
    relays: List<String>?,
    onRaw: Function2<Any?, Any?, Any?>?,
    closeOnEose: Boolean,
    onNotes: Function1<Any?, Any?>,
) {
    service.scopeHolder.launch(kotlinx.coroutines.Dispatchers.IO) {
        val events = RelayFetcher.fetch(service, relays ?: service.appState.configFlow.value.readRelays, filters, 5000L, null, null)
        onNotes.invoke(events.map { com.jaldafen.data.model.FeedNote.fromEvent(it.id, it.pubkey, it.content, it.tags, it.createdAt, it.kind) })
    }
}

/** [values] as the items of a JSON string array, each quoted and comma-separated (`"a","b"`), for a filter's `[...]`. */
fun quotedList(values: List<String>): String = values.joinToString(",") { "\"$it\"" }

/**
 * The account step for the onboarding model (SectionAction kind 2, AuthScreen.ACCOUNT), in its
 * plainest form: the step's name, the sign-in's error, and Continue, which runs the sign-in
 * (SignInLambda.runSignIn: a new key, an nsec, a signer or a browsed npub, by the model's mode and
 * method), which moves on to the next step when it succeeds.
 */
@Composable
fun VaultSetupContent(model: OnboardingViewModel) {
    val error by model.keyErrorFlow.collectAsState()
    val busy by model.busy.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stepTitle(AuthScreen.ACCOUNT), fontSize = 22.sp)
        (error as String?)?.let { Text(it) }
        Button(onClick = { model.viewModelScope.launch { model.runSignIn() } }, enabled = busy != true) {
            Text("Continue")
        }
    }
}

/**
 * The warning over the vault's items that the relays don't hold yet (VaultStatusLambda's default kind, over its
 * list state): how many, then each item. Written plainly from that call; no file held it.
 */
@Composable
fun UnpublishedWarning(items: List<*>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(if (items.size == 1) "1 item isn't published yet." else "${items.size} items aren't published yet.", color = Color(AppColors.secondaryText().toULong()))
        items.forEach { Text(it.toString(), fontSize = 12.sp, maxLines = 1) }
    }
}

/** The pairing screen that SwitchFunction kind 2 shows: ScreenFrame with the title "Pairing", the back action and the retry controller (plainest form). */
@Composable
fun PairingScreen(onBack: () -> Unit, controller: RetryController) {
    ScreenFrame("Pairing", onBack, controller)
}

/**
 * A small status badge (DispatchFunction3 variant 0): [type] as a label, in bold while [active].
 * Written plainly from that call; no file held it.
 */
@Composable
fun StatusBadge(type: String, active: Boolean = false) {
    Text(type, fontSize = 11.sp, fontWeight = if (active) androidx.compose.ui.text.font.FontWeight.Bold else null)
}

/**
 * A loading line in a card (RelayLambda 13, "Loading thread…", and 14, "Loading replies…"): a small
 * spinner in [color] beside [text], centred, with [padding] above and below. Written from those
 * callers in its plainest form; the padding's default, which case 13 takes, is a reading.
 */
@Composable
fun loadingRow(text: String, color: Long, padding: Float = 0f) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = padding.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = Color(color.toULong()),
            strokeWidth = 2.dp,
        )
        androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
        Text(text, color = Color(AppColors.secondaryText().toULong()), fontSize = 14.sp)
    }
}

/**
 * Writes [bytes] to [target] on the IO dispatcher (its folder made first) and hands back the file;
 * ImportFileCoroutine is its frame, holding the file across the write. A reading: no file calls it
 * or shows what it writes.
 */
suspend fun writeFileSuspend(target: java.io.File, bytes: ByteArray): java.io.File {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        target.parentFile?.mkdirs()
        target.writeBytes(bytes)
    }
    return target
}

/**
 * An icon's accent toggle (ActionSheetRenderer kind 0, its restart): a palette icon in the accent
 * colour beside [label]. No file held it; written from that call in its plainest form (a reading).
 */
@Composable
fun IconAccentToggle(label: String?) {
    androidx.compose.foundation.layout.Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Palette, null, Modifier.size(20.dp), tint = Color(AppColors.ACCENT.toULong()))
        Text(label ?: "", Modifier.padding(start = 8.dp))
    }
}

private val privacyColumnEnd: @Composable () -> Unit = {
    androidx.compose.material3.HorizontalDivider(color = Color(AppColors.dividerColor().toULong()))
}

/**
 * The privacy column's close (RelayListContent's default kind, after its Profiles and Articles
 * toggles): a divider before the column's trailing space. Called as the Java calls it (the
 * changed flags first, then the composer).
 */
fun l(changed: Int, composer: androidx.compose.runtime.Composer) {
    // A composable lambda runs as a function of the composer and its changed flags.
    @Suppress("UNCHECKED_CAST")
    ((privacyColumnEnd as Any) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
