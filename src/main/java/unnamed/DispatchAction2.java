/*
 * Click handler of one language in the content-language menu (ScreenLambda kind 5): it hands
 * onToggle the selected language codes with this option's code taken out when it was selected,
 * or added at the end when it was not. contains is the selection test made when the row was
 * drawn, so the handler is rebuilt whenever it changes.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction2 implements Function0 {
    public final Function1 onToggle;
    public final boolean contains;
    public final List selected;
    public final LanguageItem option;

    public DispatchAction2(Function1 onToggle, boolean contains, List selected, LanguageItem option) {
        this.onToggle = onToggle;
        this.contains = contains;
        this.selected = selected;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // For selected [de, fr]: toggling fr gives [de]; toggling es gives [de, fr, es].
        List next = this.contains
                ? CollectionsKt.minus((Iterable) this.selected, this.option.code)
                : CollectionsKt.plus((java.util.Collection) this.selected, this.option.code);
        this.onToggle.invoke(next);
        return Unit.INSTANCE;
    }
}
