package unnamed;

/**
 * Element keyed by an interaction source and a callback factory that creates and rebinds
 * CallbackNode instances. Each node holds the callbacks the factory built for the key.
 */
final class NodeElement extends AbstractViewStateBinder {
    public final CallbackFactory factory;
    public final InteractionSourceRef key;

    public NodeElement(InteractionSourceRef key, CallbackFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final DragStateBase createViewState() {
        LifecycleCallbacks lifecycleCallbacks = this.factory.create(this.key);
        CallbackNode node = new CallbackNode();
        node.callbacks = lifecycleCallbacks;
        node.attach(lifecycleCallbacks);
        return node;
    }

    /**
     * Equality and hashing cover only key and factory.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement other = (NodeElement) obj;
        return StringUtils.areEqual(this.key, other.key) && StringUtils.areEqual(this.factory, other.factory);
    }

    @Override
    public final int hashCode() {
        InteractionSourceRef ref = this.key;
        return this.factory.hashCode() + (ref.hashCode() * 31);
    }

    @Override
    public final void bindViewState(DragStateBase dragStateBase) {
        CallbackNode node = (CallbackNode) dragStateBase;
        LifecycleCallbacks lifecycleCallbacks = this.factory.create(this.key);
        // The old callbacks are detached before the new ones are stored and attached, so a rebound
        // node never has both sets attached. The factory builds new callbacks on every bind, even
        // when the key is unchanged.
        node.detach(node.callbacks);
        node.callbacks = lifecycleCallbacks;
        node.attach(lifecycleCallbacks);
    }
}
