/*
 * Composable callback with two branches chosen by mode. Mode 0 renders a BitmapImageProvider
 * through GlanceAppWidgetSupport.RenderImage, and mode 1 draws
 * GlanceAppWidgetSupport.LoadingIndicator. Each constructor fixes the mode and stores its two
 * objects in arg1 and arg2, so i must cast them back to the types that constructor took. Both
 * branches derive their flags the same way before the call.
 */
package unnamed;

public final class ComposableInvoker implements cw3 {
    public final byte mode;
    public final Object arg1;
    public final Object arg2;
    public final int index;
    public final int flags;

    public ComposableInvoker(BitmapImageProvider image, Modifier5 style, int id, int flags) {
        mode = 0;
        arg1 = image;
        arg2 = style;
        index = id;
        this.flags = flags;
    }

    /**
     * In this mode index holds count, and LoadingIndicator receives it as its first argument.
     */
    public ComposableInvoker(int count, ov3 label, Modifier4 modifier, int flags) {
        mode = 1;
        index = count;
        arg1 = label;
        arg2 = modifier;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composable, Object flag) {
        byte mode = this.mode;
        j8a unit = j8a.a;
        int rawFlags = this.flags;
        Object a2 = arg2;
        Object a1 = arg1;
        int id = index;
        switch (mode) {
            case 0:
                // BitmapImageProvider render
                BitmapImageProvider image = (BitmapImageProvider) a1;
                Modifier5 style = (Modifier5) a2;
                ax3 composer = (ax3) composable;
                ((Integer) flag).getClass();
                // flag is only checked to be an Integer. Bit 0 is forced on before the flags are
                // transformed: flags 4 becomes 5, and that value goes to
                // ComposeSupport.interleaveBits.
                int combinedFlags = rawFlags | 1;
                int resolvedFlags = ComposeSupport.interleaveBits(combinedFlags);
                GlanceAppWidgetSupport.RenderImage(image, style, id, composer, resolvedFlags);
                return unit;
            default:
                // LoadingIndicator
                ov3 modifierFactory = (ov3) a1;
                Modifier4 modifier = (Modifier4) a2;
                ax3 composer2 = (ax3) composable;
                ((Integer) flag).intValue();
                int combinedFlags2 = rawFlags | 1;
                int resolvedFlags2 = ComposeSupport.interleaveBits(combinedFlags2);
                GlanceAppWidgetSupport.LoadingIndicator(id, modifierFactory, modifier, composer2, resolvedFlags2);
                return unit;
        }
    }
}
