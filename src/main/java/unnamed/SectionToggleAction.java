/*
 * The tap on a search results section's header (SearchPageLambda's search stage, kind 19): opens
 * the section on its own, or, when it is the one already open, goes back to the overview of every
 * section (the selection null). The header shows the section as expanded exactly while it is the
 * selection. The kind byte only tells apart the places that build one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SectionToggleAction implements Function0 {
    public final byte kind;
    public final Object section;
    public final MutableState selected;

    public SectionToggleAction(Object section, MutableState selected, byte kind) {
        this.kind = kind;
        this.section = section;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        this.selected.setValue(Intrinsics.areEqual(this.selected.getValue(), this.section) ? null : this.section);
        return Unit.INSTANCE;
    }
}
