/*
 * A tap on an account chip (AccountChipBar): hands the chip to onSelect. Kind 0 is the "All"
 * chip, kind 1 an account's avatar; both select the chip. No file held it; written from its
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectChipLambda implements Function0 {
    public final Function1 onSelect;
    public final Object chip;
    public final byte kind;

    public SelectChipLambda(Function1 onSelect, Object chip, byte kind) {
        this.onSelect = onSelect;
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(chip);
        return Unit.INSTANCE;
    }
}
