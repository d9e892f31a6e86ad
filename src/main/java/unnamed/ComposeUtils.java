/*
 * Holds a shared theme composition local and two UI helpers: a composable that places caller
 * content, given the vault's list toggle, inside a glow box, and a builder for count labels.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.Arrays;

public abstract class ComposeUtils {
    public static final ProvidableCompositionLocal sharedTheme;

    static {
        DefaultThemeFactory defaultFactory = new DefaultThemeFactory((byte) 15);
        sharedTheme = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    public static final void Content(Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1775371184);
        int mask = changed | 6;
        if (composer.shouldExecute((mask & 0x13) != 18, mask & 1)) {
            // The vault's list toggle (null: no action button), ComposeSlotLambda 13's onAction.
            Function0 onBack = LocalListToggle.INSTANCE.getCurrent(composer, 0);
            ComposableLambda lambda = ComposeUtils2.rememberCallbackHolder(1384023696, new ComposeSlotLambda(onBack, content, (byte) 13), composer);
            Modifier.Companion modifier2 = Modifier.Companion;
            GlowEffects.GlowBox(modifier2, null, lambda, composer, 390, 2);
            // The listener registered below reuses modifier, so it receives the value actually
            // used here.
            modifier = modifier2;
        } else {
            composer.skipToGroupEnd();
        }
        // A returned handle gets a listener that reruns this call with the same content and
        // changed flags.
        ScopeUpdateScope handle = composer.endRestartGroup();
        if (handle != null) {
            handle.updateScope(new ScopeUpdater(modifier, content, changed, (byte) 12));
        }
    }

    /** compose-runtime's rememberComposableLambda (tracked): one remembered ComposableLambda per call site, its block swapped in place. */
    public static final ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static final NoteAction countLabel(ImageVector icon, String label, int count, boolean showPlus, String emptyLabel) {
        icon.getClass();
        label.getClass();
        emptyLabel.getClass();
        // A zero count yields emptyLabel; otherwise label Notes with count 1234 and showPlus gives
        // Notes · 1,234+ under a locale with comma grouping.
        String text = count != 0
                ? String.format(label.concat(" \u00b7 %,d%s"), Arrays.copyOf(new Object[]{Integer.valueOf(count), showPlus ? "+" : ""}, 2))
                : emptyLabel;
        return new NoteAction(icon, text, null, 12);
    }
}
