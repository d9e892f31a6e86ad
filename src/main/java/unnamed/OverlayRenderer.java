/*
 * A popup menu's content over a BoxWithConstraints (the box scope, the composer and its flags): a
 * scrim that fades in while [expanded] (RelayListContent 7), and the menu items (AppContentLambda
 * 6) scaled in from the anchor's side and placed under the anchor (the scroll state's bounds),
 * kept inside the box by 12 and measured to place them.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.util.InlineClassHelperKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

/**
 * Composable lambda taking the BoxWithConstraintsScope, the Composer and the changed flags, in
 * that order. It always returns Unit.
 */
public final class OverlayRenderer implements Function3 {

    /**
     * Drives both AnimatedVisibility calls, so the scrim and the menu appear and disappear
     * together.
     */
    public final boolean expanded;
    /**
     * Its valueState holds the anchor's Rect in pixels; the menu's side and offsets are computed
     * from that Rect.
     */
    public final g22 scrollState;
    public final Density density;
    /**
     * When true, the menu is aligned top-center with zero horizontal offset and a transform origin
     * fraction of 0.5.
     */
    public final boolean alignEnd;
    public final String title;
    public final List items;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public OverlayRenderer(boolean expanded, g22 scrollState, Density density, boolean alignEnd, String title, List items, Function1 onClick, Function1 onLongClick) {
        this.expanded = expanded;
        this.scrollState = scrollState;
        this.density = density;
        this.alignEnd = alignEnd;
        this.title = title;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        int realValue = ((Integer) p3).intValue();
        int flags = 2;
        // Compose changed-flag protocol: if bits 1-2 are zero the caller did not say whether
        // boxScope changed, so the composer is asked and bit 4 (changed) or bit 2 (same) is
        // recorded.
        if ((realValue & 6) == 0) {
            int flag2 = 4;
            boolean zChanged = composer.changed(boxScope);
            if (!zChanged) {
                flag2 = 2;
            }
            realValue = realValue | flag2;
        }
        int flag = realValue & 1;
        int flag3 = realValue & 19;
        // The body runs unless the flags report boxScope as unchanged and no forced recomposition
        // (bit 0) is asked for; otherwise the whole group is skipped.
        if (composer.shouldExecute(flag3 != 18, flag)) {
            // Scrim fades in and out over 140 ms with fast-out-slow-in easing, from and to alpha
            // 0.
            EnterTransition lambdaPopupProperties = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            ExitTransition lambdaDialogProperties = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            ComposableLambda composableLambdaComposable = ComposableLambdaKt.rememberComposableLambda(1255712448, true, new RelayListContent(this.title, this.scrollState, (byte) 7), composer, 54);
            boolean z = this.expanded;
            AnimatedVisibilityKt.AnimatedVisibility(z, null, lambdaPopupProperties, lambdaDialogProperties, null, (Function3) composableLambdaComposable, composer, 200064, 18);
            Object objRememberedValue = composer.rememberedValue();
            Object composerEmptyMarker = Composer.Companion.getEmpty();
            if (objRememberedValue == composerEmptyMarker) {
                // Remembered popup size packed into one Long, with the width's float bits in the
                // high 32 bits and the height's in the low 32. It starts at 0, so the first pass
                // places the menu as if it were 0x0 until onSizeChanged reports the real size.
                objRememberedValue = SnapshotStateKt.mutableStateOf(Long.valueOf(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState popupContentSize = (MutableState) objRememberedValue;
            Rect bounds = (Rect) this.scrollState.valueState.getValue();
            float fC = BoxConstraints.maxWidth(boxScope);
            float f = DensityConverter.dpToPx(this.density, fC);
            float f2 = DensityConverter.dpToPx(this.density, BoxConstraints.maxHeight(boxScope));
            float f3 = DensityConverter.dpToPx(this.density, 12.0f);
            // Box height minus (anchor top minus popup height). For a box 800 px high, an anchor
            // top of 600 and a popup 200 high, this gives 800 - 400 = 400.
            final float f4 = f2 - (bounds.getTop() - Float.intBitsToFloat((int) (((Long) popupContentSize.getValue()).longValue() & 4294967295L)));
            // At least the 12 dp margin. Continuing the example at density 1: max(12, 400 + 10) =
            // 410.
            final float fMax = Math.max(f3, f4 + DensityConverter.dpToPx(this.density, 10.0f));
            final float fIntBitsToFloat = bounds.getWidth();
            // Chooses the end side when the anchor is wider than the popup by more than half the
            // box width. With box width 400, anchor width 380 and popup width 150, 230 > 200, so
            // the end side is used.
            boolean z3 = (fIntBitsToFloat - Float.intBitsToFloat((int) (((Long) popupContentSize.getValue()).longValue() >> 32))) > f / 2.0f;
            // Horizontal inset from the chosen edge, never below 12 dp. In the end-side example,
            // an anchor right edge of 390 gives max(12, 400 - (390 - 150)) = 160.
            final float fMax2 = z3 ? Math.max(f3, f - (bounds.getRight() - Float.intBitsToFloat((int) (((Long) popupContentSize.getValue()).longValue() >> 32)))) : Math.max(f3, bounds.getLeft() - Float.intBitsToFloat((int) (((Long) popupContentSize.getValue()).longValue() >> 32)));
            float packedFloats = this.alignEnd ? 0.5f : z3 ? 1.0f : 0.0f;
            // Transform origin as packed fractions: x is 0.5, 1 or 0 by side, and y is 1. It is
            // given to OriginDestinations so the scale animation grows from the anchor's side.
            final long j = InlineClassHelperKt.packFloats(packedFloats, 1.0f);

            Alignment sfVariant = this.alignEnd ? Alignment.Companion.getTopCenter() : z3 ? Alignment.Companion.getTopEnd() : Alignment.Companion.getTopStart();
            // Signed pixel offset for OffsetFunction: negative on the end side to move inward from
            // TopEnd, positive from TopStart, zero when centered.
            final int i = this.alignEnd ? 0 : z3 ? -MathKt.roundToInt(fMax2) : MathKt.roundToInt(fMax2);
            // zIndex 1 draws the menu box above its siblings.
            Modifier mWeight = ZIndexModifierKt.zIndex(Modifier.Companion, 1.0f);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == composerEmptyMarker) {
                // Remembered once with no keys, since it only captures the size state that
                // onSizeChanged writes into.
                objRememberedValue2 = new StateReader(popupContentSize, (byte) 3);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier mWithDefaultHandler = OnRemeasuredModifierKt.onSizeChanged(mWeight, (Function1) objRememberedValue2);
            boolean boxMeasurePolicy = false;
            // The lines below emit a Box layout node by hand: a TopStart measure policy that does
            // not pass constraints to children, then the measure policy, locals, key hash and
            // modifier set on the node. The node must be closed by endNode below.
            final MeasurePolicy measurePolicyC = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), boxMeasurePolicy);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap activeCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composer, mWithDefaultHandler);
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicyC);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, activeCompositionContext);
            Integer hashKey = compositeKeyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierRememberModifier);

            EnterTransition scaledPopupProperties = OriginDestinations.composableFrom(j);
            ExitTransition scaledDialogProperties = OriginDestinations.dialogFrom(j);
            final Modifier offsetModifier = BoxScopeInstance.INSTANCE.align(Modifier.Companion, sfVariant);
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // reads the same slots each time. OffsetFunction is rebuilt only when i or fMax
            // changes.
            boolean offsetChanged = composer.changed(i) | composer.changed(fMax);
            Object offsetRememberedValue = composer.rememberedValue();
            if (offsetChanged || offsetRememberedValue == composerEmptyMarker) {
                offsetRememberedValue = new OffsetFunction(i, fMax);
                composer.updateRememberedValue(offsetRememberedValue);
            }
            Modifier offsetMod = OffsetKt.offset(offsetModifier, (Function1) offsetRememberedValue);
            
            ComposableLambda bottomSheetContentLambda = ComposableLambdaKt.rememberComposableLambda(166010362, true, new AppContentLambda(this.items, this.onClick, this.scrollState, this.onLongClick, (byte) 6), composer, 54);

            // The menu items use the same expanded flag as the scrim, but scale from the packed
            // origin and are placed by the aligned and offset modifier.
            AnimatedVisibilityKt.AnimatedVisibility(z, offsetMod, scaledPopupProperties, scaledDialogProperties, null, (Function3) bottomSheetContentLambda, composer, 196608, 16);

            // Closes the node opened by startReusableNode; the items were composed inside it as
            // its content.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
