/*
 * Element that creates and updates a TransformingStage node holding a ContentPadding.
 * createViewState seeds the node's policy from key. bindViewState replaces the policy and
 * invalidates the node only when the value differs. Equality and hashing use key alone, so
 * elements with equal keys are interchangeable.
 */
package unnamed;

final class KeyElement extends AbstractViewStateBinder {
    public final ContentPadding key;

    public KeyElement(ContentPadding key) {
        this.key = key;
    }

    @Override // unnamed.AbstractViewStateBinder
    public final ActivityHolder createViewState() {
        TransformingStage wrapper = new TransformingStage();
        wrapper.policy = this.key;
        return wrapper;
    }

    @Override
    public final void bindViewState(ActivityHolder state) {
        TransformingStage node = (TransformingStage) state;
        ContentPadding box = node.policy;
        ContentPadding key = this.key;
        // Skipping equal values avoids an invalidation when the padding has not changed.
        if (!key.equals(box)) {
            node.policy = key;
            node.invalidate();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof KeyElement)) {
            return false;
        }
        ContentPadding obj = ((KeyElement) other).key;
        return obj.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
