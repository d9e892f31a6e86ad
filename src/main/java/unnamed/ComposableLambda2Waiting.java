/*
 * ComposableLambda2's kinds that no file builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. Files build kinds 3, 4, 6, 10, 11, 12 and 13 (the default); the switch falls
 * to its default for the kinds kept here, as for any unknown kind. Each caseN method takes the instance as self
 * and the call arguments. This file is in no build list.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import java.util.Iterator;
import java.util.List;

final class ComposableLambda2Waiting {

    // ComposableLambda2 kind 9: waits for DetailPage, RelayListPage, ViewModelLambda, ScreenEffects and the ModifierPresets package, which no file holds. No file builds this kind.
    static Object case9(ComposableLambda2 self, Object obj, Object obj2) {
        switch (this.id) {
            case 9: {
                VaultViewModel viewModel = (VaultViewModel) this.first;
                ScrollPosition scrollPosition = (ScrollPosition) this.second;
                Function1 handler = (Function1) this.third;
                MutableState pageState = (MutableState) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Uses the same run-or-skip test on the Integer flags as case 4.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Emits one layout node by hand: it starts a reusable node, creates it when
                    // inserting or reuses the existing one, then sets the measure policy, locals,
                    // key hash and modifier before the page content.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The composer's compound key hash is folded from long to int for the node.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    // (the key hash's update-if-changed is the NodeUpdater.set call just above)
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // Ordinal 0 shows RelayListPage and ordinal 1 shows DetailPage; any other
                    // DashboardPage value throws through noWhenBranch.
                    int ordinal = ((DashboardPage) pageState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceGroup(-1015306597);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Each page uses a distinct replace-group key, so its remembered setter
                        // lives in its own group and switching pages never reads the other page's
                        // slot.
                        composer.startReplaceGroup(-1015294889);
                        boolean changed = composer.changed(pageState);
                        Object pageAction = composer.rememberedValue();
                        if (changed || pageAction == empty) {
                            // Each page's setter wraps pageState with its own selector byte and is
                            // rebuilt only when pageState changes.
                            pageAction = new StateSetterLambda(pageState, (byte) 29);
                            composer.updateRememberedValue(pageAction);
                        }
                        DetailPage.render((Function0) pageAction, null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1015303958);
                        boolean changed = composer.changed(pageState);
                        Object pageAction = composer.rememberedValue();
                        if (changed || pageAction == empty) {
                            pageAction = new StateSetterLambda(pageState, (byte) 28);
                            composer.updateRememberedValue(pageAction);
                        }
                        // RelayListPage also gets the dashboard's scroll position and handler;
                        // DetailPage gets only its setter.
                        RelayListPage.render(viewModel, scrollPosition, handler, (Function0) pageAction, null, composer, 72);
                        composer.endReplaceGroup();
                    }
                    // The screen-tracking callback is remembered after the page group closes, so
                    // its slot sits at the same position whichever page is showing.
                    boolean changed = composer.changedInstance(viewModel);
                    Object screenAction = composer.rememberedValue();
                    if (changed || screenAction == empty) {
                        screenAction = new ViewModelLambda(viewModel, (byte) 4);
                        composer.updateRememberedValue(screenAction);
                    }
                    ScreenEffects.track((Function0) screenAction, ModifierPresets.INSTANCE.defaultModifier(), "relayDashboard", composer, 384, 0);
                    // endGroup(true) closes the node group opened by startReusableNode, after both
                    // the page and ScreenEffects.track have run inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }

    // ComposableLambda2 kind 12 (the devices list, DeviceScreens.devicesScreen's content) is back in ComposableLambda2.

    // ComposableLambda2 kind 10 (FeedSectionsKt.LabelChip's restart) is back in ComposableLambda2.

    // ComposableLambda2's default (kind 13, DeviceScreens.devicesScreen's restart) is back in ComposableLambda2.
}
