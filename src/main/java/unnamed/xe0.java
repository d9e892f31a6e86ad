/*
 * A saved draft row's click (ComposerItemRenderer kind 0, kind 1 here): hands the row's draft to
 * onSelect, which loads it into the composer, then runs onOpen. No file held it; it is written
 * from that caller.
 */
package unnamed;

import com.jaldafen.ui.screens.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class xe0 implements Function0 {
    public final Function1 onSelect;
    public final ComposerDraft draft;
    public final Function0 onOpen;
    public final byte kind;

    public xe0(Function1 onSelect, ComposerDraft draft, Function0 onOpen, byte kind) {
        this.onSelect = onSelect;
        this.draft = draft;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.draft);
        this.onOpen.invoke();
        return Unit.INSTANCE;
    }
}
