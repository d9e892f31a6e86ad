/*
 * Two-argument composable entry that forwards its stored state, modifier, destination, dialog,
 * label and content, together with the composer it receives, to FloatUtils.DestinationHost.
 */
package unnamed;

public final class ComposableRenderer extends oy4 implements cw3 {
    public final LiveStateHolder state;
    public final Modifier4 modifier;
    public final ComposableDestination destination;
    public final DialogDestination dialog;
    public final String label;
    public final o61 content;
    public final int flags;
    public final byte mode;

    public ComposableRenderer(LiveStateHolder liveStateHolder, Modifier4 modifier4, ComposableDestination composableDestination, DialogDestination dialogDestination, String str, o61 composableLambda4, int i, int i2) {
        // The superclass receives 2, matching the two arguments that i accepts.
        super(2);
        this.state = liveStateHolder;
        this.modifier = modifier4;
        this.destination = composableDestination;
        this.dialog = dialogDestination;
        this.label = str;
        this.content = composableLambda4;
        this.flags = i;
        this.mode = (byte) i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        ((Number) obj2).intValue();
        // The low bit of flags is set before qf3.M is applied; for example, flags 6 becomes 7.
        int interleaveBits = qf3.M(this.flags | 1);
        byte b = this.mode;
        FloatUtils.DestinationHost(this.state, this.modifier, this.destination, this.dialog, this.label, this.content, composer, interleaveBits, b);
        return j8a.a;
    }
}
