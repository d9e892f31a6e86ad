/*
 * Measures one item of a lazy list on request. createRequest forwards to measureItem, which
 * gathers the item's key and content type from itemsProvider, its placeables from the base
 * renderer's getOrLoadItems and the layout direction from measureScope. It then packs these with
 * the list-wide settings fixed in the constructor into a new AccountEntry2. Every setting is
 * final, so all items measured by one instance share orientation, arrangement, paddings and
 * constraints; only index, placeables, spacing and item constraints vary per item.
 */
package unnamed;

import java.util.List;

public final class LazyListItemMeasure extends BaseRenderer {

    public final boolean reverseLayout;
    public final ItemMeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final OrientationSpec orientation;
    public final VerticalBias arrangement;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long constraints;
    public final ChannelHolder state2;

    public final ItemsProvider itemsProvider;

    public final ItemMeasureScope measureResultScope;
    public final long childConstraints;

    public LazyListItemMeasure(
            long outerConstraints,
            boolean reverseLayout,
            ItemsProvider itemsProvider,
            ItemMeasureScope measureScope,
            int itemCount,
            int spacing,
            OrientationSpec orientation,
            VerticalBias arrangement,
            int beforeContentPadding,
            int afterContentPadding,
            long constraints,
            ChannelHolder state2) {
        super((byte) (2));
        this.reverseLayout = reverseLayout;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.orientation = orientation;
        this.arrangement = arrangement;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.constraints = constraints;
        this.state2 = state2;
        this.itemsProvider = itemsProvider;
        // Holds the same object as measureScope; this is the reference handed to getOrLoadItems.
        this.measureResultScope = measureScope;
        // When reverseLayout is true the bound comes from the outer max height and the other slot
        // is Integer.MAX_VALUE; when false the outer max width is used instead, so one axis is
        // always left unbounded.
        long childConstraints = ConstraintsFactory.create(0, reverseLayout? Constraints2.maxHeight(outerConstraints) : Integer.MAX_VALUE, 0, reverseLayout? Integer.MAX_VALUE : Constraints2.maxWidth(outerConstraints), 5);
        this.childConstraints = childConstraints;
    }

    @Override
    public final MeasuredItem createRequest(int index, int lane, int span, long itemConstraints) {
        return this.measureItem(index, itemConstraints);
    }

    public final AccountEntry2 measureItem(int index, long itemConstraints) {
        ItemsProvider provider = this.itemsProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.contentSource.getContentType(index);
        List placeables = this.getOrLoadItems(this.measureResultScope, index, itemConstraints);
        // The last item gets no trailing gap: with itemCount 5, index 4 gets 0 while indices 0 to
        // 3 get spacing.
        int itemSpacing = index == this.itemCount - 1? 0 : this.spacing;
        LayoutDirectionMode layoutDirection = this.measureScope.layoutScope.getLayoutDirection();
        StateContainer container = this.state2.stateContainer;
        boolean reverseLayout = this.reverseLayout;
        OrientationSpec orientation = this.orientation;
        VerticalBias arrangement = this.arrangement;
        int beforeContentPadding = this.beforeContentPadding;
        int afterContentPadding = this.afterContentPadding;
        long constraints = this.constraints;
        return new AccountEntry2(index, placeables, reverseLayout, orientation, arrangement, layoutDirection, beforeContentPadding, afterContentPadding, itemSpacing, constraints, key, contentType, container, itemConstraints);
    }
}
