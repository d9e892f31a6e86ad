/*
 * Describes a sized feed target whose item count is read through a lazily held function. `saver`
 * is a shared map saver built once in the static block.
 */
package unnamed;

public final class LazySizedSpec extends FeedTarget {
    public static final DerivedState saver;
    public final LazyValue2 sizeProvider;

    static {
        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2((byte) 0);
        saver = DerivedStateKt.mapSaver(lambdaDispatcher2, new ByteConverter((byte) 17));
    }

    public LazySizedSpec(int i, float f, Function0 function0) {
        super(i, f);
        this.sizeProvider = LazyFactory.lazy(function0);
    }

    @Override
    public final int count() {
        // The lazily held value is cast to `Function0` and invoked on every call, so the count is
        // recomputed each time and must be a `Number`.
        return ((Number) ((Function0) this.sizeProvider.getValue()).invoke()).intValue();
    }
}
