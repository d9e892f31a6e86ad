/*
 * Gives measurement values for a layout source, and kind picks how that source is read: kind 0
 * treats it as a pm5, any other kind as a qj. For a ZeroOption, a() walks from the source node up
 * its D0() parents, returning the first value found in a node's D lookup table, combined through
 * the option with both nodes' v0(). A node with a u block whose v predicate accepts the option
 * first has that block run through the snapshot observer, and then its table is checked again. The
 * other methods delegate directly to the source, or for qj to its density or root.
 */
package unnamed;

public final class LayoutDimension extends dk7 {
    public final byte kind;
    public final Object source;

    public LayoutDimension(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public float a(ZeroOption option) {
        switch (this.kind) {
            case 0:
                // An override function on the option wins over any search; NaN is passed to it as
                // the default.
                cw3 override = option.value;
                if (override != null) {
                    return ((Number) override.i(this, Float.NaN)).floatValue();
                }
                pm5 layoutNode = (pm5) this.source;
                // When the source's B flag is set, the search is skipped and NaN is returned.
                if (layoutNode.B) {
                    return Float.NaN;
                }
                // The current node is kept in a mutable Accumulator so the ReadBlock built below
                // sees the same node the loop is on.
                Accumulator accumulator = new Accumulator();
                accumulator.node = layoutNode;
                while (true) {
                    LookupTable lookupTable = ((pm5) accumulator.node).D;
                    // NaN marks "not found", because the table values are plain floats with no
                    // separate missing flag.
                    float f = Float.NaN;
                    if (lookupTable != null) {
                        int index = SetUtils.indexOf((ZeroOption[]) lookupTable.keys, option);
                        if (index >= 0) {
                            f = ((float[]) lookupTable.values)[index];
                        }
                    }
                    // Example: if the parent's table maps the option to 12f, the loop stops there
                    // and returns option.combine(12f, parent.v0(), source.v0()).
                    if (!Float.isNaN(f)) {
                        ((pm5) accumulator.node).i0(layoutNode.y0(), option);
                        return option.combine(f, ((pm5) accumulator.node).v0(), layoutNode.v0());
                    }
                    pm5 layoutNode2 = (pm5) accumulator.node;
                    cw3 block = layoutNode2.u;
                    if (block != null) {
                        ov3 predicate = layoutNode2.v;
                        if (predicate != null && (Boolean) predicate.invoke(option)) {
                            pm5 layoutNode3 = (pm5) accumulator.node;
                            FilteredSet filteredSet = layoutNode3.x;
                            // The per-node FilteredSet is created lazily, once per node, and then
                            // reused.
                            if (filteredSet == null) {
                                long[] emptyKeys = EmptyLongs.EMPTY;
                                filteredSet = new FilteredSet();
                                layoutNode3.x = filteredSet;
                            }
                            Object obj = filteredSet.get(option);
                            // There is one ObserverNode per option per node, so repeated lookups
                            // reuse the same observer rather than adding new ones.
                            if (obj == null) {
                                obj = new ObserverNode(layoutNode3.z0(), layoutNode3, option);
                                filteredSet.put(option, obj);
                            }
                            ObserverNode observerNode = (ObserverNode) obj;
                            // The owner is refreshed on every pass, even for a cached observer
                            // node.
                            observerNode.owner = layoutNode3.z0();
                            ModifierNode modifierNode = layoutNode.y0().A;
                            if (modifierNode != null) {
                                SnapshotObserver snapshotObserver = ((qj) modifierNode).getSnapshotObserver();
                                if (snapshotObserver != null) {
                                    ReadBlock readBlock = new ReadBlock(block, accumulator, option, (byte) 15);
                                    // The cached observer node, pm5.G and a ReadBlock wrapping
                                    // block, accumulator and option go to
                                    // snapshotObserver.observer.d; the table is read again
                                    // afterwards, so any value stored during that call is picked
                                    // up.
                                    snapshotObserver.observer.d(observerNode, pm5.G, readBlock);
                                }
                            }
                            ((pm5) accumulator.node).i0(layoutNode.y0(), option);
                            LookupTable lookupTable2 = ((pm5) accumulator.node).D;
                            float f2 = Float.NaN;
                            if (lookupTable2 != null) {
                                int index2 = SetUtils.indexOf((ZeroOption[]) lookupTable2.keys, option);
                                if (index2 >= 0) {
                                    f2 = ((float[]) lookupTable2.values)[index2];
                                }
                            }
                            // If the block stored nothing for this option, the search continues to
                            // the parent rather than returning.
                            if (!Float.isNaN(f2)) {
                                return option.combine(f2, ((pm5) accumulator.node).v0(), layoutNode.v0());
                            }
                        }
                    }
                    pm5 parent = ((pm5) accumulator.node).D0();
                    // At the root with nothing found, i0 is still called on the last node visited
                    // before NaN is returned.
                    if (parent == null) {
                        ((pm5) accumulator.node).i0(layoutNode.y0(), option);
                        return Float.NaN;
                    }
                    accumulator.node = parent;
                }
            default:
                return super.a(option);
        }
    }

    @Override
    public final float b() {
        switch (this.kind) {
            case 0:
                return ((pm5) this.source).b();
            default:
                return ((qj) this.source).getDensity().b();
        }
    }

    @Override
    public final qz4 c() {
        switch (this.kind) {
            case 0:
                return ((pm5) this.source).getLayoutDirection();
            default:
                return ((qj) this.source).getLayoutDirection_2();
        }
    }

    @Override
    public final int d() {
        switch (this.kind) {
            case 0:
                return ((pm5) this.source).W();
            default:
                // Non-zero kinds take this value from the root's T.p.n chain.
                return ((qj) this.source).getRoot().T.p.n;
        }
    }

    @Override
    public final float e0() {
        switch (this.kind) {
            case 0:
                return ((pm5) this.source).e0();
            default:
                return ((qj) this.source).getDensity().e0();
        }
    }
}
