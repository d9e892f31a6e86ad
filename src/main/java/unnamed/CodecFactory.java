/*
 * Creates a PooledCodec for each fetch result; every codec from one factory shares a single
 * RecordPool sized by permits, plus the parent reference.
 */
package unnamed;

public final class CodecFactory implements CodecFactoryApi {
    public final ParentRef parent;
    public final RecordPool pool;

    public CodecFactory(int permits, ParentRef parent) {
        this.parent = parent;
        int spinCycles = SemaphoreConstants.maxSpinCycles;
        this.pool = new RecordPool(permits);
    }

    @Override
    public final Codec a(FetchResult fetchResult, AppContainer appContainer) {
        return new PooledCodec(fetchResult.owner, appContainer, this.pool, this.parent);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two factories compare equal, whatever their permits or parent.
        return obj instanceof CodecFactory;
    }

    @Override
    public final int hashCode() {
        return CodecFactory.class.hashCode();
    }
}
