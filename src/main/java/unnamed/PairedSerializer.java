package unnamed;

public final class PairedSerializer implements zp {
    public final zp delegate;
    public final Object first;
    public final Object second;

    public PairedSerializer(zp delegate, Object first, Object second) {
        this.delegate = delegate;
        this.first = first;
        this.second = second;
    }

    @Override
    public final uh1 a(uh1 input, d49 sizeTransform) {
        return this.delegate.a(input, sizeTransform);
    }

    @Override
    public final Object b() {
        return this.first;
    }

    @Override
    public final boolean c(Object first, Object second) {
        return this.delegate.c(first, second);
    }

    @Override
    public final Object d() {
        return this.second;
    }
}
