/*
 * Runs one of two actions on a j0 node, chosen by mode. Mode 0 reads an im4 from the node through
 * gk.l with fm4.a and stores it in field L. When an earlier value is replaced by one that lr4.S
 * does not match, it clears field O and calls t1. Other modes call x1 and return Boolean.TRUE.
 */
package unnamed;

public final class ClickableAction implements mv3 {
    public final byte mode;
    public final j0 node;

    public ClickableAction(j0 node, byte mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        j8a unit = j8a.a;
        j0 clickableNode = this.node;
        switch (this.mode) {
            case 0:
                im4 indication = (im4) gk.l(clickableNode, fm4.a);
                if (indication == null) {
                    mn4.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
                }
                im4 previousIndication = clickableNode.L;
                clickableNode.L = indication;
                // A first assignment, where L was null, changes nothing else.
                if (previousIndication != null && !lr4.S(indication, previousIndication)) {
                    o92 layoutNodeCache = clickableNode.O;
                    // When O is null and V is set, the new value is stored but t1 is not called.
                    if (layoutNodeCache == null && clickableNode.V) {
                        return unit;
                    }
                    if (layoutNodeCache != null) {
                        clickableNode.j1(layoutNodeCache);
                    }
                    clickableNode.O = null;
                    clickableNode.t1();
                    return unit;
                }
                return unit;
            default:
                clickableNode.x1();
                return Boolean.TRUE;
        }
    }
}
