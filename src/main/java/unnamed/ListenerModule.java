package unnamed;

public final class ListenerModule extends o2 {
    public final int kind;

    public ListenerModule(int kind) {
        this.kind = kind;
    }

    @Override
    public final void g(ez9 builder) {
        builder.X((Iterable) h83.K(new mc9((byte) 1)));
    }

    @Override
    public final void h(wx1 visitor) {
        visitor.e(jg9.class, new lg9(this));
    }

    @Override
    public final void j(wx1 visitor) {
        visitor.a(jg9.class, mg9.b);
    }
}
