/*
 * One-argument callback whose behaviour is fixed by kind at construction. Kind 0 ignores its
 * density argument and returns the host's computed source center. Any other kind converts a dp
 * size to rounded pixels and stores the result in the host's offsetState.
 */
package unnamed;

public final class ScrollOffsetAction implements Callback1 {
    public final byte kind;
    public final MagnifierHost host;

    public ScrollOffsetAction(MagnifierHost magnifierHost, byte kind) {
        this.kind = kind;
        this.host = magnifierHost;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DensityConverter density = (DensityConverter) obj;
                    return (Location) this.host.sourceCenter.compute();
                }
            default:
                {
                    PackedDpSize packedDpSize = (PackedDpSize) obj;
                    MagnifierHost node = this.host;

                    // The density is read from the host node's local, not from the callback
                    // argument.
                    DensityConverter density2 = (DensityConverter) Collector.readLocal(node, Defaults9.density);
                    // width in the high 32 bits, height in the low 32 bits
                    long packed = (long) density2.toRoundedPx(PackedDpSize.width(packedDpSize.packedValue)) << 32
                            | density2.toRoundedPx(PackedDpSize.height(packedDpSize.packedValue)) & 0xffffffffL;
                    // Both rounded dimensions go into one long, so a single write replaces width
                    // and height together.
                    node.offsetState.setValue(new PackedSize(packed));
                    return VoidResult.INSTANCE;
                }
        }
    }
}
