package unnamed;

public final class KeyedRenderer implements cw3 {
    public final String name;
    public final long id;
    public final float amount;
    public final short flags;
    public final byte kind;

    public KeyedRenderer(String name, long id, float amount, int flags, int kind) {
        this.name = name;
        this.id = id;
        this.amount = amount;
        this.flags = (short) flags;
        this.kind = (byte) kind;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        ax3 composer = (ax3) composerArg;
        ((Integer) changedArg).getClass();
        UIRenderRequest.SmallLabel(this.name, this.id, this.amount, composer, ComposeSupport.interleaveBits(this.flags | 1), this.kind);
        return j8a.a;
    }
}
