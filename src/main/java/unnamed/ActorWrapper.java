/*
 * Factory whose base receives DefaultFactory((byte) 15) and whose adapter is an InitTransformer
 * wrapping the given init callback.
 */
package unnamed;

public final class ActorWrapper extends FactoryBase {
    public final InitTransformer adapter;

    @Override // unnamed.FactoryBase
    public final Transformer getAdapter() {
        return this.adapter;
    }

    public ActorWrapper(Callback1 init) {
        super(new DefaultFactory((byte) 15));
        this.adapter = new InitTransformer(init);
    }
}
