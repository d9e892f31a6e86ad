/*
 * Element that creates a PaddingModifier carrying key, and on update rewrites the padding of the
 * existing modifier in place.
 */
package unnamed;

final class KeyedNodeElement extends AbstractViewStateBinder {
    public final FloatMetrics key;

    public KeyedNodeElement(FloatMetrics floatMetrics) {
        this.key = floatMetrics;
    }

    @Override
    public final DragStateBase createViewState() {
        PaddingModifier paddingModifier = new PaddingModifier();
        paddingModifier.padding = this.key;
        return paddingModifier;
    }

    @Override
    public final void bindViewState(DragStateBase dragStateBase) {
        ((PaddingModifier) dragStateBase).padding = this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend only on key, so two elements with equal keys compare equal
        // whatever their identity.
        KeyedNodeElement keyedNodeElement = obj instanceof KeyedNodeElement ? (KeyedNodeElement) obj : null;
        return keyedNodeElement != null && StringUtils.areEqual(this.key, keyedNodeElement.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
