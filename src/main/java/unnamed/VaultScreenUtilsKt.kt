/*
 * Composables that the Java screens call under the name VaultScreenUtilsKt, and the contact-list
 * subscription's finish (finishWithLock), the vault status menu's labels (FeedDashboardLambda
 * kind 2) and the banner of a switched account (ProfileSwitchedBanner). Written from their
 * callers, with only what they use.
 */
@file:JvmName("VaultScreenUtilsKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

/**
 * The error text that the DM chat's bottom bar (ScreenContentLambda9 kind 2) shows in place of the
 * input while the chat has an error: the message as it is, in the secondary text colour.
 */
@Composable
fun render(message: String) {
    Text(message, modifier = Modifier.padding(16.dp), color = Color(AppColors.secondaryText().toULong()))
}

/**
 * The shared finish of one contact-list subscription (RelaySubscriptionListener, once every
 * subscription ended; FinishSubscriptionCoroutine): under [lock], the first call sets [stopFlag],
 * so no further finishing job starts, and takes the newest list in [latestMeta], which goes to
 * [store]; later calls do nothing. Written from those callers (a reading: no file shows its body).
 */
fun finishWithLock(
    lock: ReentrantLock,
    stopFlag: Ref.BooleanRef,
    pendingJob: Ref.ObjectRef<Any?>,
    repository: FeedRepository,
    latestMeta: Ref.ObjectRef<Any?>,
    filters: List<*>,
    state: FeedState,
    store: ContactCache,
) {
    val meta = lock.withLock {
        if (stopFlag.element) return
        stopFlag.element = true
        latestMeta.element as FeedMeta?
    }
    store.result.complete(meta)
}

/**
 * The author's avatar at the head of a feed note (NoteItem; [content] draws the avatar,
 * AuthorHeaderContent). No file held it; written from that call in its plainest form, a reading:
 * the content in a box that, when a [clickListener] and [onProfileClick] are set (a card passes no
 * [onProfileClick] for the account's own notes), opens the author through [onProfileClick] with the pubkey, as the name beside it does. [name] and [onReplyClick] are
 * handed on by the caller but not read here.
 */
@Composable
fun authorHeader(
    pubkey: String,
    name: String,
    clickListener: ParentNote?,
    onProfileClick: ((String) -> Unit)?,
    onReplyClick: ((String) -> Unit)?,
    content: @Composable () -> Unit,
) {
    androidx.compose.foundation.layout.Box(
        if (clickListener != null && onProfileClick != null) Modifier.clickable { onProfileClick(pubkey) } else Modifier,
    ) {
        content()
    }
}

// The vault status menu's entries (FeedDashboardLambda kind 2): each label with its leading icon.
// Written from that call; the texts and icons are readings (copy the vault's address; while the
// vault runs or imports, restart or stop it; otherwise start it).

@JvmField val localSwitchStyle: @Composable () -> Unit = { Text("Copy address") }
@JvmField val localSliderStyle: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, contentDescription = null) }
@JvmField val localCheckStyle: @Composable () -> Unit = { Text("Restart vault") }
@JvmField val localRadioStyle: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }
@JvmField val localMenuStyle: @Composable () -> Unit = { Text("Stop vault") }
@JvmField val localDialogStyle: @Composable () -> Unit = { Icon(Icons.Filled.Stop, contentDescription = null) }
@JvmField val localSheetStyle: @Composable () -> Unit = { Text("Start vault") }
@JvmField val localCardStyle: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, contentDescription = null) }

/** The account switched to: "Switched to" and the profile's name, or [name] while no profile is known. */
@Composable
fun ProfileSwitchedBanner(name: String, profile: com.jaldafen.data.model.FeedProfile?) {
    Text("Switched to " + (profile?.bestName ?: name), modifier = Modifier.padding(16.dp))
}

/**
 * A kind row's count as the vault's kind rows show it (VaultModeContent kind 0), grouped by
 * thousands as the storage breakdown's counts are. It takes a Long, as StorageBreakdownUi holds
 * the Int form in this package; the Java call's int widens to it.
 */
fun formatCount(count: Long): String = java.lang.String.format(java.util.Locale.ROOT, "%,d", count)

/** The main screen's overlay on every route (MainScreenKt.AppContent): the toasts (ToastOverlay). */
fun overlay(changed: Int, composer: androidx.compose.runtime.Composer) = ToastOverlayEntry.show(composer, changed)
