/*
 * Fills a lazy list. When expanded is true, it first adds one item keyed outside-fold that renders
 * MirrorListContent, then one item per entry of items. Item keys come from IndexedKeyLambdas
 * wrapping a KeySelectorLambdas built from visible, content types come from ContentTypeLambdas,
 * and each row renders through AccountLineItem. The fields are captured states and callbacks
 * passed unchanged to those content classes. selectedIndex, scroll, page, hover, pressed and focus
 * states, enabled and shape go only to the outside-fold item.
 */
package unnamed;

import java.util.List;

public final class RelayListContent implements Function1 {
    public final boolean expanded;
    public final List items;
    public final int selectedIndex;
    public final MutableState scrollState;
    public final MutableState pageState;
    public final VaultActivityRepository copyCallback;
    public final MutableState hoverState;
    public final MutableState pressedState;
    public final MutableState focusState;
    public final boolean enabled;
    public final NoteFilterController shape;
    public final boolean visible;
    public final MutableState selectedState;
    public final State leadingBg;
    public final State trailingBg;
    public final Function2 layout;
    public final State tintBg;
    public final MutableState dismissState;

    public RelayListContent(boolean expanded, List items, int selectedIndex, MutableState scrollState, MutableState pageState, VaultActivityRepository copyCallback, MutableState hoverState, MutableState pressedState, MutableState focusState, boolean enabled, NoteFilterController shape, boolean visible, MutableState selectedState, State leadingBg, State trailingBg, Function2 layout, State tintBg, MutableState dismissState) {
        this.expanded = expanded;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.scrollState = scrollState;
        this.pageState = pageState;
        this.copyCallback = copyCallback;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.focusState = focusState;
        this.enabled = enabled;
        this.shape = shape;
        this.visible = visible;
        this.selectedState = selectedState;
        this.leadingBg = leadingBg;
        this.trailingBg = trailingBg;
        this.layout = layout;
        this.tintBg = tintBg;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ListScopeBuilder: another type fails the cast and null fails
        // getClass().
        ListScopeBuilder builder = (ListScopeBuilder) obj;
        builder.getClass();
        boolean isExpanded = this.expanded;
        VaultActivityRepository repository = this.copyCallback;
        if (isExpanded) {
            MirrorListContent od = new MirrorListContent(this.selectedIndex, this.scrollState, this.pageState, repository, this.hoverState, this.pressedState, this.focusState, this.enabled, this.shape);
            // The fixed string key gives this leading item a stable identity however items
            // changes.
            ListScopeBuilder.V(builder, "outside-fold", new ComposableBlock(-1424947186, true, od), 2);
        }
        boolean isVisible = this.visible;
        KeySelectorLambdas keySelector = new KeySelectorLambdas((byte) 21, isVisible);
        List list = this.items;
        // The count is read once, and the key and content-type lambdas index into the same list,
        // so all three must agree on its size during this pass.
        int size = list.size();
        IndexedKeyLambdas keyLambda = new IndexedKeyLambdas(keySelector, list, (byte) 11);
        ContentTypeLambdas contentType = new ContentTypeLambdas(list, (byte) 23);
        AccountLineItem itemContent = new AccountLineItem(list, this.selectedState, this.leadingBg, this.trailingBg, isVisible, repository, this.layout, this.tintBg, this.dismissState);
        builder.W(size, keyLambda, contentType, new ComposableBlock(802480018, true, itemContent));
        return Unit.a;
    }
}
