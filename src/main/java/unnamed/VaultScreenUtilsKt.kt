/*
 * Composables that the Java screens call under the name VaultScreenUtilsKt, and the contact-list
 * subscription's finish (finishWithLock). Written from their
 * callers, with only what they use.
 */
@file:JvmName("VaultScreenUtilsKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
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
 * the content in a box that, when a [clickListener] is set, opens the author through
 * [onProfileClick] with the pubkey, as the name beside it does. [name] and [onReplyClick] are
 * handed on by the caller but not read here.
 */
@Composable
fun authorHeader(
    pubkey: String,
    name: String,
    clickListener: ParentNote?,
    onProfileClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    androidx.compose.foundation.layout.Box(
        if (clickListener != null) Modifier.clickable { onProfileClick(pubkey) } else Modifier,
    ) {
        content()
    }
}
