/*
 * Composable callback with two branches chosen by mode. Mode 0 renders a BitmapImageProvider
 * through GlanceAppWidgetSupport's imageNode (the code's RenderImage: a widget image node with its
 * content scale), and mode 1 draws GlanceAppWidgetSupport's confettiBurst (the code's
 * LoadingIndicator: a burst key, its finished callback and a modifier). Each constructor fixes the mode and stores its two
 * objects in arg1 and arg2, so i must cast them back to the types that constructor took. Both
 * branches derive their flags the same way before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.glance.BitmapImageProvider;
import androidx.glance.GlanceModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final byte mode;
    public final Object arg1;
    public final Object arg2;
    public final int index;
    public final int flags;

    public ComposableInvoker(BitmapImageProvider image, GlanceModifier style, int id, int flags) {
        mode = 0;
        arg1 = image;
        arg2 = style;
        index = id;
        this.flags = flags;
    }

    /**
     * In this mode index holds count, and LoadingIndicator receives it as its first argument.
     */
    public ComposableInvoker(int count, Function1 label, Modifier modifier, int flags) {
        mode = 1;
        index = count;
        arg1 = label;
        arg2 = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composable, Object flag) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int rawFlags = this.flags;
        Object a2 = arg2;
        Object a1 = arg1;
        int id = index;
        switch (mode) {
            case 0:
                // BitmapImageProvider render
                BitmapImageProvider image = (BitmapImageProvider) a1;
                GlanceModifier style = (GlanceModifier) a2;
                Composer composer = (Composer) composable;
                ((Integer) flag).getClass();
                // flag is only checked to be an Integer. Bit 0 is forced on before the flags are
                // transformed: flags 4 becomes 5, and that value goes to
                // ComposeSupport.interleaveBits.
                int combinedFlags = rawFlags | 1;
                int resolvedFlags = ComposeSupport.interleaveBits(combinedFlags);
                GlanceAppWidgetSupport.Companion.imageNode(image, style, id, composer, resolvedFlags);
                return unit;
            default:
                // LoadingIndicator
                Function1 modifierFactory = (Function1) a1;
                Modifier modifier = (Modifier) a2;
                Composer composer2 = (Composer) composable;
                ((Integer) flag).intValue();
                int combinedFlags2 = rawFlags | 1;
                int resolvedFlags2 = ComposeSupport.interleaveBits(combinedFlags2);
                GlanceAppWidgetSupport.Companion.confettiBurst(id, modifierFactory, modifier, composer2, resolvedFlags2);
                return unit;
        }
    }
}
