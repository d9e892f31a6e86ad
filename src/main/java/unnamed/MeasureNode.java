/*
 * Layout node that measures its children by running its policy against a scope owned by NodeOwner,
 * after copying the layout direction, density and font scale of the measuring scope into it.
 */
package unnamed;

import java.util.List;

public final class MeasureNode extends LayoutNodeBase {
    public final NodeOwner owner;
    public final cw3 policy;

    public MeasureNode(NodeOwner nodeOwner, cw3 function2, String name) {
        super(name);
        this.owner = nodeOwner;
        this.policy = function2;
    }

    @Override
    public final or5 e(MeasureScope2 measureScope, List list, long constraints) {
        NodeOwner nodeOwner = this.owner;
        MeasureContext measureContext = nodeOwner.scope;
        measureContext.layoutDirection = measureScope.getLayoutDirection();
        measureContext.density = measureScope.getDensity();
        measureContext.fontScale = measureScope.getFontScale();
        // The main scope is used while looking ahead or when no lookahead config exists; otherwise
        // the lookahead scope and its counter are used. Each counter is reset to zero before the
        // policy runs and read afterwards, so the result records how many children that pass
        // measured.
        boolean useScope = measureScope.isLookingAhead() || nodeOwner.config.lookahead == null;
        if (useScope) {
            nodeOwner.measuredCount = 0;
            or5 measureResult = (or5) this.policy.i(measureContext, new Constraints2(constraints));
            return new MeasureNodeResult(measureResult, nodeOwner, nodeOwner.measuredCount, measureResult, (byte) 1);
        }
        nodeOwner.lookaheadCount = 0;
        or5 measureResult2 = (or5) this.policy.i(nodeOwner.lookaheadScope, new Constraints2(constraints));
        return new MeasureNodeResult(measureResult2, nodeOwner, nodeOwner.lookaheadCount, measureResult2, (byte) 0);
    }
}
