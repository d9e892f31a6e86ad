/*
 * The kinds of MultiActionLambda that no file makes, moved out unchanged (each as a function of
 * the values that MultiActionLambda captures) so that MultiActionLambda compiles: kind 2 waits for
 * TextInputModel, kind 14 for ConfigToggle, the last kind (29 and
 * up) for z58 and ul2, which no file tells. This file is in no build list until they are written.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo

fun multiActionLambdaKind2(receiver: Any?, value: Any?): Any? {
    val model = receiver as TextInputModel
    val s = value as String
    model.input.q(s)
    return Unit
}

fun multiActionLambdaKind14(receiver: Any?, value: Any?): Any? {
    val toggle = receiver as ConfigToggle
    val config = value as HavenConfig
    // Returns a copy with the toggle's state, leaving the passed config unchanged.
    return config.copy(optionEnabled = toggle.enabled)
}

fun multiActionLambdaKindElse(receiver: Any?, value: Any?): Any? {
    (receiver as z58).a(value as ul2)
    return Unit
}

// MultiActionLambda kind 13, the app foreground hook (JaldaFenApp's process-lifecycle observer): its HavenBridge step runs
// in MultiActionLambda; these steps wait for the JaldaFenApp members onBackgrounded, listWipeWatcher, meshCopyStarter,
// autoMirrorOnOpen (its trigger with appOpened and evaluate) and the coroutine blocks SuspendBlock kind 13 and LaunchBlock kind 4, which
// no file holds or tells.
fun multiActionLambdaKind13(receiver: Any?, value: Any?): Any? {
                val app = receiver as JaldaFenApp
                val booleanValue = value as Boolean
                // Moving to the background only notifies the app. The three steps below run only
                // when coming to the foreground.
                if (booleanValue xor true) {
                    app.onBackgrounded()
                }
                if (booleanValue) {
                    val watcher = app.listWipeWatcher
                    watcher.scope.launch(block = SuspendBlock(watcher, null, 13.toByte()) as suspend CoroutineScope.() -> Unit)
                }
                if (booleanValue) {
                    val starter = app.meshCopyStarter
                    starter.scope.launch(Dispatchers.IO, block = LaunchBlock(starter, null, 4.toByte()) as suspend CoroutineScope.() -> Unit)
                }
                if (booleanValue) {
                    val autoMirrorOnOpen = app.autoMirrorOnOpen
                    val mutex = autoMirrorOnOpen.trigger
                    // Setting the flag and evaluating under one lock keeps other holders of the
                    // lock from running between the two steps.
                    synchronized(mutex) {
                        mutex.appOpened = true
                        mutex.evaluate()
                    }
                }
                return Unit
}
