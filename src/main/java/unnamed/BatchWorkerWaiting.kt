/*
 * BatchWorker's members that wait for names no file holds, moved unchanged out of BatchWorker (the
 * R8 grab-bag they stood in) as extensions on it, so that BatchWorker's other members, which some
 * forty files call, compile without them: drawReviewStatus, ReviewScreen and reviewSection wait
 * for the review list's bodies ReviewItemContent, ReviewContent and ReviewEntry, buildImageLoader
 * for the coil3 components ChainedComponent, StandardComponent and ExtensionComponent. No file
 * calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.changelist.Operations
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.common.base.Preconditions
import androidx.datastore.preferences.protobuf.ByteString
import androidx.glance.appwidget.ContentReceiver
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.relay.HavenConfig
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Chooses a label from the state's ordinal. Ordinals 1, 2 and 4 get a dated label; every other
 * ordinal gets an empty one. The timestamp is in seconds and is multiplied by 1000 for Date.
 * "d MMM" shows day and short month in the default locale, with no year.
 */
@Composable
fun BatchWorker.drawReviewStatus(ae: TableRow, map: Map<String, Int>, onClick: () -> Unit) {
    val e = ae.at
    val label = when (ae.status.ordinal) {
        1 -> {
            val date = SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(e * 1000L))
            "Lost $date"
        }

        2 -> {
            val date = SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(e * 1000L))
            "You removed this $date"
        }

        4 -> {
            val date = SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(e * 1000L))
            "Gone $date, can't tell why"
        }

        else -> ""
    }
    Screens.TappableCard(onClick) {
        ReviewItemContent(ae, onClick, map, label)
    }
}

@Composable
fun BatchWorker.ReviewScreen(
    count: Int,
    title: String,
    items: List<TableRow>,
    selection: StateFlow<Set<String>>,
    onLoad: (List<TableRow>) -> Unit,
    onSelect: (TableRow) -> Unit,
    onDismiss: () -> Unit,
    header: @Composable () -> Unit
) {
    val collected = selection.collectAsState()
    // Keyed on Unit, so onLoad runs once when the screen enters composition, not again when
    // items changes.
    LaunchedEffect(Unit) {
        onLoad(items)
    }
    // Holds the labels of sections the user expanded past their display limit.
    val expanded = remember { mutableStateOf(emptySet<String>()) }
    // Splits items into CURRENT entries and all others. Both lists keep the original order.
    val gone = items.filter { it.status != ItemState.CURRENT }
    val current = items.filter { it.status == ItemState.CURRENT }
    // The index refers to the full items list, not to the split lists, and is resolved against
    // the list that was current when the lambda was remembered.
    val onPick: (Int) -> Unit = remember(items) { { index -> onSelect(items[index]) } }
    Screens.TitledSheet("Review $title", onDismiss) {
        ReviewContent(header, collected, onPick, count, gone, current, expanded)
    }
}

/**
 * Adds a header, entries, an optional show-all button and a note for one section to a lazy
 * list. An empty section adds nothing, not even its header. Keys are prefixed with label so
 * that sections in the same list do not collide.
 */
fun LazyListScope.reviewSection(
    expanded: MutableState<Set<String>>,
    onSelect: (TableRow) -> Unit,
    selection: TextFieldSelectionManager,
    title: String,
    items: ArrayList<TableRow>,
    label: String,
    note: String
) {
    if (items.isEmpty()) {
        return
    }
    item(key = "label-$label") {
        SectionHeader(title, items)
    }
    // Long sections show only the first 200 entries until expanded
    val shown: List<TableRow> = if (!expanded.value.contains(label)) items.take(200) else items
    items(shown, key = { entry -> "$label-${entry.hashCode()}" }) { entry ->
        ReviewEntry(entry, onSelect, selection)
    }
    // Example: 450 items with the section collapsed show 200 entries plus a button. Tapping it
    // adds label to expanded, which shows all 450 and removes the button. Exactly 200 items
    // never get a button.
    if (items.size > 200 && !expanded.value.contains(label)) {
        item(key = "all-$label") {
            ShowAllButton(items.size) { expanded.value = expanded.value + label }
        }
    }
    item(key = "note-$label") {
        SectionNote(note)
    }
}

fun BatchWorker.buildImageLoader(context: Context): coil3.ImageLoader.Builder {
    // The components are registered in this order: the chained component, which is given the
    // registry itself, then the standard component, then the extension component.
    val loader = coil3.ImageLoader.Builder(Objects.requireNonNull(context))
    // coil3 hands the loader's component registry (a ComponentRegistry.Builder) to components.
    loader.components {
    val registry = this
    registry.add(ChainedComponent(registry))
    val sameRegistry = this
    sameRegistry.add(StandardComponent())
    sameRegistry.add(ExtensionComponent())
    }
    return loader
}
