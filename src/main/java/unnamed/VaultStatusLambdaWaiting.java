package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.jaldafen.service.emoji.EmojiVaultStore;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/*
 * Parts of VaultStatusLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class VaultStatusLambdaWaiting {

    // VaultStatusLambda's default branch (the unpublished-items warning; its closing return unit stays in place; state is self's list state); waits for VaultUiHelpers3.UnpublishedWarning(List, Composer, int)
    static Object caseDefault(VaultStatusLambda self, State state, Object obj, Object obj2, Object obj3) {
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.shouldExecute((intValue6 & 0x11) != 16, intValue6 & 1)) {
                    // Passes the list state straight to UnpublishedWarning, which does its own
                    // rendering.
                    VaultUiHelpers3.UnpublishedWarning((List) state.getValue(), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
    }
}
