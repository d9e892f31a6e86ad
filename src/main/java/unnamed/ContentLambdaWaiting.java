package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.GridCells;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jaldafen.relay.HavenConfig;
import java.util.List;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.text.StringsKt;

/*
 * Parts of ContentLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ContentLambdaWaiting {

    // ContentLambda, Kind 22 (no file builds it; moved unchanged); waits for Callback2 and ChatUi.ACTIONS
    static Object case22(ContentLambda self, Object obj, Object obj2) {
            case 22: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new Callback2(mutableState, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ChatUi.ACTIONS, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }
}
