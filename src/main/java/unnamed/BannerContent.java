/*
 * Composable banner body, run with a box scope, a composer and change flags. It draws a gradient
 * backdrop tinted by a loaded color or a seed-derived one, an optional fading label, and two
 * scrims. Remembered slots hold a visibility flag that is reset when the label changes, a color
 * state that is reset when the url changes, and a color-loading effect keyed on url, context and
 * sessionId. They also hold the measure and click objects. The label's callback is the only code
 * here that gets the visibility flag, and that flag drives both the fade and the click handler.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class BannerContent implements Function3 {
    public final String label;
    public final String url;
    public final long sessionId;
    public final String colorSeed;
    public final float height;
    public final Function1 onClick;

    public BannerContent(String label, String url, long sessionId, String colorSeed, float height, Function1 onClick) {
        this.label = label;
        this.url = url;
        this.sessionId = sessionId;
        this.colorSeed = colorSeed;
        this.height = height;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope2 = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxScope2.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope2) ? 4 : 2;
        }
        // composer.shouldExecute decides whether the body runs at all. When it returns false, the else branch
        // calls composer.skipToGroupEnd and nothing is emitted.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The target is one third of the box's maximum width, for example 150 when it is 450, passed to
            // coerceIn with the bounds 110 and 210, then animated under the label
            // "bannerHeight".
            State heightState = BannerCalls.animateDpAsState(RangesKt.coerceIn(BoxConstraints.maxWidth(boxScope2) / 3.0f, 110.0f, 210.0f), null, "bannerHeight", composer, 384, 2);
            String label = this.label;
            boolean labelChanged = composer.changed(label);
            Object visibleSlot = composer.rememberedValue();
            Object composerEmptyMarker = Composer.Companion.getEmpty();
            // A new label replaces the flag with false. Each label therefore starts hidden and
            // faded out until its own callback changes the flag.
            if (labelChanged || visibleSlot == composerEmptyMarker) {
                visibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState mutableState = (MutableState) visibleSlot;
            // Animates toward 1.0 while the flag is true and toward 0.0 otherwise, using the spec
            // tween(300).
            State fadeState = AnimateAsStateKt.animateFloatAsState(((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.0f, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, "bannerFade", null, composer, 3120, 20);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String url = this.url;
            boolean urlChanged = composer.changed(url);
            Object colorSlot = composer.rememberedValue();
            // The color state goes back to null whenever url changes, so the previous url's color
            // is not shown while the new one loads.
            if (urlChanged || colorSlot == composerEmptyMarker) {
                colorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(colorSlot);
            }
            MutableState mutableState2 = (MutableState) colorSlot;
            boolean keysChanged = composer.changed(url) | composer.changedInstance(context) | composer.changed(mutableState2);
            long sessionId = this.sessionId;
            boolean effectChanged = keysChanged | composer.changed(sessionId);
            Object effectSlot = composer.rememberedValue();
            // The effect is rebuilt when url, context, the color state or sessionId changes.
            // LaunchedEffect runs it keyed on url, and it writes its result into mutableState2.
            if (effectChanged || effectSlot == composerEmptyMarker) {
                effectSlot = new BannerColorEffect(url, context, sessionId, mutableState2, null);
                composer.updateRememberedValue(effectSlot);
            }
            EffectsKt.LaunchedEffect(url, (Function2) effectSlot, composer, 0);
            Object color2 = mutableState2.getValue();
            long baseColor;
            if (color2 != null) {
                baseColor = Colors.packed(color2);
            } else {
                String colorSeed = this.colorSeed;
                // getClass() throws NullPointerException on a null seed, so a null colorSeed fails
                // here, but only while no loaded color is available.
                colorSeed.getClass();
                // Hue derived from the first character of the seed
                Character firstChar = StringsKt.firstOrNull(colorSeed);
                baseColor = BannerCalls.hsl((firstChar != null ? firstChar.charValue() : '\u00c8') % 360, 0.55f, 0.6f);
            }
            Modifier dimens2 = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(dimens2, 1.0f);
            float height = this.height;
            boolean measureChanged = composer.changed(height) | composer.changed(heightState);
            Object measureSlot = composer.rememberedValue();
            // Combines the fixed height with the animated heightState and is rebuilt when either
            // of them changes.
            if (measureChanged || measureSlot == composerEmptyMarker) {
                measureSlot = new LayoutMeasureAction(height, heightState, (byte) 0);
                composer.updateRememberedValue(measureSlot);
            }
            Modifier measured = ClipKt.clipToBounds(LayoutModifierKt.layout(fillWidth, (Function3) measureSlot));
            Object[] color2Arr = new Object[2];
            color2Arr[0] = Colors.boxColor(Colors.withAlpha(0.9f, baseColor));
            color2Arr[1] = Colors.boxColor(Colors.withAlpha(0.35f, baseColor));
            // The gradient runs between two variants of baseColor with the alphas 0.9 and 0.35, from
            // the top left corner to the far bottom right (Offset.Zero to Offset.Infinite).
            Modifier background = BackgroundKt.background(measured, BannerCalls.linearGradient((List) CollectionsKt.listOf(color2Arr)), RectangleShapeKt.getRectangleShape(), 1.0f);
            // Starts as the bare dimens2 modifier. onClick is attached only when the label is both
            // visible and non-null.
            Modifier clickModifier = dimens2;
            if (((Boolean) mutableState.getValue()).booleanValue() && label != null) {
                // Each branch calls b0 with its own key and then p(false), so both paths make the
                // same paired calls.
                composer.startReplaceGroup(-1101328333);
                Object semanticsSlot = composer.rememberedValue();
                if (semanticsSlot == composerEmptyMarker) {
                    semanticsSlot = new DispatchFunction4((byte) 9);
                    composer.updateRememberedValue(semanticsSlot);
                }
                Modifier semantics = SemanticsModifierKt.semantics(dimens2, false, (Function1) semanticsSlot);
                Object interactionSlot = composer.rememberedValue();
                if (interactionSlot == composerEmptyMarker) {
                    interactionSlot = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(interactionSlot);
                }
                MutableInteractionSource interactionSourceRef = (MutableInteractionSource) interactionSlot;
                // Role 5 is Role.Image.
                Integer chipOptions = 5;
                Function1 onClick = this.onClick;
                boolean clickChanged = composer.changed(onClick) | composer.changed(label);
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == composerEmptyMarker) {
                    // Holds onClick and label, so the click action is rebuilt whenever either of
                    // them changes.
                    clickSlot = new BoundCallback(onClick, label, (byte) 28);
                    composer.updateRememberedValue(clickSlot);
                }
                // The mask 12 leaves enabled (true) and the click label (null) at their defaults.
                clickModifier = Clickables.clickable(semantics, interactionSourceRef, null, true, null, chipOptions, (Function0) clickSlot);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-589702736);
                composer.endReplaceGroup();
            }
            Modifier combined = background.then(clickModifier);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, combined);
            // composer.getInserting() chooses between creating a node through createNode and reusing one through useNode. The
            // NodeUpdater.set calls then push the measure policy, locals, hash and modifier, and
            // p(true) at the end closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ComposeCompositionHelper.setKeyHash(compositeHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            if (label != null) {
                composer.startReplaceGroup(2135353947);
                // The label fills the box and its opacity follows fadeState, so it stays invisible
                // until the callback sets the flag.
                Modifier faded = AlphaKt.alpha(SizeKt.fillMaxSize(dimens2, 1.0f), ((Number) fadeState.getValue()).floatValue());
                boolean visibleChanged = composer.changed(mutableState);
                Object loadedSlot = composer.rememberedValue();
                if (visibleChanged || loadedSlot == composerEmptyMarker) {
                    // Bound to mutableState, this callback is what turns on the fade and the click
                    // handler.
                    loadedSlot = new StateCallback(mutableState, (byte) 21);
                    composer.updateRememberedValue(loadedSlot);
                }
                // Coil's AsyncImage of the banner (label is its URL), cropped, with no description;
                // a finished load runs the callback.
                AsyncImages.imageOnSuccess(label, faded, (Function1) loadedSlot, ContentScale.Companion.getCrop(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2135649408);
                composer.endReplaceGroup();
            }
            // The top scrim is a fixed height plus 56. For example, a height of 100 gives a top
            // strip of 156.
            Modifier topArea = SizeModifiers.height(SizeKt.fillMaxWidth(dimens2, 1.0f), height + 56.0f);
            BoxScopeInstance sfTransformer = BoxScopeInstance.INSTANCE;
            Modifier apply = sfTransformer.align(topArea, Alignment.Companion.getTopCenter());
            // Black at 45% fading to transparent.
            Object[] color2Arr2 = new Object[2];
            color2Arr2[0] = Colors.boxColor(Colors.withAlpha(0.45f, Colors.of(0xFF000000L)));
            color2Arr2[1] = Colors.boxColor(Colors.of(0x00000000L));
            BoxKt.Box(BackgroundKt.background(apply, BannerCalls.verticalGradient((List) CollectionsKt.listOf(color2Arr2)), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
            // The bottom scrim follows the animated height. For example, an animated height of 200
            // gives a bottom strip of 90.
            Modifier apply2 = sfTransformer.align(SizeModifiers.height(SizeKt.fillMaxWidth(dimens2, 1.0f), ((Dp) heightState.getValue()).getValue() * 0.45f), Alignment.Companion.getBottomCenter());
            Object[] color2Arr3 = new Object[2];
            color2Arr3[0] = Colors.boxColor(Colors.of(0x00000000L));
            color2Arr3[1] = Colors.boxColor(AppColors.background());
            BoxKt.Box(BackgroundKt.background(apply2, BannerCalls.verticalGradient((List) CollectionsKt.listOf(color2Arr3)), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
