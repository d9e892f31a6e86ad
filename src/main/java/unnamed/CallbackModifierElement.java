/*
 * Modifier element that carries a one-argument callback into a CallbackModifierNode. b creates a
 * node holding the callback, and c copies the current callback into an existing node instead of
 * replacing it.
 */
package unnamed;

final class CallbackModifierElement extends xf6 {
    public final ov3 callback;

    public CallbackModifierElement(ov3 callback) {
        this.callback = callback;
    }

    @Override
    public final rf6 b() {
        CallbackModifierNode node = new CallbackModifierNode();
        node.callback = this.callback;
        return node;
    }

    /**
     * Updating in place keeps the existing node and only swaps its callback field.
     */
    @Override
    public final void c(rf6 node) {
        ((CallbackModifierNode) node).callback = this.callback;
    }

    /**
     * Two elements are equal only when they hold the very same callback instance, so a newly
     * created lambda always makes the elements unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackModifierElement)) {
            return false;
        }
        ov3 function1 = ((CallbackModifierElement) obj).callback;
        return this.callback == function1;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
