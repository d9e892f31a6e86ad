/*
 * Draws a vault status card from a VaultState: the state's ordinal picks a title and an optional
 * hint, and the composer then emits nested layout nodes. These are a card column, a status row
 * with a halo dot and a text column, an optional address row, an overflow-menu box, and an
 * optional hint with an action button. Remembered slots hold a coroutine scope and two boolean
 * states, copied and menuExpanded, which the copy action, the copy icon and the dropdown menu
 * share. copyAddress puts the address on the clipboard and flips copied. haloBackground draws the
 * dot with an optionally pulsing halo. Both composables register an updater on their restart scope
 * so they can run again with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class VaultStatusKt {

    public static final int UnsetIndex;
    public static final long DefaultColor;

    static {
        UnsetIndex = 0;
        DefaultColor = AppColors.primaryText();
    }

    // VaultStatusCard waits in VaultStatusKtWaiting for VaultMenuContent (only its own restart VaultStatusCardUpdater calls it).

    /**
     * Returns at once for a null address. Otherwise it puts the address on the clipboard as
     * annotated text, shows the Address copied toast, sets copied to true, and launches
     * CopiedResetTask on scope with that same state.
     */
    public static final void copyAddress(String address, ClipboardManager clipboardHolder, ToastManager toastManager, CoroutineScope scope, MutableState copied) {
        if (address == null) {
            return;
        }
        clipboardHolder.setText(new AnnotatedString(address, kotlin.collections.CollectionsKt.emptyList()));
        toastManager.showWithIcon("Address copied", ToastIcon.COPY);
        copied.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopiedResetTask(copied, null, (byte) 12));
    }

    public static final void setFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    public static final void haloBackground(int changed, long color, Composer composer, boolean pulsing) {
        composer.startRestartGroup(-1967460764);
        // color takes bits 1 to 3 (4 means changed) and pulsing bits 4 to 6 (32 means changed).
        // Under mask 0x13, the body is skipped only when the value is 2 + 16 = 18, meaning both
        // are unchanged and bit 0 is clear.
        int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(pulsing) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The halo only pulses while active and when animations are allowed
            InfiniteRepeatableSpec pulse = pulsing && !MotionPrefs.reduceMotion() ? InfiniteRepeatables.infiniteRepeatable(AnimationSpecKt.tween(1600, 0, MotionSpecs.easeInOut), RepeatMode.Reverse) : null;
            float scale;
            // Without a repeat spec the scale stays 1.0; with one, the animation labelled
            // haloScale runs between 1.0 and 1.25 in reverse mode.
            if (pulse == null) {
                // Each branch uses its own group key, so switching pulsing adds or drops the
                // animation's slots without disturbing the rest.
                composer.startReplaceGroup(795209612);
                composer.endReplaceGroup();
                scale = 1.0f;
            } else {
                composer.startReplaceGroup(795238194);
                scale = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("halo", composer, 0, 0), 1.0f, 1.25f, pulse, "haloScale", composer, 29112, 0).getValue()).floatValue();
                composer.endReplaceGroup();
            }
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion base = Modifier.Companion;
            Modifier boxSize = SizeModifiers.size(base, 32.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxSize);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            // The halo circle is scaled on both axes; at the peak, 28 × 1.25 = 35 across, wider
            // than the 32 box.
            Modifier haloModifier = ScaleKt.scale(SizeModifiers.size(base, 28.0f), scale, scale);
            long haloColor = Colors.withAlpha(0.18f, color);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // The halo is emitted first and the solid 12 dot second, so the dot is drawn over the
            // translucent halo.
            BoxKt.Box(Backgrounds.background(haloModifier, haloColor, circleShape), composer, 0);
            BoxKt.Box(Backgrounds.background(SizeModifiers.size(base, 12.0f), color, circleShape), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The same restart registration as the card, capturing color, changed and pulsing.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HaloBackgroundUpdater(color, changed, pulsing));
        }
    }
}
