/*
 * Modifier node that links an Attachment record to itself while attached and answers bounds
 * requests through a supplied function. onAttach and onDetach set the attachment's state and
 * owner, and getCachedResult calls cacheFn only while the node is attached. The last bounds
 * returned are kept and reused both while detached and whenever cacheFn returns null. The pointer
 * input node is built lazily by the factory on first request and then reused.
 */
package unnamed;

public final class LayoutNodeModifier extends BaseFragment implements FlingTarget, PointerInputOwner {
    public MutableStateFlowHolder measurePolicy;
    public Attachment attachment;
    public Function1 sizeFn;
    public Function1 placeFn;
    public Function1 cacheFn;
    /**
     * Created lazily on the first getPointerInputNode call from a factory that takes this node.
     */
    public final StateFlowSource lazyValue;
    public Bounds cached;

    public LayoutNodeModifier(Attachment attachment, Function1 sizeFn, Function1 placeFn, Function1 cacheFn) {
        this.attachment = attachment;
        this.sizeFn = sizeFn;
        this.placeFn = placeFn;
        this.cacheFn = cacheFn;
        this.lazyValue = LazyFactory.lazy(new ActionFactory(this, (byte) 26));
        Bounds empty = Bounds.EMPTY;
        // Starts as Bounds.EMPTY so that a request made before any computation still returns a
        // value.
        this.cached = empty;
    }

    @Override // unnamed.PointerInputOwner
    public final PointerInputNode getPointerInputNode() {
        return (PointerInputNode) this.lazyValue.getValue();
    }

    @Override
    public final void onAttach() {
        Attachment $this$apply = this.attachment;
        AttachState state = AttachState.Attached;
        // Sets state before owner, so the attachment points back to this node only while it is
        // marked Attached.
        $this$apply.state = state;
        $this$apply.owner = this;
    }

    @Override
    public final void onDetach() {
        AttachState state = AttachState.Detached;
        this.attachment.state = state;
        // Clears owner on detach so the attachment no longer refers to this node.
        this.attachment.owner = null;
    }

    @Override // unnamed.FlingTarget
    public final long getCachedPacked(PointerInputHandle handle) {
        Bounds p0 = getCachedResult(handle);
        // Returns the same bounds as getCachedResult, in packed form, and so updates the cache in
        // the same way.
        return p0.toPacked();
    }

    @Override
    public final Bounds getCachedResult(PointerInputHandle handle) {
        // outside of an attached node the last computed value is reused
        if (!this.attached) {
            return this.cached;
        }
        Object bounds = this.cacheFn.invoke(handle);
        Bounds bounds2 = (Bounds) bounds;
        // A null from cacheFn keeps the previous bounds rather than replacing them, so once set,
        // cached never becomes null.
        if (bounds == null) {
            bounds2 = this.cached;
        }
        this.cached = bounds2;
        return bounds2;
    }
}
