/*
 * Zero-argument callback that operates on one mr5 node, choosing its work by kind. Kind 0 passes
 * node.P to t on the delegate's a(). Kind 1 runs one pass over the node's children: it resets
 * per-child fields, sets each child's B flag to the node's value while z0().b() runs, restores the
 * flags afterwards, and requests work on the parent for children whose w() changed. Every other
 * kind places the node's delegate through a placement scope, using the stored offset W, value X
 * and either a layer or a layer block.
 */
package unnamed;

public final class LayoutUpdateAction implements mv3 {
    public final byte kind;
    public final mr5 node;

    public LayoutUpdateAction(mr5 node, byte b) {
        this.kind = b;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        j8a unit = j8a.a;
        mr5 node = this.node;
        switch (b) {
            case 0:
                node.s.a().t(node.P);
                return unit;
            case 1:
                m05 delegate = node.s;
                // The delegate's counter is reset to 0 before any child is visited.
                delegate.i = 0;
                i05 layoutNode = delegate.a;
                dn6 children = layoutNode.B();
                Object[] objArr = children.n;
                int i = children.p;
                for (int i2 = 0; i2 < i; i2++) {
                    mr5 childNode = ((i05) objArr[i2]).T.p;
                    // v is moved into u and then set to Integer.MAX_VALUE, so u holds the value
                    // from before this pass. After b(), u is compared with w() to detect changes.
                    childNode.u = childNode.v;
                    childNode.v = Integer.MAX_VALUE;
                    childNode.H = false;
                    // Only InLayoutBlock is reset to NotUsed; other values are left unchanged.
                    if (childNode.y == g05.InLayoutBlock) {
                        childNode.y = g05.NotUsed;
                    }
                }
                dn6 children2 = layoutNode.B();
                Object[] objArr2 = children2.n;
                int i3 = children2.p;
                for (int i4 = 0; i4 < i3; i4++) {
                    ((i05) objArr2[i4]).T.p.L.d = false;
                }
                im6 childList = (im6) layoutNode.o();
                int i5 = ((dn6) childList.o).p;
                km6 placedChildren = null;
                for (int i6 = 0; i6 < i5; i6++) {
                    i05 child = (i05) childList.get(i6);
                    // Children whose B was already true are recorded before B is overwritten. The
                    // set is created only when at least one such child exists.
                    if (((nt6) child.S.e).B) {
                        if (placedChildren == null) {
                            placedChildren = new km6();
                        }
                        placedChildren.a(child);
                    }
                    ((nt6) child.S.e).B = node.e().B;
                }
                // The pass runs while every child's B equals the node's own e().B.
                node.e().z0().b();
                im6 childList2 = (im6) layoutNode.o();
                int i7 = ((dn6) childList2.o).p;
                for (int i8 = 0; i8 < i7; i8++) {
                    i05 child2 = (i05) childList2.get(i8);
                    ((nt6) child2.S.e).B = placedChildren != null && placedChildren.e(child2);
                }
                dn6 children3 = layoutNode.B();
                Object[] objArr3 = children3.n;
                int i9 = children3.p;
                for (int i10 = 0; i10 < i9; i10++) {
                    i05 child3 = (i05) objArr3[i10];
                    m05 childDelegate = child3.T;
                    // A child whose w() differs from its value before the pass makes the parent
                    // run Q() and E(). This can happen more than once when several children
                    // changed.
                    if (childDelegate.p.u != child3.w()) {
                        layoutNode.Q();
                        layoutNode.E();
                        // A child still at Integer.MAX_VALUE after the pass gets p0 on its p. When
                        // childDelegate.c is set or h83.G is true for the child, m0(false) is also
                        // called on q first; q must be non-null then, or getClass throws.
                        if (child3.w() == Integer.MAX_VALUE) {
                            if (childDelegate.c || h83.G(child3)) {
                                vm5 passDelegate = childDelegate.q;
                                passDelegate.getClass();
                                passDelegate.m0(false);
                            }
                            childDelegate.p.p0();
                        }
                    }
                }
                dn6 children4 = layoutNode.B();
                Object[] objArr4 = children4.n;
                int i11 = children4.p;
                for (int i12 = 0; i12 < i11; i12++) {
                    j05 j = ((i05) objArr4[i12]).T.p.L;
                    j.e = j.d;
                }
                return unit;
            default:
                dk7 placementScope;
                m05 layoutDelegate = node.s;
                // The lookahead's scope is used when J exists; otherwise the owner's placement
                // scope is used.
                pm5 lookahead = layoutDelegate.a().J;
                if (lookahead != null) {
                    placementScope = lookahead.C;
                } else {
                    placementScope = ((qj) l05.a(layoutDelegate.a)).getPlacementScope();
                }
                ov3 layerBlock = node.U;
                p34 layer = node.V;
                // A layer takes precedence over a layer block. When both are null, placement
                // passes null. Each branch calls e on the scope before placing, with the offset W
                // combined with r through qp4.d and the value X.
                if (layer != null) {
                    nt6 a = layoutDelegate.a();
                    long j2 = node.W;
                    float f = node.X;
                    placementScope.e(a);
                    a.c0(qp4.d(j2, a.r), f, layer);
                } else if (layerBlock == null) {
                    ek7 a2 = layoutDelegate.a();
                    long j3 = node.W;
                    float f2 = node.X;
                    placementScope.e(a2);
                    a2.b0(qp4.d(j3, a2.r), f2, null);
                } else {
                    ek7 a3 = layoutDelegate.a();
                    long j4 = node.W;
                    float f3 = node.X;
                    placementScope.e(a3);
                    a3.b0(qp4.d(j4, a3.r), f3, layerBlock);
                }
                return unit;
        }
    }
}
