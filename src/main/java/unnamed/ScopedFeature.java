package unnamed;

/**
 * ObserverNode subtype that adds nothing and only passes its context and parent to the base
 * constructor.
 */
public final class ScopedFeature extends ObserverNode {
    public ScopedFeature(Context2 context, Parent parent) {
        super(context, parent);
    }
}
