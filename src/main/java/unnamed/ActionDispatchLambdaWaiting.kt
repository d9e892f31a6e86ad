/*
 * The kinds of ActionDispatchLambda that no file makes, moved out unchanged (each as a function of
 * the values that ActionDispatchLambda captures) so that ActionDispatchLambda compiles: kind 11 for
 * FileItem.copyDefault and keys, kind 12 for FieldWriter, kind 18 for ListingState and
 * EventSink.bind. This file is in no build list until they are written.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlinx.coroutines.CompletableDeferred
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.LiveStream
import com.jaldafen.data.model.NIP10Thread
import com.jaldafen.relay.HavenConfig
import java.text.SimpleDateFormat
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.media3.common.Player
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

fun actionDispatchLambdaKind11(first: Any?, second: Any?, input: Any?): Any? = run {
    val ids = first as Set<*>
    val entries = second as List<*>
    val item = input as FileItem
    // Returns a copy of the item in which keys and ids are combined through CollectionsKt.plus and
    // the list part is the empty list for an empty entries list and a copy of the entries otherwise.
    FileItem.copyDefault(
        item,
        item.keys + ids,
        if (entries.isEmpty()) emptyList<Any?>() else ArrayList<Any?>(entries),
        31,
    )
}

fun actionDispatchLambdaKind12(first: Any?, second: Any?, input: Any?): Any? = run {
    val viewer = first as FieldWriter
    val note = second as FeedNote
    val position = input as androidx.compose.ui.geometry.Offset
    // The tap position (a compose Offset, x then y); for example, an offset of (1.0,
    // 2.0) opens at 1.0 and 2.0.
    viewer.openAt(
        note.mediaURLs.first() as String,
        position.x,
        position.y,
    )
    Unit
}

fun actionDispatchLambdaKind18(first: Any?, second: Any?, input: Any?): Any? = run {
    val sink = first as EventSink
    val state = second as ListingState
    // Binds the sink to the listing state at call time and returns a dispose action
    // holding the state.
    EventSink.bind(sink, state)
    SingleDisposeAction(state, 17)
}
