/*
 * Manages a scrolling layer and a painter node as delegates of one node. The painter is
 * selectedPainter when selectedState is set and normalPainter otherwise. refreshContent delegates
 * the chosen painter, and currentPainter remembers it so later changes can undelegate it first.
 * applyParams stores new parameters, swaps the painter when needed and pushes everything to the
 * cached ScrollingNode, which onAttach creates once. Attach-state and locale changes reapply the
 * current parameters.
 */
package unnamed;

public final class LayoutDelegate2 extends BaseFragment implements FlingTarget, ReadObserver {
    public ScrollTarget state;
    public LayoutAxis axis;
    public boolean enabled;
    public FlingHandler flingHandler;
    public InteractionSink interactions;
    public ViewportSpec viewportSpec;
    public boolean selectedState;
    public EdgeEffectSource normalPainter;
    public ScrollingNode cachedLayer;
    public NodeDelegate currentPainter;
    public EffectFactory locale;
    public EdgeEffectSource selectedPainter;
    public boolean isLtr;

    @Override
    public final void onAttachedChanged() {
        // Only a change in effective direction triggers a full reapply; applyParams then
        // recomputes isLtr itself.
        boolean isLtrOrVertical = isLtrOrVertical();
        if (isLtr != isLtrOrVertical) {
            isLtr = isLtrOrVertical;
            ScrollTarget target = state;
            LayoutAxis currentAxis = axis;
            boolean selected = selectedState;
            EdgeEffectSource painter = selected ? selectedPainter : normalPainter;
            boolean isEnabled = enabled;
            FlingHandler handler = flingHandler;
            InteractionSink sink = interactions;
            applyParams(painter, viewportSpec, handler, sink, currentAxis, target, selected, isEnabled);
        }
    }

    @Override
    public final boolean supportsNestedScroll() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Direction and painter are settled before the layer is built, so the layer starts with
        // them.
        isLtr = isLtrOrVertical();
        refreshContent();
        // The layer is built and delegated only once; later attaches reuse cachedLayer.
        if (cachedLayer == null) {
            ScrollTarget target = state;
            EdgeEffectSource painter = selectedState ? selectedPainter : normalPainter;
            FlingHandler handler = flingHandler;
            LayoutAxis currentAxis = axis;
            boolean isEnabled = enabled;
            boolean ltr = isLtr;
            InteractionSink sink = interactions;
            ViewportSpec spec = viewportSpec;
            ScrollingNode layer = new ScrollingNode(painter, spec, handler, sink, currentAxis, target, isEnabled, ltr);
            delegate(layer);
            cachedLayer = layer;
        }
    }

    @Override
    public final void onDetach() {
        // currentPainter is not cleared here, so on the next attach refreshContent finds it
        // detached and delegates it again.
        NodeDelegate node = currentPainter;
        if (node != null) {
            undelegate(node);
        }
    }

    public final void refreshContent() {
        NodeDelegate node = currentPainter;
        // With no painter delegated yet, the choice follows selectedState, and when selected,
        // reads are first observed with an ActionFactory callback. A null painter, or one whose
        // node is already attached, is left alone and currentPainter stays null.
        if (node == null) {
            if (selectedState) {
                FragmentCallbacks1.observeReads(this, new ActionFactory(this, (byte) 12));
            }
            EdgeEffectSource painter;
            if (selectedState) {
                painter = selectedPainter;
            } else {
                painter = normalPainter;
            }
            if (painter != null) {
                DragStateBase painterNode = painter.node;
                if (!painterNode.node.attached) {
                    delegate(painterNode);
                    currentPainter = painterNode;
                    return;
                }
            }
        } else if (!((DragStateBase) node).node.attached) {
            delegate(node);
        }
    }

    public final boolean isLtrOrVertical() {
        // Before attach the direction is taken as Ltr. The result is false only for Rtl with an
        // axis other than Vertical: Rtl with Vertical gives true, and Ltr gives true with any
        // axis.
        Constraints direction = attached ? ListClearer.requireOwner(this).layoutDirection : Constraints.Ltr;
        LayoutAxis currentAxis = axis;
        return direction != Constraints.Rtl || currentAxis == LayoutAxis.Vertical;
    }

    public final void applyParams(EdgeEffectSource painter, ViewportSpec spec, FlingHandler handler,
            InteractionSink sink, LayoutAxis newAxis, ScrollTarget target, boolean selected, boolean isEnabled) {
        state = target;
        axis = newAxis;
        boolean selectionChanged = false;
        boolean painterChanged = false;
        // These flags decide whether the painter delegate must be swapped.
        if (selectedState != selected) {
            selectedState = selected;
            selectionChanged = true;
        }
        if (!StringUtils.areEqual(normalPainter, painter)) {
            normalPainter = painter;
            painterChanged = true;
        }
        // A new normal painter matters only while not selected, but a selection flip always swaps.
        // The old delegate is removed before refreshContent picks the new one.
        if (selectionChanged || (painterChanged && !selected)) {
            NodeDelegate node = currentPainter;
            if (node != null) {
                undelegate(node);
            }
            currentPainter = null;
            refreshContent();
        }
        enabled = isEnabled;
        flingHandler = handler;
        interactions = sink;
        viewportSpec = spec;
        // Direction is recomputed on every call. If the layer exists, it gets the painter
        // currently in effect rather than the painter argument.
        boolean ltr = isLtr = isLtrOrVertical();
        ScrollingNode layer = cachedLayer;
        if (layer != null) {
            layer.update(selectedState ? selectedPainter : normalPainter, spec, handler, sink, newAxis, target,
                    isEnabled, ltr);
        }
    }

    @Override
    public final void onLocaleChanged() {
        // A changed EffectFactory drops selectedPainter and the current delegate, reselects the
        // painter and updates the layer. An equal factory changes nothing.
        EffectFactory factory = (EffectFactory) Collector.currentValueOf(this, DistinctFlow.KEY);
        if (!StringUtils.areEqual(factory, locale)) {
            locale = factory;
            selectedPainter = null;
            NodeDelegate node = currentPainter;
            if (node != null) {
                undelegate(node);
            }
            currentPainter = null;
            refreshContent();
            ScrollingNode layer = cachedLayer;
            if (layer != null) {
                ScrollTarget target = state;
                LayoutAxis currentAxis = axis;
                EdgeEffectSource painter = selectedState ? selectedPainter : normalPainter;
                boolean isEnabled = enabled;
                boolean ltr = isLtr;
                FlingHandler handler = flingHandler;
                InteractionSink sink = interactions;
                layer.update(painter, viewportSpec, handler, sink, currentAxis, target, isEnabled, ltr);
            }
        }
    }
}
