package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.ResultKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * Parts of MirrorListContent that no file builds, kept here with their lines unchanged until the names they use
 * are written. This file is listed in no build list; each part says where it came from.
 */
final class MirrorListContentWaiting {

    // MirrorListContent variant 1, the default branch (the dashboard action button): waits for DashboardStateLambda
    // (its click handler) and an ActionButtons.actionButton taking a count, names no file holds. Its only builder is
    // RelayListContent.invoke (the outside-fold item), and no file builds RelayListContent with its list constructor.
    static Object variant1(MirrorListContent self, Object first, Object second, Object third, Object fourth, Object obj, Object obj2, Object obj3) {
        switch (self.variant) {
            default: {
                // Variant 1: the four Object fields are cast back to the dashboard types stored by
                // the second constructor.
                VaultActivityRepository dashboardState = (VaultActivityRepository) first;
                MutableState secondValue = (MutableState) second;
                MutableState thirdValue = (MutableState) third;
                NoteFilterController controller = (NoteFilterController) fourth;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    MutableState firstState = this.firstState;
                    boolean changed = composer.changed(firstState);
                    MutableState secondState = this.secondState;
                    // The changed checks are joined with non-short-circuiting |, so every check
                    // runs on each pass even after one has reported a change.
                    boolean changed1 = changed | composer.changed(secondState) | composer.changedInstance(dashboardState);
                    MutableState thirdState = this.thirdState;
                    boolean changed2 = changed1 | composer.changed(thirdState) | composer.changed(secondValue) | composer.changed(thirdValue);
                    boolean flag = this.flag;
                    boolean changed3 = changed2 | composer.changed(flag) | composer.changed(controller);
                    Object onClick = composer.rememberedValue();
                    // A new DashboardStateLambda is built only when an input changed or nothing
                    // was remembered yet; otherwise the earlier instance is reused.
                    if (changed3 || onClick == emptyMarker) {
                        onClick = new DashboardStateLambda(dashboardState, controller, firstState, secondState, thirdState, secondValue, thirdValue, flag);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButtons.actionButton(count, (Function0) onClick, Paddings.symmetric(Modifier.Companion, 16.0F, 0.0F), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
