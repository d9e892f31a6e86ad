/*
 * Holds one replaceable Modifier5 state, which starts as ModifierNone.
 */
package unnamed;

/** A node that carries only a modifier. **/
public final class EmittableSpacer implements StatefulNode {
    public Modifier5 modifier;

    public EmittableSpacer() {
        this.modifier = ModifierNone.INSTANCE;
    }

    /**
     * Returns a new EmittableSpacer holding the same modifier reference, so a later setState on
     * either node leaves the other unchanged.
     */
    @Override
    public final StatefulNode getParent() {
        EmittableSpacer copy = new EmittableSpacer();
        copy.modifier = modifier;
        return copy;
    }

    @Override
    public final Modifier5 getState() {
        return modifier;
    }

    @Override
    public final void setState(Modifier5 modifier) {
        this.modifier = modifier;
    }

    public final String toString() { return "EmittableSpacer(modifier=" + modifier + ")"; }
}
