/*
 * Describes a text input node by three values: a service adapter, a text field state and a
 * selection manager. `createViewState` builds a new node from them, and `bindViewState` moves an
 * existing node over to them, re-registering it with the adapter. `equals` and `hashCode` compare
 * those same three values.
 */
package unnamed;

final class LegacyAdaptingTextInputElement extends AbstractViewStateBinder {
    public final ViewData serviceAdapter;
    public final Destination legacyTextFieldState;
    public final Density textFieldSelectionManager;

    public LegacyAdaptingTextInputElement(ViewData viewData, Destination destination, Density density) {
        this.serviceAdapter = viewData;
        this.legacyTextFieldState = destination;
        this.textFieldSelectionManager = density;
    }

    @Override
    public final DragStateBase createViewState() {
        return new LegacyAdaptingTextInputNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyAdaptingTextInputElement)) {
            return false;
        }
        LegacyAdaptingTextInputElement legacyAdaptingTextInputElement = (LegacyAdaptingTextInputElement) obj;
        // The adapter is compared with `equals`, but the other two fields are compared by
        // identity. Two elements holding equal but distinct state objects therefore count as
        // different.
        return Intrinsics.areEqual(this.serviceAdapter, legacyAdaptingTextInputElement.serviceAdapter) && this.legacyTextFieldState == legacyAdaptingTextInputElement.legacyTextFieldState && this.textFieldSelectionManager == legacyAdaptingTextInputElement.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // This is the usual base-31 fold. With hash codes 1, 2 and 3 for the adapter, state and
        // manager, it gives (2 + 1 × 31) × 31 + 3 = 1026.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final void bindViewState(DragStateBase rf) {
        LegacyAdaptingTextInputNode legacyAdaptingTextInputNode = (LegacyAdaptingTextInputNode) rf;
        // Detach the node from the previous adapter before switching to the new one
        if (legacyAdaptingTextInputNode.isAttached) {
            legacyAdaptingTextInputNode.serviceAdapter.stopInput();
            legacyAdaptingTextInputNode.serviceAdapter.unregister(legacyAdaptingTextInputNode);
        }
        ViewData viewData = this.serviceAdapter;
        // A detached node only records the new adapter and does not claim the adapter's node slot.
        legacyAdaptingTextInputNode.serviceAdapter = viewData;
        if (legacyAdaptingTextInputNode.isAttached) {
            // An attached node takes the adapter's `textInputModifierNode` slot, which must be
            // empty. A slot already held goes to `Checks.throwIllegalState` instead of being
            // overwritten silently.
            if (viewData.textInputModifierNode != null) {
                Checks.throwIllegalState("Expected textInputModifierNode to be null");
            }
            viewData.textInputModifierNode = legacyAdaptingTextInputNode;
        }
        // State and selection manager are replaced whether or not the node is attached.
        legacyAdaptingTextInputNode.legacyTextFieldState = this.legacyTextFieldState;
        legacyAdaptingTextInputNode.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}
