/*
 * The kinds of SuspendTask2 that no file makes, moved out unchanged (each as a function of the
 * values that SuspendTask2 captures) so that SuspendTask2 compiles (kind 6 is back in SuspendTask2):
 * kind 9 (with resumeStep) waits for SyncWorker and its tracker and start (the other
 * kinds, 28 and up, are back in SuspendTask2 since GlobeScene is built); each runs as an extension
 * of the collector. This file is in no build list until they are written.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridState
import android.view.inputmethod.CursorAnchorInfo
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.GlobeStorm
import com.jaldafen.data.model.Vec3
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.InterestList
import com.jaldafen.service.InterestListService
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

suspend fun SuspendTask2.suspendTask2Kind9(value: Any?): Any? {
    resumeStep()
}

/**
 * Starts the worker with true unless its tracker already reports ActiveState, so repeated
 * emissions do not start it again while it is active.
 */
suspend fun SuspendTask2.resumeStep() {
    val receiver = target as SyncWorker
    if (receiver.tracker.currentState() is ActiveState) return
    receiver.start(true)
}

