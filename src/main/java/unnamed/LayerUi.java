/*
 * Builds a layer picker row: a clickable box showing the current layer that toggles a remembered
 * expanded flag, a dropdown fed with each layer's count in compact short form, a flexible spacer,
 * and trailing content. layerPicker packs per-argument change bits into dirty and dirty2. From
 * those bits it decides whether to build content or only call U. It always registers a restart
 * lambda so it can run again with the same arguments. layerIcon maps each layer to its
 * material-icons ImageVector (FURTHER_OUT is Filled.BlurCircular). layerIconPreview draws one small box.
 */
package unnamed;

import android.icu.text.CompactDecimalFormat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BlurCircularKt;
import androidx.compose.material.icons.filled.GroupsKt;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jaldafen.data.model.TrustMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class LayerUi {
    public static final void layerIconPreview(int flags, Composer composer) {
        composer = composer.startRestartGroup(2055989033);
        // Whether flags is non-zero and its low bit go to shouldExecute; when it returns false only
        // skipToGroupEnd runs, and the restart hook below is registered either way.
        if (composer.shouldExecute(flags != 0, flags & 1)) {
            // The modifier chain is built inside out from Modifier: a 4 dp horizontal padding
            // first, then a width of 1, a height of 20, and a background of white at 15% alpha.
            BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeModifiers.width(Paddings.symmetric(Modifier.Companion, 4.0F, 0.0F), 1.0F), 20.0F), Colors.withAlpha(0.15F, DrawHelpers.WHITE), RectangleShapeKt.getRectangleShape()), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, it gets a restart block holding the same flags,
        // so this function can be called again with identical input.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, changed) -> {
                layerIconPreview(RecomposeScopeImplKt.updateChangedFlags(flags | 1), c);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * paramInt1 and paramInt2 carry caller-supplied bits; this method only ORs into them and hands
     * the originals unchanged to the restart lambda.
     */
    public static final void layerPicker(TrustMap.Layer layer, List<? extends TrustMap.Layer> list, Map<TrustMap.Layer, Integer> layerCounts, Function1 onSelect, boolean z, Function0 onOpenSettings, boolean highlightEveryone, Function0 onDismiss, Function0 function0, Set<String> set, Function1 function1, LazyListState alignment, Composer composer, int paramInt1, int paramInt2) {
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        // Every reference parameter except alignment is dereferenced here, so a null argument
        // throws NullPointerException before the composer is touched.
        layer.getClass();
        list.getClass();
        layerCounts.getClass();
        onSelect.getClass();
        onOpenSettings.getClass();
        onDismiss.getClass();
        function0.getClass();
        set.getClass();
        function1.getClass();
        composer = composer.startRestartGroup(-161290340);
        // Track which arguments changed since the last composition
        int changed = paramInt1 | (composer.changed(layer.ordinal()) ? 4 : 2);
        boolean listChanged = composer.changed(list);
        // 32 is reused below as alignment's changed value in dirty2.
        int listChangedFlag = 32;
        // Each argument owns a three-bit slot and contributes the higher of two values when the
        // composer reports it changed, e.g. list gives 32 instead of 16 and layerCounts 256
        // instead of 128; layer's slot holds the 4 or 2 above.
        int dirty = changed | (listChanged ? 32 : 16) | (composer.changed(layerCounts) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changed(z) ? 16384 : 8192) | (composer.changedInstance(onOpenSettings) ? 131072 : 65536)
                | (composer.changed(highlightEveryone) ? 1048576 : 524288) | (composer.changedInstance(onDismiss) ? 8388608 : 4194304)
                | (composer.changedInstance(function0) ? 67108864 : 33554432);
        // set's slot is filled only when the caller left bits 0x30000000 of paramInt1 clear; bit
        // 0x40000000 then picks changedInstance instead of changed for the comparison.
        if ((paramInt1 & 0x30000000) == 0) {
            dirty |= ((paramInt1 & 0x40000000) == 0 ? composer.changed(set) : composer.changedInstance(set)) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        // function1 and alignment fill the low slots of dirty2 only when the caller left bits 6
        // and 0x30 of paramInt2 clear.
        if ((paramInt2 & 6) == 0) {
            dirtyExtra = paramInt2 | (composer.changedInstance(function1) ? 4 : 2);
        } else {
            dirtyExtra = paramInt2;
        }
        int dirty2 = (paramInt2 & 0x30) == 0 ? dirtyExtra | (!composer.changed(alignment) ? 16 : listChangedFlag) : dirtyExtra;
        // 306783378 is the sum of every slot's unchanged value (2, 16, 128 … 268435456), and 18 is
        // 2 + 16, so the second argument is false only when no argument was reported changed in
        // either word.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            long localLong1 = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each rememberedValue/updateRememberedValue pair reuses the stored value on later passes and
            // creates a new one only when the Empty sentinel comes back; the expanded flag starts as
            // Boolean.FALSE.
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState localMutableState1 = (MutableState) expandedValue;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.heightIn(Paddings.symmetric(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12.0F, 8.0F), 48.0F, Float.NaN);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // Node start: when the composer is inserting a node is made from the node constructor,
            // otherwise useNode runs; then the policy, locals, hash and materialized modifier go to
            // NodeUpdater.set in that order. The box below repeats these steps.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowHashKey = rowHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setHash, composer, rowHashKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            Modifier boxModifier = TestTagKt.testTag(modifierCompanion, "wot.layers");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdater.set(setHash, composer, (Integer) boxHash);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            Modifier clippedModifier = ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape());
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = (Function0<Unit>) () -> {
                    localMutableState1.setValue(!(Boolean) localMutableState1.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(toggleValue);
            }
            // The box is clickable under the label "Pick a layer"; its handler toggles the
            // expanded state, made once and reused.
            Modifier clickableModifier = Clickables.clickable(clippedModifier, true, "Pick a layer", null, (Function0) toggleValue);
            // invalid is 1 when layerCounts' slot holds 256 or layer's slot holds 4, so passing a
            // new layerCounts map rebuilds the semantics lambda even though the stored one is not
            // the sentinel.
            int invalid = ((dirty & 0x380) != 256 ? 0 : 1) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object semanticsValue = composer.rememberedValue();
            if (invalid != 0 || semanticsValue == empty) {
                // The box reads as the current layer and its count.
                Integer layerCount = layerCounts.get(layer);
                String layerDescription = layer.getTitle() + ", " + (layerCount != null ? layerCount : 0);
                semanticsValue = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
                    SemanticsPropertiesKt.setStateDescription(receiver, layerDescription);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(semanticsValue);
            }
            // The box content is keyed by 1417930162 and captures the current layer; the semantics
            // lambda is attached through semantics.
            RowKt.Row(SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semanticsValue), arrangement, verticalAlignment, (Function3) ComposableLambdaKt.rememberComposableLambda(1417930162, true, (Function3<RowScope, Composer, Integer, Unit>) (row, c, rowChanged) -> {
                LayerPickerParts.layerLabel(layer, c, 0);
                return Unit.INSTANCE;
            }, composer, 54), composer, 432, 0);
            // The expanded flag is read on every pass and becomes the dropdown's first argument;
            // the StateCallback over the same state is created only once.
            boolean bool = (Boolean) localMutableState1.getValue();
            Object o = composer.rememberedValue();
            if (o == empty) {
                o = (Function0<Unit>) () -> {
                    localMutableState1.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(o);
            }
            Function0 lambdaState = (Function0) o;

            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Capacity is never below 16. The LinkedHashMap keeps list order, and a layer missing
            // from layerCounts is formatted as 0.
            Map<TrustMap.Layer, String> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object obj : list) {
                TrustMap.Layer theLayer = (TrustMap.Layer) obj;
                Integer num = layerCounts.get(theLayer);
                int i;
                if (num != null) {
                    i = num.intValue();
                } else {
                    i = 0;
                }
                // A new formatter for the default locale's short style is made per layer, so 1500
                // becomes a short form such as 1.5K in an English locale.
                CompactDecimalFormat numFormat = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT);
                String formatted = numFormat.format(Integer.valueOf(i));
                formatted.getClass();
                map.put(theLayer, formatted);
            }

            // Each slot of dirty moves to its argument's position in layerDropdown. layer's 0xe
            // shifted left 9 lands in 0x1c00, the fourth slot, and list's 0x70 shifted left 3
            // lands in 0x380. onSelect, function0, z and onOpenSettings reach the sixth to ninth
            // slots. 0x30 is fixed for lambdaState, and the expanded flag and map get no bits.
            int shifted = dirty << 9;
            LayerDropdownUi.layerDropdown(bool, lambdaState, list, layer, map, onSelect, function0, z, onOpenSettings, composer,
                    dirty >> 6 & 0x380000 | (dirty << 3 & 0x380 | 0x30 | shifted & 0x1c00 | dirty << 6 & 0x70000) | 0x1c00000 & shifted
                    | 0xe000000 & shifted);
            // The first endNode closes the box node and the one after the trailing content closes
            // the row, balancing the two startReusableNode calls; a Spacer of weight 1.0 sits
            // between them.
            composer.endNode();
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // The trailing content is keyed -1183226632 and receives onDismiss, alignment,
            // highlightEveryone, the accent, set and function1.
            RowKt.Row(Modifier.Companion, arrangement, verticalAlignment, (Function3) ComposableLambdaKt.rememberComposableLambda(-1183226632, true, (Function3<RowScope, Composer, Integer, Unit>) (row, c, rowChanged) -> {
                LayerPickerParts.layerPickerActions(onDismiss, alignment, highlightEveryone, localLong1, set, function1, c, 0);
                return Unit.INSTANCE;
            }, composer, 54), composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registered whether or not content was built, so layerPicker can be called again with the
        // same arguments and original paramInt1 and paramInt2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, ignored) -> {
                layerPicker(layer, list, layerCounts, onSelect, z, onOpenSettings, highlightEveryone, onDismiss, function0, set, function1, alignment, c,
                        RecomposeScopeImplKt.updateChangedFlags(paramInt1 | 1), RecomposeScopeImplKt.updateChangedFlags(paramInt2));
                return Unit.INSTANCE;
            });
        }
    }

    public static final ImageVector layerIcon(TrustMap.Layer layer) {
        layer.getClass();
        // EVERYONE, FOLLOWING and CLOSE map to material-icons' Public, People and Groups.
        if (layer == TrustMap.Layer.EVERYONE) {
            return PublicKt.getPublic(Icons.Filled.INSTANCE);
        }
        if (layer == TrustMap.Layer.FOLLOWING) {
            return PeopleKt.getPeople(Icons.Filled.INSTANCE);
        }
        if (layer == TrustMap.Layer.CLOSE) {
            return GroupsKt.getGroups(Icons.Filled.INSTANCE);
        }
        if (layer == TrustMap.Layer.FURTHER_OUT) {
            return BlurCircularKt.getBlurCircular(Icons.Filled.INSTANCE);
        }
        // Any other layer ends the when with kotlin's NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
