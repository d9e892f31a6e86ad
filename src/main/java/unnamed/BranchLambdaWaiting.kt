/*
 * The kinds of BranchLambda that no file makes, moved out unchanged (each as a function of the
 * values that BranchLambda captures) so that BranchLambda compiles (kinds 0, 3 and 14 are back in
 * BranchLambda): kind 25 waits for urlState. This file is in no build list until they are written.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import android.graphics.RectF
import android.view.View
import com.jaldafen.MainActivity
import com.jaldafen.data.model.Vec3
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.io.File
import java.util.ArrayList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.contentDescription

fun branchLambdaKind25(payload: Any?, p1: Any?): Any? = run {
    val p = payload as BlossomUploadViewModel
    val url = p1 as String
    val ui = p.urlState
    // The caller's URL becomes the new url state, with null passed as update's first
    // argument.
    ui.update(null, url)
    Unit
}
