/*
 * ComposeSlotLambda2's kinds that no file builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. Files build kinds 6, 12-16, 18, 19, 24 and 29; the switch falls to its
 * default for the kinds kept here, as for any unknown kind. Each caseN method takes the instance as self and the
 * call arguments; firstCapture, secondCapture and unit are invoke's locals. This file is in no build list.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jaldafen.data.model.FeedDashboardSnapshot;
import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.service.CustomEmoji;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class ComposeSlotLambda2Waiting {

    // ComposeSlotLambda2 kind 2: waits for ScreenDestination, which no file holds. No file builds this kind.
    static Object case2(ComposeSlotLambda2 self, Object composerArg, Object changedArg) {
        switch (kind) {
            case 2: {
                // The destination supplies its own content renderer, and the back-stack entry is
                // what it renders.
                ScreenDestination destination = (ScreenDestination) firstCapture;
                NavBackStackEntry entry = (NavBackStackEntry) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The gate used by every heavier case. R gets bit 0 of changedArg and whether bits
                // 0 to 1 differ from 2. For changedArg 2 it gets (0, false); for 3 it gets (1,
                // true). When R returns false, the branch only calls U and draws nothing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Calls the renderer with 0 as its flags argument, whatever changedArg was.
                    destination.content.render(entry, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
        return null;
    }

    // ComposeSlotLambda2 kind 4: waits for ShapeModifiers, which no file holds. No file builds this kind.
    static Object case4(ComposeSlotLambda2 self, Object composerArg, Object changedArg) {
        switch (kind) {
            case 4: {
                // The content is invoked inside the row, while state is used only by the glow
                // box's remembered lambda.
                ComposableLambdaImpl content = (ComposableLambdaImpl) firstCapture;
                MutableState state = (MutableState) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    // A full-width chain decorated with ShapeModifiers.STYLE, then passed to
                    // symmetric with 12 and 8.
                    Modifier padded = Paddings.symmetric(ShapeModifiers.decorate(SizeKt.fillMaxWidth(baseModifier, 1.0F), ShapeModifiers.STYLE), 12.0F, 8.0F);
                    MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); the
                    // result is stored under HASH_KEY below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier decorated = ComposedModifierKt.materializeModifier(composer, padded);
                    ConstantsHolder.FALLBACK.getClass();
                    // This node emission order is shared with cases 5, 8 and 27: f0, then k with
                    // replaceKey when S is set or o0 otherwise, then the NODE_KEY, CONTEXT_KEY and
                    // HASH_KEY updates, scheduleRecompose, the MODIFIER_KEY update, the children,
                    // and finally p(true). Keep the children between the MODIFIER_KEY update and
                    // p(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(replaceKey);
                    } else {
                        composer.useNode();
                    }
                    // All four keyed values are computed before f0, so no composer reads sit
                    // between f0 and these updates; updateIfChanged takes the key first and the
                    // value last.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Integer integer = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, decorated);
                    // The row's children come in order: the caller's content with flags 0, a
                    // SpacerSize(1.0F, true) spacer, then a glow box whose remembered lambda wraps
                    // state in PostActionContent tag 2.
                    content.invoke(composer, 0);
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    GlowEffects.GlowBox(null, null, ComposableLambdaKt.rememberComposableLambda(-599219205, true, new PostActionContent(state, (byte) 2), composer, 54), composer, 384, 3);
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
        return null;
    }

    // ComposeSlotLambda2 kind 10: waits for FeedModel and f43, which no file holds. No file builds this kind.
    static Object case10(ComposeSlotLambda2 self, Object composerArg, Object changedArg) {
        switch (kind) {
            case 10: {
                FeedModel model = (FeedModel) firstCapture;
                State state = (State) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector reloadIcon = androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The tint is the primary of the AppColors read through j with
                    // ThemeStyles.surfaceStyle.
                    long tint = ((AppColors) composer.consume(AppTheme.localColors)).accent;
                    // The chip is enabled only while state holds false. A non-Boolean value fails
                    // the cast, and a null fails when unboxed.
                    boolean enabled = !(Boolean) state.getValue();
                    // The value from O is reused unless h reports a change in model or O returns
                    // EMPTY. In that case a new f43 bound to model's reloadFeed is built, passed
                    // to l0 and used. A new model therefore gets a new click reference, while an
                    // unchanged model keeps the stored one.
                    boolean changed = composer.changedInstance(model);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        f43 reference = new f43(0, model, FeedModel.class, "reloadFeed", "reloadFeed()V", 0, (byte) 8);
                        composer.updateRememberedValue(reference);
                        rememberedValue = reference;
                    }
                    // The stored reference is cast through RawFunction to mv3 as the click
                    // handler. The chip's trailing content is a remembered ComposableContent2 tag
                    // 3 over the same state.
                    ChipsKt.iconChip(reloadIcon, "Reload Feed", (Function0) (KFunction) rememberedValue, tint, enabled, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1854161893, true, new ComposableContent2(state, (byte) 3), composer, 54), composer, 196656, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
        return null;
    }

    // ComposeSlotLambda2 kind 22: waits for ButtonContent and VaultUiKt, which no file holds. No file builds this kind.
    static Object case22(ComposeSlotLambda2 self, Object composerArg, Object changedArg) {
        switch (kind) {
            case 22: {
                OpenBackup backup = (OpenBackup) firstCapture;
                Function0 onClick = (Function0) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Two remembered lambdas are built. ComposeLambda3 tag 1 over the backup goes
                    // first to alertDialog, and ButtonContent tag 10 over onClick goes third.
                    ComposableLambda first = ComposableLambdaKt.rememberComposableLambda(-1685328239, true, new ComposeLambda3(backup, (byte) 1), composer, 54);
                    ComposableLambda second = ComposableLambdaKt.rememberComposableLambda(-1742193585, true, new ButtonContent(onClick, (byte) 10), composer, 54);
                    long fgColor = AppColors.primaryText();
                    // buttonColors receives contentColor, then errorColor twice (one fresh call
                    // and this value), then 0.
                    long errorColor = AppColors.ERROR;
                    AlertDialogs.alertDialog(first, null, second, null, 0.0F, null, VaultUiKt.buttonColors(fgColor, AppColors.ERROR, errorColor, 0L, composer, 50), composer, 390, 186);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
        return null;
    }

    // ComposeSlotLambda2 kind 27: waits for FieldOptions, which no file holds. No file builds this kind.
    static Object case27(ComposeSlotLambda2 self, Object composerArg, Object changedArg) {
        switch (kind) {
            case 27: {
                MutableState firstState = (MutableState) firstCapture;
                MutableState secondState = (MutableState) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The column uses 12 spacing from the top, and its modifier is baseModifier
                    // alone, with no fill or padding.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier decorated = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(replaceKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Integer integer = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, decorated);
                    String value = (String) firstState.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    // Unlike case 10, there is no change check here. The setter is created once,
                    // when O returns EMPTY, and reused after that. StateSetter tag 20 is bound to
                    // firstState.
                    Object onChange = composer.rememberedValue();
                    if (onChange == emptyMarker) {
                        onChange = new StateSetter(firstState, (byte) 20);
                        composer.updateRememberedValue(onChange);
                    }
                    // The first field uses plain options and shows firstState's text.
                    ComposeCalls.outlinedTextFieldFull(value, (Function1) onChange, fieldModifier, false, null, FieldOptions.PLAIN, null, null, null, null, null, false, null, null, null, false, 8, 3, null, null, composer, 1573296, 905969664, 0, 7602104);
                    String value1 = (String) secondState.getValue();
                    // The second field follows the same create-once setter rule with tag 21. It
                    // reads secondState and uses HIDDEN options with the MASKED transform.
                    androidx.compose.ui.text.input.VisualTransformation mask = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    Modifier fieldModifier2 = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    Object onChange2 = composer.rememberedValue();
                    if (onChange2 == emptyMarker) {
                        onChange2 = new StateSetter(secondState, (byte) 21);
                        composer.updateRememberedValue(onChange2);
                    }
                    ComposeCalls.outlinedTextFieldFull(value1, (Function1) onChange2, fieldModifier2, false, null, FieldOptions.HIDDEN, null, null, null, null, null, false, null, mask, null, false, 4, 0, null, null, composer, 1573296, 100663296, 0, 8093624);
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
        return null;
    }

    // ComposeSlotLambda2 kind 19 (the mesh section's details: the devices in reach and the running label): waits for MeshDevice and SectionCardsKt.renderSectionCard, which no file holds. Built only by ScreenLambda kind 10, which no file builds.
    static Object case19(ComposeSlotLambda2 self, Object composerArg, Object changedArg) {
        switch (kind) {
            case 19: {
                // statusState is cast as an6 but used through ga9; both reads below cast its value
                // to FipsStatus.
                State statusState = (MutableState) firstCapture;
                State devicesState = (State) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean running = ((FipsStatus) statusState.getValue()).running;
                    // The device list must be non-null, or getClass throws NullPointerException.
                    List value = (List) devicesState.getValue();
                    value.getClass();
                    String label;
                    // Disabled gives "Off", and enabled with an empty list gives "On · no devices
                    // yet". Otherwise it counts in-reach devices: three devices with two in reach
                    // reads "On · 2 of 3 devices in reach", and one device in reach reads "On · 1
                    // of 1 device in reach". The noun follows the total size.
                    if (!running) {
                        label = "Off";
                    } else if (value.isEmpty()) {
                        label = "On · no devices yet";
                    } else {
                        if (!value.isEmpty()) {
                            Iterator iterator = value.iterator();
                            while (iterator.hasNext()) {
                                // The counter grows only for devices in reach. If it ever wrapped
                                // to negative, throwCountOverflow is called and the branch throws.
                                if (((MeshDevice) iterator.next()).inReach && ++RecompositionCounter < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        int size = value.size();
                        String noun = value.size() == 1 ? "device" : "devices";
                        label = "On · " + RecompositionCounter + " of " + size + " " + noun + " in reach";
                    }
                    // enabled is read a second time rather than reusing running, so the card's
                    // flag and the label come from separate reads of the state.
                    boolean isRunning = ((FipsStatus) statusState.getValue()).running;
                    SectionCardsKt.renderSectionCard(384, 8, composer, Paddings.padding(Modifier.Companion, 0.0F, 2.0F, 0.0F, 0.0F), label, isRunning, false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
        return null;
    }
}
