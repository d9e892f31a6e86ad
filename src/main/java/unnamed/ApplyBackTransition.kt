/*
 * FeedHelpers' back-gesture modifier switch, moved here unchanged (no file calls it) so that
 * FeedHelpers compiles: it waits for backTransitionModifier and its PrimaryBackEffect,
 * SecondaryBackEffect and TertiaryBackEffect, which stand in no file.
 */
package unnamed

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.Dispatchers
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.view.View
import android.window.BackEvent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.isLocalDvm
import com.jaldafen.fips.FipsDevice
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenConfig
import java.net.URI
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import com.jaldafen.fips.DeviceRole
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/** Applies the back-gesture modifier that matches [transition]. */
fun Modifier.applyBackTransition(
    transition: BackTransition,
    progress: () -> Float,
    view: View,
    onCancel: () -> Unit,
    onFinished: () -> Unit,
): Modifier =
    when (transition) {
        is BackTransition.Primary ->
            backTransitionModifier(this, PrimaryBackEffect, progress, view, onCancel) { onFinished() }
        is BackTransition.Secondary ->
            backTransitionModifier(this, SecondaryBackEffect, progress, view, onCancel) { onFinished() }
        is BackTransition.Tertiary ->
            backTransitionModifier(this, TertiaryBackEffect, progress, view, onCancel) { onFinished() }
    }
