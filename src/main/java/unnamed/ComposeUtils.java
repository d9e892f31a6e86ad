/*
 * Holds a shared theme composition local and two UI helpers: a composable that places caller
 * content, given the back dispatcher, inside a glow box, and a builder for count labels.
 */
package unnamed;

import java.util.Arrays;

public abstract class ComposeUtils {
    public static final CompositionLocal sharedTheme;

    static {
        DefaultThemeFactory defaultFactory = new DefaultThemeFactory((byte) 15);
        sharedTheme = new CompositionLocal(defaultFactory, (byte) 0);
    }

    public static final void Content(Modifier4 modifier, Function3 content, Composer composer, int changed) {
        composer.d0(-1775371184);
        int mask = changed | 6;
        if (composer.R(mask & 1, (mask & 0x13) != 18)) {
            BackEventCompat onBack = (BackEventCompat) composer.j(BackdropKt.LocalBackDispatcher);
            ComposableLambda4 lambda = ComposeUtils2.rememberCallbackHolder(1384023696, new ComposeSlotLambda(onBack, content, (byte) 13), composer);
            Dimens2 modifier2 = Dimens2.companion;
            GlowEffects.GlowBox(modifier2, null, lambda, composer, 390, 2);
            // The listener registered below reuses modifier, so it receives the value actually
            // used here.
            modifier = modifier2;
        } else {
            composer.U();
        }
        // A returned handle gets a listener that reruns this call with the same content and
        // changed flags.
        ChildHandle handle = composer.t();
        if (handle != null) {
            handle.listener = new ScopeUpdater(modifier, content, changed, (byte) 12);
        }
    }

    public static final CountLabel countLabel(ImageVector icon, String label, int count, boolean showPlus, String emptyLabel) {
        icon.getClass();
        label.getClass();
        emptyLabel.getClass();
        // A zero count yields emptyLabel; otherwise label Notes with count 1234 and showPlus gives
        // Notes · 1,234+ under a locale with comma grouping.
        String text = count != 0
                ? String.format(label.concat(" \u00b7 %,d%s"), Arrays.copyOf(new Object[]{Integer.valueOf(count), showPlus ? "+" : ""}, 2))
                : emptyLabel;
        return new CountLabel(icon, text, null, 12);
    }
}
