/*
 * Shows deleted posts and lets the user restore them or remove them for good. DeleteForeverDialog
 * collects the post list, the id of the post being restored and a loading flag from the view
 * model, then renders each post with DeletedPostContent. A "Delete Forever" tap only stores the
 * post in pendingDelete, which opens a confirmation. The view model's deleteForever runs only
 * after the user confirms. While any restore is running, every row's buttons are disabled.
 */
package unnamed

import android.text.format.DateUtils
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.deleted.DeletedPost

/**
 * Case-insensitive match on an image extension at the end of the URL, optionally followed by a
 * query string; "x/a.JPG?w=200" matches, while "x/a.jpg/view" does not.
 */
private val imageExtensionPattern = Regex("""\.(jpe?g|png|gif|webp|heic|avif)(\?.*)?$""", RegexOption.IGNORE_CASE)

@Composable
fun DeletedPostContent(
    post: DeletedPost,
    isRestoring: Boolean,
    isBusy: Boolean,
    onRestore: () -> Unit,
    onDeleteForever: () -> Unit,
) {
    // Media links that are images: declared as such in an imeta tag, or ending in an image extension
    val imageURLs = remember(post.id) {
        // Only imeta tags that contain an "m image/..." part count, and from each one the text
        // after "url " is kept; the set is only used for membership checks.
        val imetaURLs = post.tags
            .filter { it.firstOrNull() == "imeta" && it.any { part -> part.startsWith("m image/") } }
            .mapNotNull { tag -> tag.firstOrNull { it.startsWith("url ") }?.removePrefix("url ") }
            .toSet()
        // The FeedNote is built just to reuse its mediaURLs extraction. Because the block is keyed
        // on post.id, this runs again only when a different post fills this slot.
        val tmp = FeedNote.fromEvent(post.id, post.pubkey, post.content, post.tags, post.createdAt, post.kind)
        // Keeps the mediaURLs order. A link survives if an imeta tag declares it an image or if
        // its path ends in an image extension.
        tmp.mediaURLs.filter { it in imetaURLs || imageExtensionPattern.containsMatchIn(it) }
    }

    val cleanText = remember(post.id) {
        var s = post.content
        // Every occurrence of each image link is removed so the link is not shown as text next to
        // its thumbnail. If the post held only image links, the trimmed text is empty and no text
        // line is drawn.
        for (url in imageURLs) s = s.replace(url, "")
        s.trim()
    }

    Column(Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
        if (cleanText.isNotEmpty()) Text(
            cleanText,
            color = Color(AppColors.primaryText().toULong()),
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
        )
        // Thumbnails are fixed 64dp cropped squares in a row that scrolls sideways when there are
        // many.
        if (imageURLs.isNotEmpty()) Row(
            Modifier.padding(top = 8.dp).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            for (url in imageURLs) AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(6.dp)),
            )
        }

        // deletedAt is passed to DateUtils as epoch milliseconds and formatted relative to now, so
        // something like "5 minutes ago" becomes "Deleted 5 minutes ago". The label is not
        // remembered and is recomputed on every recomposition.
        val deletedLabel = DateUtils.getRelativeTimeSpanString(post.deletedAt).toString()
        Text(
            "Deleted ${deletedLabel.lowercase()}",
            modifier = Modifier.padding(top = 6.dp),
            color = Color(AppColors.secondaryText().toULong()),
            fontSize = 12.sp,
        )

        Row(Modifier.padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // isBusy disables both buttons. isRestoring only switches the label, so just the row
            // being restored reads "Restoring…".
            Button(onClick = onRestore, enabled = !isBusy) {
                Text(if (isRestoring) "Restoring\u2026" else "Restore")
            }
            // The weighted spacer takes the leftover width, pushing the outlined button to the
            // row's right edge.
            Spacer(Modifier.weight(1f))
            OutlinedButton(onClick = onDeleteForever, enabled = !isBusy) {
                Text("Delete Forever")
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteForeverDialog(onBack: () -> Unit, vm: DeletedPostViewModel = viewModel()) {
    val posts by vm.posts.collectAsState()
    val restoringId by vm.restoringId.collectAsState()
    val isLoading by vm.isLoading.collectAsState()
    // Holds the post waiting for confirmation; null means no dialog is shown.
    var pendingDelete by remember { mutableStateOf<DeletedPost?>(null) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Recently Deleted") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
        containerColor = Color(AppColors.background().toULong()),
    ) { padding ->
        if (isLoading) {
            // The spinner replaces the whole list while loading, so no rows can be tapped then.
            CircularProgressIndicator(Modifier.padding(padding))
        } else {
            LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp)) {
                // Any non-null restoringId marks every row busy, so the screen starts at most one
                // restore at a time.
                items(posts) { post ->
                    DeletedPostContent(
                        post = post,
                        isRestoring = restoringId == post.id,
                        isBusy = restoringId != null,
                        onRestore = { vm.restore(post) },
                        onDeleteForever = { pendingDelete = post },
                    )
                }
            }
        }
    }

    // Confirming deletes the post and then clears pendingDelete to close the dialog; dismissing
    // clears it without deleting anything.
    pendingDelete?.let { item ->
        ConfirmDeleteForever(
            title = "Delete Forever",
            message = "This removes the saved copy. You won't be able to un-delete this post.",
            confirmLabel = "Delete Forever",
            onConfirm = {
                vm.deleteForever(item)
                pendingDelete = null
            },
            onDismiss = { pendingDelete = null },
            null,
        )
    }
}

/**
 * The confirmation before a copy is deleted for good: [title], [message], a confirm button with
 * [confirmLabel] that runs [onConfirm], and a dismiss button ([dismissLabel], "Cancel" when null)
 * that, like tapping outside, runs [onDismiss].
 */
@Composable
fun ConfirmDeleteForever(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissLabel: String?,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissLabel ?: "Cancel") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
