/*
 * Zero-argument function reference to ValueHolder's no-arg constructor. The shared INSTANCE
 * records its arity, owner, name and signature, and every invoke returns a new ValueHolder.
 */
package unnamed;

public final class ValueHolderConstructorRef extends FunctionImpl implements Function0 {
    public static final ValueHolderConstructorRef INSTANCE = new ValueHolderConstructorRef(0, ValueHolder.class, "<init>", "<init>()V", 0);

    public ValueHolderConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ValueHolder();
    }
}
