/*
 * Builds a glowing surface look. The static block prepares one shared shape and a gradient, and
 * applyGlow stacks borders, backgrounds, that gradient and a clip on a modifier, all using the
 * shared shape. GlowBox applies that look to its modifier, adds padding, and lays out its content
 * in a centered box with the given arrangement. It also registers a restart block so the box can
 * be recomposed.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;

public abstract class GlowEffects {

    /**
     * A content in the glow frame (RelayListSection kind 3's two parts): RelayListSectionParts.glowBox;
     * the second argument is not read, and the defaults' bit 0 drops the modifier.
     */
    public static final void glow(Modifier modifier, Object unused, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        RelayListSectionParts.glowBox((defaults & 1) != 0 ? null : modifier, content, composer, 0);
    }

    /**
     * Every layer in applyGlow uses this one shape, which keeps the borders, backgrounds and clip
     * aligned.
     */
    public static final RoundedCornerShape       shape;

    public static final androidx.compose.ui.graphics.Brush gradient;

    static {

        shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
        Pair[] stops = new Pair[2];
        {
                // The gradient fades from the glow color at 12% alpha at fraction 0 to fully
                // transparent at 0.5, staying transparent beyond that.
                Float fromFraction = 0.0F;
                long color = Colors.withAlpha(0.12F, AppColors.ACCENT);
                Object startColor = Colors.boxColor(color);
                stops[0] = new Pair(fromFraction, startColor);
                Float end = 0.5F;
                long endColorValue = Colors.of(0x00000000L);
                Object endColor = Colors.boxColor(endColorValue);
                stops[1] = new Pair(end, endColor);
            }

        gradient = GradientStops.linearGradient(stops);
    }

    public static final void GlowBox(Modifier modifier, Arrangement.Horizontal shape, Function3 content, Composer composer, int changed, int defaults) {

        composer.startRestartGroup(-709114679);
        // Each parameter has a two-bit slot in dirty: modifier 0x6, shape 0x30, content 0x180. A
        // defaulted slot is filled outright; otherwise, if the caller left it at 0, the composer
        // comparison sets the high or low bit, e.g. modifier given, changed 0, f true gives dirty
        // 4.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int shapeDefault = defaults & 2;
        if (shapeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shape) ? 0x20 : 0x10;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 0x100 : 0x80;
        }

        // 0x92 is the low bit of all three slots set together; for exactly that pattern the second
        // argument is false, and the body then runs only if R decides it should.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }

            // Defaults replace only what the caller omitted, and these resolved values are the
            // ones the restart block captures below.
            if (shapeDefault != 0) {
                shape = Arrangements.spacedBy(4.0F);
            }

            // emphasized comes from backgroundStyle and the glow color from surfaceStyle's tint;
            // focused is always false here, so the surface alpha is 0.94 or 0.92.
            Modifier paddedModifier = Paddings.symmetric(applyGlow(modifier, (Boolean)composer.consume(ThemeStyles.backgroundStyle),
                    ((AccentPalette)composer.consume(ThemeStyles.surfaceStyle)).tint, false), 6.0F, 4.0F);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Content bits are shifted into 0x1C00 and shape bits are kept. For example, shape
            // 0x20 gives an alignment flag of (0x20 >> 3 & 0xE) | 0x30 = 0x34, and content 0x100
            // becomes 0x800, passing (0x800 >> 6 & 0x70) | 6 = 0x26 below.
            int extendedDirty = dirty << 3 & 0x1C00 | (dirty & 0x70 | 0x180);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(shape, alignment, composer, extendedDirty >> 3 & 0xE | 0x30);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            // The node must be created or reused before the updateIfChanged calls write to it, and
            // p(true) closes it only after content has run.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rootModifier);
            Integer integer1 = extendedDirty >> 6 & 0x70 | 6;
            content.invoke(RowScopeInstance.INSTANCE, composer, integer1);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        Modifier modifierCopy = modifier;
        Arrangement.Horizontal shapeCopy = shape;
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A restart block is attached only when t() returns a scope; it carries the original
        // changed and defaults masks.
        if (scope != null) {
            scope.updateScope(new RestartBlock((byte)1, changed, defaults, modifierCopy, shapeCopy, content));
        }
    }

    public static final Modifier applyGlow(Modifier modifier, boolean emphasized, long glowColor, boolean focused) {

        modifier.getClass();
        // Both shadow colors (ambient and spot) are the border color at 12% alpha.
        long innerColor = Colors.withAlpha(0.12F, AppColors.outline());
        long outerColor = Colors.withAlpha(0.12F, AppColors.outline());
        RoundedCornerShape shape = GlowEffects.shape;
        // From inside out, layers are an 8 dp shadow, the surface at alpha 1.0 when focused,
        // otherwise 0.94 when emphasized or 0.92, then the glow color at 6%, then the shared
        // gradient.
        Modifier glowModifier = androidx.compose.foundation.BackgroundKt.background(
                Backgrounds.background(Backgrounds.background(Shadows.shadow(modifier, 8.0F, shape, innerColor, outerColor), 
                        Colors.withAlpha(focused ? 1.0F : emphasized ? 0.94F : 0.92F,
                        AppColors.cardBackground()), shape), Colors.withAlpha(0.06F, glowColor), shape),
                GlowEffects.gradient, shape, 1.0F);
        Object[] stops = new Object[2];
        // A 0.5-wide gradient border goes from 0.3 to 0.12 glow alpha when emphasized and from
        // 0.25 to 0.08 otherwise; clipping to the shape comes last.
        long b2 = Colors.withAlpha(emphasized ? 0.3F : 0.25F, AppColors.ACCENT);
        Object first = Colors.boxColor(b2);
        stops[0] = first;
        long b3 = Colors.withAlpha(!emphasized ? 0.08F : 0.12F, AppColors.ACCENT);
        Object second = Colors.boxColor(b3);
        stops[1] = second;
        return ClipKt.clip(Borders.border(glowModifier, 0.5F, DrawHelpers.linearGradient((java.util.List) CollectionsKt.listOf(stops), 0L, 9187343241974906880L), shape), shape);
    }
}
