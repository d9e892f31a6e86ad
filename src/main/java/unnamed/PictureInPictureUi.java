/*
 * Holds a composable that draws a small tappable picture-in-picture chip, a lazily built and
 * cached vector icon, and a helper that title-cases one character. The composable checks once per
 * composition slot whether the device reports the picture-in-picture system feature, and draws
 * nothing if it does not. Otherwise it emits a box node with a translucent background that calls
 * onPip on click and shows an icon. Both paths register a restart lambda, so the composable can be
 * rerun with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PictureInPictureKt;
import androidx.compose.material.icons.filled.WhatshotKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public abstract class PictureInPictureUi {
    /**
     * Cache for getWhatshotIcon; null until the first call builds the vector.
     */
    public static ImageVector _whatshot;

    // Picture-in-picture chip (only shown when the OS supports it)
    public static final void PictureInPicture(Function0 onPip, Modifier modifier, Composer composer, int i) {
        onPip.getClass();
        composer.startRestartGroup(-587426244);
        // For onPip, 4 marks changed and 2 unchanged; for modifier, 32 marks changed and 16
        // unchanged.
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(onPip) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Example: with both parameters unchanged, dirty = 2 | 16 = 18, so (dirty & 19) == 18 and
        // the body may be skipped; any changed flag or bit 0 forces it to run.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            // The feature query runs only on first composition; later recompositions reuse the
            // remembered Boolean.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = Boolean.valueOf(context.getPackageManager().hasSystemFeature("android.software.picture_in_picture"));
                composer.updateRememberedValue(remembered);
            }
            boolean supported = ((Boolean) remembered).booleanValue();
            // Returning here still closes the restart group and registers a restart lambda (kind
            // 1), so the check can run again on recomposition.
            if (!supported) {
                ScopeUpdateScope unsupportedScope = composer.endRestartGroup();
                if (unsupportedScope != null) {
                    unsupportedScope.updateScope(new ContentRenderer2(onPip, modifier, i, (byte) 1));
                }
                return;
            }
            Alignment labelColor = Alignment.Companion.getCenter();
            Modifier base = ClipKt.clip(SizeModifiers.size(modifier, 30.0f), RoundedCornerShapeKt.getCircleShape());
            // The background is the base color at 60 percent alpha, drawn in the shared shape
            // around a 30 dp box.
            long background = Colors.withAlpha(0.6f, DrawHelpers.BLACK);
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier chipBackground = Backgrounds.background(base, background, shape);
            // True when the caller flagged onPip as changed; the remembered click handler is then
            // rebuilt so it never calls a stale callback.
            boolean callbackChanged = (dirty & 14) == 4;
            Object onClick = composer.rememberedValue();
            if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                // (ScopeFlowSource 11, a lambda that only calls onPip: onPip itself.)
                onClick = onPip;
                composer.updateRememberedValue(onClick);
            }
            Modifier modifier2 = Clickables.clickable(chipBackground, true, "Picture in picture", null, (Function0) onClick);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(labelColor, false);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused and
            // only changed properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BatchWorker.updateIfChanged(MediaUploader.VARIANT_17, composer, boxMeasurePolicy);
            BatchWorker.updateIfChanged(MediaUploader.VARIANT_16, composer, localMap);
            BatchWorker.updateIfChanged(MediaUploader.VARIANT_18, composer, Integer.valueOf(compositeKeyHash));
            BatchWorker.scheduleRecompose(composer);
            BatchWorker.updateIfChanged(MediaUploader.VARIANT_15, composer, modifier3);
            ImageVector imageVector = PictureInPictureKt.getPictureInPicture(Icons.Filled.INSTANCE);
            long current = DrawHelpers.WHITE;
            IconViews.icon(imageVector, "Picture in picture", SizeModifiers.size(Modifier.Companion, 15.0f), current, composer, 3504, 0);
            // Closes the node opened by startReusableNode and must stay paired with it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Kind 2 restarts the normal path with the same onPip, modifier and flags.
        ContentRenderer2 restartLambda = new ContentRenderer2(onPip, modifier, i, (byte) 2);
        endRestartGroup.updateScope(restartLambda);
    }

    public static final ImageVector getWhatshotIcon() {
        // The material-icons library builds and caches this icon itself (Icons.Filled.Whatshot).
        return WhatshotKt.getWhatshot(Icons.Filled.INSTANCE);
    }

    /**
     * Example: 'a' uppercases to one char, so Character.toTitleCase gives "A"; 'ß' uppercases to
     * "SS" in Locale.ROOT, giving "S" + "s" = "Ss".
     */
    public static final String titlecase(char c) {
        String upperCase = String.valueOf(c).toUpperCase(Locale.ROOT);
        upperCase.getClass();
        if (upperCase.length() <= 1) {
            return String.valueOf(Character.toTitleCase(c));
        }
        // Character 329 keeps its whole uppercase string instead of having the tail lowercased.
        if (c != 329) {
            String substring = upperCase.substring(1);
            substring.getClass();
            String lowerCase = substring.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return upperCase.charAt(0) + lowerCase;
        }
        return upperCase;
    }
}
