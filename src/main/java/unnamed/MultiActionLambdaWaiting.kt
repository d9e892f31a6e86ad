/*
 * The kinds of MultiActionLambda that no file makes, moved out unchanged (each as a function of
 * the values that MultiActionLambda captures) so that MultiActionLambda compiles (kind 2 is back): kind 14 waits for ConfigToggle, the last kind (29 and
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
