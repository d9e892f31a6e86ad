package unnamed;

/**
 * ObserverNode subtype that adds nothing and only passes its context and parent to the base
 * constructor.
 */
public final class ScopedFeature extends ObserverNode {
    public ScopedFeature(androidx.lifecycle.LiveData context, androidx.lifecycle.Observer parent) {
        super(context, parent);
    }
}
