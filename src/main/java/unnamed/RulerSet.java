/*
 * Describes a rectangle of rulers, either by a name or as a combination of other RulerSets. A
 * named set has four edges with no source ruler. A combined set builds each edge from the matching
 * edges of its parts, using MinEdgeRuler for start and top and MaxEdgeRuler for end and bottom.
 * kind records which constructor ran and decides how toString reads payload.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSet {
    public final byte kind;
    public final Serializable payload;

    public final ZeroOption startEdge;
    public final ZeroOption endEdge;
    public final ZeroOption topEdge;
    public final ZeroOption bottomEdge;

    /**
     * The parts' edges are read once, here, so every part must already be built, and later changes
     * to the array never reach the edges. The array itself is stored as payload without a copy, so
     * toString lists its current entries.
     */
    public RulerSet(RulerSet[] rulerArr) {
        this.kind = 0;
        this.payload = rulerArr;
        int ai = rulerArr.length;
        ZeroOption[] rulerArr2 = new ZeroOption[ai];
        for (int i = 0; i < ai; i++) {
            rulerArr2[i] = ((RulerSet[]) this.payload)[i].getStartEdge();
        }
        MinEdgeRuler minEdgeRulerInvoke = new MinEdgeRuler(rulerArr2, (byte) 1);
        // Start and top edges get flag 1 and end and bottom edges get flag 0, the same pairing the
        // named constructor uses.
        this.startEdge = new ZeroOption(minEdgeRulerInvoke, (byte) 1);

        int ai2 = ((RulerSet[]) this.payload).length;
        ZeroOption[] rulerArr3 = new ZeroOption[ai2];
        for (int i2 = 0; i2 < ai2; i2++) {
            rulerArr3[i2] = ((RulerSet[]) this.payload)[i2].getEndEdge();
        }
        MaxEdgeRuler maxEdgeRulerInvoke = new MaxEdgeRuler(rulerArr3, (byte) 1);
        this.endEdge = new ZeroOption(maxEdgeRulerInvoke, (byte) 0);

        int ai3 = ((RulerSet[]) this.payload).length;
        ZeroOption[] rulerArr4 = new ZeroOption[ai3];
        for (int i3 = 0; i3 < ai3; i3++) {
            rulerArr4[i3] = ((RulerSet[]) this.payload)[i3].getTopEdge();
        }
        MinEdgeRuler minEdgeRulerInvoke2 = new MinEdgeRuler(rulerArr4, (byte) 0);
        this.topEdge = new ZeroOption(minEdgeRulerInvoke2, (byte) 1);

        int ai4 = ((RulerSet[]) this.payload).length;
        ZeroOption[] rulerArr5 = new ZeroOption[ai4];
        for (int i4 = 0; i4 < ai4; i4++) {
            rulerArr5[i4] = ((RulerSet[]) this.payload)[i4].getBottomEdge();
        }
        MaxEdgeRuler maxEdgeRulerInvoke2 = new MaxEdgeRuler(rulerArr5, (byte) 0);
        this.bottomEdge = new ZeroOption(maxEdgeRulerInvoke2, (byte) 0);
    }

    public RulerSet(String name) {
        this.kind = 1;
        this.payload = name;
        this.startEdge = new ZeroOption(null, (byte) 1);
        this.endEdge = new ZeroOption(null, (byte) 0);
        this.topEdge = new ZeroOption(null, (byte) 1);
        this.bottomEdge = new ZeroOption(null, (byte) 0);
    }

    /**
     * The getters return the stored edge for both kinds; kind does not change the result.
     */
    public final ZeroOption getBottomEdge() {
        byte b = this.kind;
        return bottomEdge;
    }

    public final ZeroOption getStartEdge() {
        byte b = this.kind;
        return startEdge;
    }

    public final ZeroOption getTopEdge() {
        byte b = this.kind;
        return topEdge;
    }

    public final ZeroOption getEndEdge() {
        byte b = this.kind;
        return endEdge;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Serializable obj = this.payload;
        // Kind 0 prints each part through appendElement, separated by ", ". Kind 1 wraps the name,
        // so new RulerSet("top") prints RectRulers(top).
        switch (b) {
            case 0:
                RulerSet[] rulerArr = (RulerSet[]) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("innermostOf(");
                int i = 0;
                for (RulerSet rulerSet : rulerArr) {
                    i++;
                    if (i > 1) {
                        sb.append(", ");
                    }
                    AppendableUtils.appendElement(sb, rulerSet, null);
                }
                sb.append(")");
                return sb.toString();
            default:
                return HashUtils.concat("RectRulers(", (String) obj, ")");
        }
    }
}
